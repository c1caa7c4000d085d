/*
 * Holds one home page configuration problem as a mutable, serializable value: an error type, the
 * title of the panel involved, an optional widget type and a list of attribute names. Three
 * constructors cover the cases with and without a widget type or attributes, and a report collects
 * the finished errors through its add method.
 */
package com.prilaro.sdk.client.objectprofile.homepage.validate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Identifies data integrity problems found in the home page configuration.
 */
public class HomePageValidationError implements Serializable {

    private static final long serialVersionUID = -7167772136871478784L;

    private HomePageValidationErrorType errorType;

    private String panelTitle;

    private String widgetType;

    private List<String> attributes = new ArrayList<String>();

    public HomePageValidationError(HomePageValidationErrorType errorType, String panelTitle, String widgetType, List<String> attributes) {
        this.errorType = errorType;
        this.panelTitle = panelTitle;
        this.widgetType = widgetType;
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show up here; passing null replaces the default empty list.
        this.attributes = attributes;
    }

    public HomePageValidationError(HomePageValidationErrorType errorType, String panelTitle, List<String> attributes) {
        this(errorType, panelTitle, null, attributes);
    }

    /**
     * Leaves widgetType null and attributes as the empty list from the field initializer.
     */
    public HomePageValidationError(HomePageValidationErrorType errorType, String panelTitle) {
        this.errorType = errorType;
        this.panelTitle = panelTitle;
    }

    public HomePageValidationErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(HomePageValidationErrorType errorType) {
        this.errorType = errorType;
    }

    public String getPanelTitle() {
        return panelTitle;
    }

    public void setPanelTitle(String panelTitle) {
        this.panelTitle = panelTitle;
    }

    public String getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    /**
     * Returns the stored list itself, so callers can change its contents in place.
     */
    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }


}
