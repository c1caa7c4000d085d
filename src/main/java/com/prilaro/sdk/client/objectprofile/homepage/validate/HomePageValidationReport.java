/*
 * Collects validation errors in the order they are added; getValidationErrors returns the live
 * list, not a copy.
 */
package com.prilaro.sdk.client.objectprofile.homepage.validate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains the validation errors found in the home page configuration.
 */
public class HomePageValidationReport implements Serializable {
    private static final long serialVersionUID = 493022188353514379L;

    /**
     * Starts empty, so a report with no problems returns an empty list rather than null; duplicate
     * errors are kept.
     */
    private List<HomePageValidationError> validationErrors = new ArrayList<HomePageValidationError>();

    public List<HomePageValidationError> getValidationErrors() {
        return validationErrors;
    }

    public void addValidationError(HomePageValidationError validationError) {
        validationErrors.add(validationError);
    }
}
