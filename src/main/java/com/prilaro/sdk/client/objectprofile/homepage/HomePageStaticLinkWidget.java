package com.prilaro.sdk.client.objectprofile.homepage;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Represents the "Static Link" Home Page Widget (i.e. widget with static URL/label link) 
 * to be displayed at object profile home (landing page) panel.
 * 
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class HomePageStaticLinkWidget extends HomePageWidget {

  /**
   * This class is picked when a JSON widget has type "StaticLink". Unset label or URL fields are
   * left out of the output.
   */
  @JsonIgnore
  private static final long serialVersionUID = 2937171217562288517L;

  /** Widget type for this widget object */
  public static final String WIDGET_TYPE = "StaticLink";

  /** Attribute name for holding widget's link label specification */ 
  public static final String LINK_LABEL_ATTRIBUTE = "linkLabel";

  /** Attribute name for holding widget's link URL specification */ 
  public static final String LINK_URL_ATTRIBUTE = "linkURL";

  /** Static link label*/
  private String linkLabel;

  /** Static link URL (http://someurl, https://someurl, ftp://someurl, file://someurl or Notes://databaseurl/someurl)  */
  private String linkURL;

  /**
   * Returns Link Label for this Widget object
   * 
   * @return linkLabel
   */
  public String getLinkLabel() {
    return linkLabel;
  }

  /**
   * Sets Link Label for this Widget object
   * 
   * @param linkLabel
   */
  public void setLinkLabel(String linkLabel) {
    this.linkLabel = linkLabel;
  }

  /**
   * Returns Link URL for this Widget object
   * 
   * @return linkURL
   */
  public String getLinkURL() {
    return linkURL;
  }

  /**
   * Sets Link URL for this Widget object.
   * 
   * @param linkURL should be in as http://someurl, https://someurl, ftp://someurl, file://someurl or Notes://databaseurl/someurl
   */
  public void setLinkURL(String linkURL) {
    // The value is not checked when set; only validation checks it against the accepted URL
    // schemes.
    this.linkURL = linkURL;
  }
}
