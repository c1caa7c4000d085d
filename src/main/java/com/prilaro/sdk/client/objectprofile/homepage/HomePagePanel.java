package com.prilaro.sdk.client.objectprofile.homepage;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Generic (abstract) representation of the Home Page Panel
 * 
 * @see HomePageWidgetsPanel
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = HomePagePanel.TYPE_ATTRIBUTE)
@JsonSubTypes({
        @JsonSubTypes.Type(value = HomePageWidgetsPanel.class, name = HomePageWidgetsPanel.PANEL_TYPE)
        })
public abstract class HomePagePanel implements Serializable, Cloneable {

  @JsonIgnore
  private static final long serialVersionUID = 3409519823245532871L;

  /** Attribute name for holding panel's type specification */ 
  public static final String TYPE_ATTRIBUTE = "type";

  /** Panel id, unique within the configuration */
  private String id;

  /** Panel title */
  private String title;

  /** Column of the panel (integer value) */
  private String col;

  /** Row of the panel (integer value) */
  private String row;

  /** Whether the panel is locked (true or false) */
  private String locked;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getCol() {
    return col;
  }

  public void setCol(String col) {
    this.col = col;
  }

  public String getRow() {
    return row;
  }

  public void setRow(String row) {
    this.row = row;
  }

  public String getLocked() {
    return locked;
  }

  public void setLocked(String locked) {
    this.locked = locked;
  }

}
