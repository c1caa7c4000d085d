package com.prilaro.sdk.client.objectprofile.homepage;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Represents a "Widget List" Home Page Panel, which can contain "Add New", "Filter Count" or
 * "Static Link" Widgets, that can be added to an object profile home (landing page) panel.
 * 
 * @see HomePagePanel
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class HomePageWidgetsPanel extends HomePagePanel {
  /**
   * A panel is only accepted here when its widgets list holds HomePageWidget subtypes that can be
   * resolved by "type".
   */
  @JsonIgnore
  private static final long serialVersionUID = -4746074285248214990L;

  /** All panels that are Widgets Panels should have PANEL_TYPE of "WidgetList" */
  public static final String PANEL_TYPE = "WidgetList";

  /** List of Widget instances added to this Panel. */
  @JsonDeserialize(contentAs=HomePageWidget.class)
  private List<HomePageWidget> widgets;

  /**
   * Returns list of Widget instances added to this Panel.
   *  
   * @return widget list
   */
  public List<HomePageWidget> getWidgets() {
    return widgets;
  }
  
  /**
   * Sets list of Widget instances for use by this Panel.
   * 
   * @param widgets
   */
  public void setWidgets(List<HomePageWidget> widgets) {
    // The list is stored as given. clone() needs an ArrayList or null, and validation needs a
    // non-null list.
    this.widgets = widgets;
  }
  
  /**
   * Constructor: initializes and sets the internal list of Widgets.
   */
  public HomePageWidgetsPanel() {
    super();
    this.widgets = new ArrayList<HomePageWidget>();
  }  
  
  
  /**
   * This is a shallow copy: the clone gets its own widget list, but the HomePageWidget objects are
   * shared with this panel.
   */
  @Override
  public Object clone()   {
    HomePageWidgetsPanel clone = null;
    try   {
      clone = (HomePageWidgetsPanel)super.clone();
      ArrayList<HomePageWidget> value = (ArrayList<HomePageWidget>)this.widgets;
      clone.widgets = (value == null ? null : (ArrayList<HomePageWidget>)value.clone());
    }
    catch(CloneNotSupportedException e)   {
      //Should never happen (really)
    }
    return clone;
  } 

}
