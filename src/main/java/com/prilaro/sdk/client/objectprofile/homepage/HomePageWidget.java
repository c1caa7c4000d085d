package com.prilaro.sdk.client.objectprofile.homepage;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Generic (abstract) representation of the Home Page Widget
 * 
 * @see HomePagePanel
 */
//There are just 4 types of Home Page Widgets:
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = HomePageWidget.TYPE_ATTRIBUTE)
@JsonSubTypes({
        // The "type" property selects the subclass when reading. A value outside these four names
        // cannot be mapped, and each name must equal the matching WIDGET_TYPE.
        @JsonSubTypes.Type(value = HomePageFilterWidget.class, name = HomePageFilterWidget.WIDGET_TYPE),
        @JsonSubTypes.Type(value = HomePageAddNewWidget.class, name = HomePageAddNewWidget.WIDGET_TYPE),
        @JsonSubTypes.Type(value = HomePageStaticLinkWidget.class, name = HomePageStaticLinkWidget.WIDGET_TYPE),
        @JsonSubTypes.Type(value = HomePageGlobalSearchWidget.class, name = "GlobalSearch")
        })

public abstract class HomePageWidget implements Serializable, Cloneable {

  @JsonIgnore
  private static final long serialVersionUID = -2266040485186174564L;
  
  /** Attribute name for holding widget's type specification */ 
  public static final String TYPE_ATTRIBUTE = "type";

  /** One of: CreateNew, GlobalSearch, FilterCount or StaticLink */
  @SuppressWarnings("unused")
  private String type;

}
