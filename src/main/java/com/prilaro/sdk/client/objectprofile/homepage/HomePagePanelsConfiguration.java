package com.prilaro.sdk.client.objectprofile.homepage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Represents home page panels, which can be added to an object profile home (landing page) panel.
 * 
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class HomePagePanelsConfiguration implements Serializable, Cloneable {

  @JsonIgnore
  private static final long serialVersionUID = 6927903694282394277L;

  /** List of home page panels added to the object profile home (landing page) panel.*/
  @JsonDeserialize(contentAs=HomePagePanel.class)
  private List<HomePagePanel> panels;

  /**
   * Returns a list of home page panels added as "Widget List"
   * 
   * @return panels
   */
  public List<HomePagePanel> getPanels() {
    // The constructor makes this non-null, but setPanels and JSON input may replace it with null.
    return panels;
  }
  
  /**
   * Constructor: initializes and sets the internal list of panels.
   */
  public HomePagePanelsConfiguration() {
    super();
    this.panels = new ArrayList<HomePagePanel>();
  }
  
  /**
   * Adds new home page panel
   * 
   * @param panel
   */
  public void addPanel(HomePagePanel panel) {
    panels.add(panel);
  }  

  /**
   * Sets list of home page panels
   * 
   * @param panels
   */
  public void setPanels(List<HomePagePanel> panels) {
    // The list is stored as given, not copied. clone() needs it to be an ArrayList or null.
    this.panels = panels;
  }
  
  /**
   * This is a shallow copy: the clone gets its own list, but the HomePagePanel objects are the
   * same instances.
   */
  @Override
  public Object clone()   {
    HomePagePanelsConfiguration clone = null;
    try   {
      clone = (HomePagePanelsConfiguration)super.clone();
      ArrayList<HomePagePanel> value = (ArrayList<HomePagePanel>)this.panels;
      clone.panels = (value == null ? null : (ArrayList<HomePagePanel>)value.clone());
    }
    catch(CloneNotSupportedException e)   {
      //Should never happen (really)
    }
    return clone;
  }

}
