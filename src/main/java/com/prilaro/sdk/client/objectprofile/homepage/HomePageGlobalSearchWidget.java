package com.prilaro.sdk.client.objectprofile.homepage;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Represents the "Global Search" Home Page Widget (i.e. widget for searching objects of specified type) 
 * to be displayed at object profile home (landing page) panel.
 * 
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class HomePageGlobalSearchWidget extends HomePageWidget {

  @JsonIgnore
  private static final long serialVersionUID = 5512338870734516190L;

  /** Name of object type for searching*/
  private String objectTypeName;

  /**
   * Returns Object Type Name for "Global Search" Widget object
   * 
   * @return objectTypeName
   */
  public String getObjectTypeName() {
    return objectTypeName;
  }

  /**
   * Sets Object Type Name for "Global Search" Widget object
   * 
   * @param objectTypeName
   */
  public void setObjectTypeName(String objectTypeName) {
    this.objectTypeName = objectTypeName;
  }

}
