package com.prilaro.sdk.client.objectprofile.homepage.validate;

/**
 * Interface for class that validates home page configuration document object type names and filter data
 */
public interface IHomePageConfigurationValidator {

    public boolean isValidObjectTypeName(String typeName);

    /**
     * The filter is checked together with its object type name.
     */
    public boolean isValidObjectTypeFilter(String typeName, String filter);
}
