/*
 * Kinds of problem a home page validation error can record.
 */
package com.prilaro.sdk.client.objectprofile.homepage.validate;

public enum HomePageValidationErrorType {
    MISSING_PANEL_ATTRIBUTES, INVALID_PANEL_ATTRIBUTES, MISSING_WIDGET_ATTRIBUTES, INVALID_WIDGET_ATTRIBUTES, DUPLICATE_PANEL_ID;

}
