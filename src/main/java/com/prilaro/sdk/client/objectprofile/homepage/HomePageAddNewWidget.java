package com.prilaro.sdk.client.objectprofile.homepage;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Represents the "Add New" Home Page Widget (i.e. widget for creating new objects of specified type) 
 * to be displayed at object profile home (landing page) panel.
 * 
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class HomePageAddNewWidget extends HomePageWidget {

  /**
   * This class is picked when a JSON widget has type "CreateNew". Unset fields are left out of the
   * output because of NON_NULL.
   */
  @JsonIgnore
  private static final long serialVersionUID = -6214874017986309888L;

  /** Widget type for this widget object */
  public static final String WIDGET_TYPE = "CreateNew";

  /** Attribute name for holding widget's object type name specification */ 
  public static final String OBJECTTYPE_NAME_ATTRIBUTE = "objectTypeName";

  /** Name of object type for creating*/
  private String objectTypeName;
  
  /**
   * Returns Object Type Name for "Add New" Widget object
   * 
   * @return objectTypeName
   */
  public String getObjectTypeName() {
    return objectTypeName;
  }

  /**
   * Sets Object Type Name for "Add New" Widget object
   * 
   * @param objectTypeName
   */
  public void setObjectTypeName(String objectTypeName) {
    // This must be non-blank, or the widget is reported as missing objectTypeName.
    this.objectTypeName = objectTypeName;
  }
  
  /** Name of an optional creation view for this newly created object (string value or null). */
  private String objectTypeCreationView;
  
  /**
   * Returns an optional creation view name for this newly created object; or null (for new objects).
   * 
   * @return objectTypeCreationView
   */
  public String getObjectTypeCreationView() {
    return objectTypeCreationView;
  }
  
  /**
   * Sets an optional creation view name for this newly created object. Can be set to null (for new objects).
   * 
   */
  public void setObjectTypeCreationView(String objectTypeCreationView) {
    // Null is allowed and is left out of the JSON; this field is never validated.
    this.objectTypeCreationView = objectTypeCreationView;
  }
  
}
