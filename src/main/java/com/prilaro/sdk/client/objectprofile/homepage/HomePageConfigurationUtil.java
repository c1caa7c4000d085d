/*
 * Converts home page panel configurations between JSON text and HomePagePanelsConfiguration
 * objects through one shared Jackson ObjectMapper, and checks them for errors. Validation walks
 * the panels in list order: it checks for repeated panel ids, then missing and invalid panel
 * attributes, then missing and invalid attributes of each widget, adding each non-null result to
 * one report. Widget checks dispatch on the concrete widget class; object type names and filters
 * go to the caller's validator, link URLs to ValidationUtil. A value is tested for validity only
 * when present, so an absent value is reported as missing and not also as invalid.
 */
package com.prilaro.sdk.client.objectprofile.homepage;

import com.prilaro.sdk.client.common.ValidationUtil;
import com.prilaro.sdk.client.objectprofile.homepage.validate.HomePageValidationError;
import com.prilaro.sdk.client.objectprofile.homepage.validate.HomePageValidationErrorType;
import com.prilaro.sdk.client.objectprofile.homepage.validate.HomePageValidationReport;
import com.prilaro.sdk.client.objectprofile.homepage.validate.IHomePageConfigurationValidator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Util class to help with Configuration building and validation
 */
public class HomePageConfigurationUtil {
  /**
   * One mapper is shared by every call in this class and is never reconfigured here.
   */
  private static ObjectMapper mapper = new ObjectMapper();

  /**
   * Deserializes JSON-formatted configuration string into {@link HomePagePanelsConfiguration} object
   * 
   * @param confJSON
   * @return deserialized homePagePanelsConfiguration
   * @throws JsonParseException, JsonMappingException, IOException
   * @see HomePagePanelsConfiguration
   */
  public static HomePagePanelsConfiguration deserializeToHomePagePanelsConfiguration(String confJSON) 
                throws JsonParseException, JsonMappingException, IOException  {
    // Null or blank input such as "   " gives null without any parse; malformed JSON instead
    // throws the Jackson exceptions declared above.
    HomePagePanelsConfiguration homePagePanelsConfiguration = null;
    if (ValidationUtil.isGood(confJSON)) {
      // Widgets inside each panel are resolved to their subclass from the "type" property declared
      // on HomePageWidget.
      homePagePanelsConfiguration = mapper.readValue(confJSON, HomePagePanelsConfiguration.class);
    }
    return homePagePanelsConfiguration;
  }

  /**
   * Serializes {@link HomePagePanelsConfiguration} object into JSON-formatted string. 
   * 
   * @param homePagePanelsConfiguration
   * @param doFormat flag indicating whether or not the output should be formatted (set to false to reduce payload size)
   * @return serialized JSON-formatted configuration string
   * @throws JsonGenerationException, JsonMappingException, IOException
   * @see HomePagePanelsConfiguration
   */
  public static String serializeToHomePagePanelsConfiguration(HomePagePanelsConfiguration homePagePanelsConfiguration, boolean doFormat) 
                throws JsonGenerationException, JsonMappingException, IOException  {
    // A null configuration leaves this null, so the caller gets "" rather than null.
    String confJSON = null;
    if (homePagePanelsConfiguration != null) {
      if (doFormat) {
        confJSON  = mapper.defaultPrettyPrintingWriter().writeValueAsString(homePagePanelsConfiguration);
        if (confJSON != null) {
          // Removing "\r" turns any "\r\n" line breaks from the pretty printer into plain "\n".
          confJSON = confJSON.replace("\r", ""); //Remove extra 'carriage return' (code 13) symbols
        }
      }
      else {
        // Compact output with no indentation or line breaks.
        confJSON  = mapper.writeValueAsString(homePagePanelsConfiguration);        
      }
    }
    return (confJSON == null ? "" : confJSON);
  }

  /**
   * Validates given <code>HomePagePanelsConfiguration</code> object using provided {@link IHomePageConfigurationValidator} 
   * 
   * @param homePagePanelsConfiguration
   * @param homePageConfigurationValidator to use for validation
   * @return report object with validation errors and info messages (can contain an empty list denoting a successful validation)  
   * @see HomePagePanelsConfiguration
   * @see IHomePageConfigurationValidator
   */
  public static HomePageValidationReport validateHomePagePanelsConfiguration(HomePagePanelsConfiguration homePagePanelsConfiguration, IHomePageConfigurationValidator homePageConfigurationValidator) {
    // A report is returned in every case, empty when the configuration is null or nothing fails.
    HomePageValidationReport validationReport = new HomePageValidationReport();
    HomePageValidationError validationError = null;
    if (homePagePanelsConfiguration != null) {
      // Only the first panel with a given id is kept; each later panel with that id is reported
      // under its own title. With ids "a", "b", "a", the third panel gets one DUPLICATE_PANEL_ID
      // error. Null or blank ids are skipped here and not reported as missing.
      Set<String> usedPanelIDs = new HashSet<String>(homePagePanelsConfiguration.getPanels().size());
      for (HomePagePanel panel : homePagePanelsConfiguration.getPanels()) {
        //Duplicate panel id validation:
        if (ValidationUtil.isGood(panel.getId())) {
          if (usedPanelIDs.contains(panel.getId())) {
            validationReport.addValidationError(new HomePageValidationError(HomePageValidationErrorType.DUPLICATE_PANEL_ID, panel.getTitle()));
          }
          else {
            usedPanelIDs.add(panel.getId());
          }
        }

        //Any missing panel attributes:
        validationError = validatePanelForMissingAttributes(panel);
        // The helpers return null when they find nothing, so each panel adds at most one error per
        // check.
        if (validationError != null) {
          validationReport.addValidationError(validationError);
        }

        //Any invalid panel attributes:
        validationError = validatePanelForInValidAttributes(panel);
        if (validationError != null) {
          validationReport.addValidationError(validationError);
        }

        // Every panel is handled as a HomePageWidgetsPanel here, and its widgets are checked in
        // list order.
        for (HomePageWidget widget : ((HomePageWidgetsPanel)panel).getWidgets()) {
          //Any missing widget attributes:
          validationError = validateWidgetForMissingAttributes(panel, widget);
          if (validationError != null) {
            validationReport.addValidationError(validationError);
          }

          //Any invalid widget attributes:
          validationError = validateWidgetForInvalidAttributes(panel, widget, homePageConfigurationValidator);
          if (validationError != null) {
            validationReport.addValidationError(validationError);
          }

        }
      }
      return validationReport;
    }
    else {
      return validationReport;
    }
  }

  /**
   * All missing names go into one error, in the fixed order title, col, row, locked. A panel with
   * only a title set yields one error listing col, row and locked.
   */
  private static HomePageValidationError validatePanelForMissingAttributes(HomePagePanel panel) {
    HomePageValidationError validationError = null;
    List<String> missingAttributes = new ArrayList<String>();

    if (!ValidationUtil.isGood(panel.getTitle())) {
      missingAttributes.add("title");
    }
    if (!ValidationUtil.isGood(panel.getCol())) {
      missingAttributes.add("col");
    }
    if (!ValidationUtil.isGood(panel.getRow())) {
      missingAttributes.add("row");
    }
    if (!ValidationUtil.isGood(panel.getLocked())) {
      missingAttributes.add("locked");
    }
    if (missingAttributes.size() > 0) {
      // The title is passed as is, so it can be null or blank when title itself is missing.
      validationError = new HomePageValidationError(HomePageValidationErrorType.MISSING_PANEL_ATTRIBUTES, panel.getTitle(), missingAttributes);  
    }
    return validationError;
  }
  
  /**
   * Values are not trimmed before parsing: " 3" counts as present but fails Integer.parseInt, so
   * it is invalid, and "3000000000" is invalid because it overflows int.
   */
  private static HomePageValidationError validatePanelForInValidAttributes(HomePagePanel panel) {
    HomePageValidationError validationError = null;
    List<String> inValidAttributes = new ArrayList<String>();
    
    String col = panel.getCol();
    String row = panel.getRow();
    
    // col, row and locked are only checked when present, so a missing value shows up only as
    // missing. "01" and "+3" parse as integers.
    if (ValidationUtil.isGood(col) && !ValidationUtil.isValidInteger(col)) {
      inValidAttributes.add("col");
    }
    if (ValidationUtil.isGood(row) && !ValidationUtil.isValidInteger(row)) {
      inValidAttributes.add("row");
    }
    // isValidBoolean compares the untrimmed value ignoring case, so "TRUE" passes while " true" is
    // reported invalid.
    if (ValidationUtil.isGood(panel.getLocked()) && !ValidationUtil.isValidBoolean(panel.getLocked())) {
      inValidAttributes.add("locked");
    }
    if (inValidAttributes.size() > 0) {
      validationError = new HomePageValidationError(HomePageValidationErrorType.INVALID_PANEL_ATTRIBUTES, panel.getTitle(), inValidAttributes);  
    }
    return validationError;
  }
  
  /**
   * Only the four shown widget classes are checked; a widget of any other class yields null.
   * "Filter Count" requires both a type name and a filter, while "Static Link" requires a label
   * and a URL.
   */
  private static HomePageValidationError validateWidgetForMissingAttributes(HomePagePanel panel, HomePageWidget widget) {
    HomePageValidationError validationError = null;
    if (widget instanceof HomePageAddNewWidget) {
      List<String> missingAttributes = new ArrayList<String>();
      if (!ValidationUtil.isGood(((HomePageAddNewWidget) widget).getObjectTypeName())) {
        missingAttributes.add(HomePageAddNewWidget.OBJECTTYPE_NAME_ATTRIBUTE);
      }
      if (missingAttributes.size() > 0) {
        validationError = new HomePageValidationError(HomePageValidationErrorType.MISSING_WIDGET_ATTRIBUTES, panel.getTitle(), HomePageAddNewWidget.WIDGET_TYPE, missingAttributes);  
      }
    } 
    else if (widget instanceof HomePageFilterWidget) {
      List<String> missingAttributes = new ArrayList<String>();
      if (!ValidationUtil.isGood(((HomePageFilterWidget) widget).getObjectTypeName())) {
        missingAttributes.add(HomePageFilterWidget.OBJECTTYPE_NAME_ATTRIBUTE);
      }
      if (!ValidationUtil.isGood(((HomePageFilterWidget) widget).getObjectFilter())) {
        missingAttributes.add(HomePageFilterWidget.OBJECT_FILTER_ATTRIBUTE);
      }
      if (missingAttributes.size() > 0) {
        validationError = new HomePageValidationError(HomePageValidationErrorType.MISSING_WIDGET_ATTRIBUTES, panel.getTitle(), HomePageFilterWidget.WIDGET_TYPE, missingAttributes);  
      }
    } 
    else if (widget instanceof HomePageGlobalSearchWidget) {
      List<String> missingAttributes = new ArrayList<String>();
      if (!ValidationUtil.isGood(((HomePageGlobalSearchWidget) widget).getObjectTypeName())) {
        // The reported attribute name comes from HomePageAddNewWidget's constant
        // ("objectTypeName"), and the widget type is the literal "GlobalSearch", the same name
        // registered for this subclass on HomePageWidget.
        missingAttributes.add(HomePageAddNewWidget.OBJECTTYPE_NAME_ATTRIBUTE);
      }
      if (missingAttributes.size() > 0) {
        validationError = new HomePageValidationError(HomePageValidationErrorType.MISSING_WIDGET_ATTRIBUTES, panel.getTitle(), "GlobalSearch", missingAttributes);  
      }
    }
    else if (widget instanceof HomePageStaticLinkWidget) {
      List<String> missingAttributes = new ArrayList<String>();
      if (!ValidationUtil.isGood(((HomePageStaticLinkWidget) widget).getLinkLabel())) {
        missingAttributes.add(HomePageStaticLinkWidget.LINK_LABEL_ATTRIBUTE);
      }
      if (!ValidationUtil.isGood(((HomePageStaticLinkWidget) widget).getLinkURL())) {
        missingAttributes.add(HomePageStaticLinkWidget.LINK_URL_ATTRIBUTE);
      }
      if (missingAttributes.size() > 0) {
        validationError = new HomePageValidationError(HomePageValidationErrorType.MISSING_WIDGET_ATTRIBUTES, panel.getTitle(), HomePageStaticLinkWidget.WIDGET_TYPE, missingAttributes);  
      }
    }
    return validationError;
  }
  
  /**
   * Same dispatch as the missing check, but each value is tested only when present, so the two
   * checks never report the same attribute for one widget.
   */
  private static HomePageValidationError validateWidgetForInvalidAttributes(HomePagePanel panel, HomePageWidget widget, IHomePageConfigurationValidator homePageConfigurationValidator) {
    HomePageValidationError validationError = null;
    if (widget instanceof HomePageAddNewWidget) {
      List<String> inValidAttributes = new ArrayList<String>();
      
      String objectTypeName = ((HomePageAddNewWidget) widget).getObjectTypeName();
      
      if (ValidationUtil.isGood(objectTypeName) && !homePageConfigurationValidator.isValidObjectTypeName(objectTypeName)) {
        inValidAttributes.add(HomePageAddNewWidget.OBJECTTYPE_NAME_ATTRIBUTE);
      }
      
      if (inValidAttributes.size() > 0) {
        validationError = new HomePageValidationError(HomePageValidationErrorType.INVALID_WIDGET_ATTRIBUTES, panel.getTitle(), HomePageAddNewWidget.WIDGET_TYPE, inValidAttributes);  
      }
    } 
    else if (widget instanceof HomePageFilterWidget) {
      List<String> inValidAttributes = new ArrayList<String>();
      
      String objectTypeName = ((HomePageFilterWidget) widget).getObjectTypeName();
      String objectFilter = ((HomePageFilterWidget) widget).getObjectFilter();
      
      if (ValidationUtil.isGood(objectTypeName) && !homePageConfigurationValidator.isValidObjectTypeName(objectTypeName)) {
        inValidAttributes.add(HomePageFilterWidget.OBJECTTYPE_NAME_ATTRIBUTE);
      }
      // The filter is checked against the widget's type name even when that name is missing or was
      // just reported invalid, so the validator may receive a null or blank name here.
      if (ValidationUtil.isGood(objectFilter) && !homePageConfigurationValidator.isValidObjectTypeFilter(objectTypeName, objectFilter)) {
        inValidAttributes.add(HomePageFilterWidget.OBJECT_FILTER_ATTRIBUTE);
      }

      if (inValidAttributes.size() > 0) {
        validationError = new HomePageValidationError(HomePageValidationErrorType.INVALID_WIDGET_ATTRIBUTES, panel.getTitle(), HomePageFilterWidget.WIDGET_TYPE, inValidAttributes);  
      }
    } 
    else if (widget instanceof HomePageGlobalSearchWidget) {
      List<String> inValidAttributes = new ArrayList<String>();
      
      String objectTypeName = ((HomePageGlobalSearchWidget) widget).getObjectTypeName();
      
      if (ValidationUtil.isGood(objectTypeName) && !homePageConfigurationValidator.isValidObjectTypeName(objectTypeName)) {
        inValidAttributes.add(HomePageAddNewWidget.OBJECTTYPE_NAME_ATTRIBUTE);
      }
      if (inValidAttributes.size() > 0) {
        validationError = new HomePageValidationError(HomePageValidationErrorType.INVALID_WIDGET_ATTRIBUTES, panel.getTitle(), "GlobalSearch", inValidAttributes);  
      }
    }
    else if (widget instanceof HomePageStaticLinkWidget) {
      List<String> inValidAttributes = new ArrayList<String>();
      
      String linkURL = ((HomePageStaticLinkWidget) widget).getLinkURL();
      
      if (ValidationUtil.isGood(linkURL) && !ValidationUtil.isValidUrl(linkURL)) {
        inValidAttributes.add(HomePageStaticLinkWidget.LINK_URL_ATTRIBUTE);
      }      
      if (inValidAttributes.size() > 0) {
        validationError = new HomePageValidationError(HomePageValidationErrorType.INVALID_WIDGET_ATTRIBUTES, panel.getTitle(), HomePageStaticLinkWidget.WIDGET_TYPE, inValidAttributes);  
      }
    }
    // Null means no invalid attribute was found for this widget.
    return validationError;
  }


}
