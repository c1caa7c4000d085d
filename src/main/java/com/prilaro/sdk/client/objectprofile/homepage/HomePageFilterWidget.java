package com.prilaro.sdk.client.objectprofile.homepage;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Represents the "Filter Count" Home Page Widget (i.e. widget for counting objects of specified type) 
 * to be displayed at object profile home (landing page) panel.
 * 
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class HomePageFilterWidget extends HomePageWidget {

  /**
   * This class is picked when a JSON widget has type "FilterCount". Changing WIDGET_TYPE breaks
   * reading configurations that were already stored.
   */
  @JsonIgnore
  private static final long serialVersionUID = -8700662518401817720L;
  
  /** Widget type for this widget object */
  public static final String WIDGET_TYPE = "FilterCount";

  /** Attribute name for holding widget's object type name specification */ 
  public static final String OBJECTTYPE_NAME_ATTRIBUTE = "objectTypeName";

  /** Attribute name for holding widget's object filter specification */ 
  public static final String OBJECT_FILTER_ATTRIBUTE = "objectFilter";
  
  /** Name of object type for counting*/
  private String objectTypeName;
  
  /** OpenPages filter query string used for object counting */
  private String objectFilter;
  
  /**
   * Returns Object Type Name for "Filter Count" Widget object
   * 
   * @return objectTypeName
   */
  public String getObjectTypeName() {
    // This must be non-blank and accepted by the validator. It is also passed along when the
    // filter is checked.
    return objectTypeName;
  }

  /**
   * Sets Object Type Name for "Filter Count" Widget object
   * 
   * @param objectTypeName
   */
  public void setObjectTypeName(String objectTypeName) {
    this.objectTypeName = objectTypeName;
  }

  /**
   * Returns OpenPages Filter Query String for "Filter Count" Widget object
   * 
   * @return objectFilter
   */
  public String getObjectFilter() {
    return objectFilter;
  }

  /**
   * Sets OpenPages Filter Query String for "Filter Count" Widget object
   * 
   * @param objectFilter
   */
  public void setObjectFilter(String objectFilter) {
    // This must be non-blank. It is validated together with objectTypeName, so both must agree for
    // the filter to pass.
    this.objectFilter = objectFilter;
  }    

}
