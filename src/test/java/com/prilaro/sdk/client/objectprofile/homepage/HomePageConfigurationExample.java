/*
 * Command-line round trip of a configuration. It reads a UTF-8 JSON file into a panels
 * configuration and prints it back in formatted form. It then validates it with an inline
 * validator and prints either a no-errors line or one line per error. At least one argument is
 * needed, because the file path is args[0].
 */
package com.prilaro.sdk.client.objectprofile.homepage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import com.prilaro.sdk.client.objectprofile.homepage.validate.HomePageValidationError;
import com.prilaro.sdk.client.objectprofile.homepage.validate.HomePageValidationReport;
import com.prilaro.sdk.client.objectprofile.homepage.validate.IHomePageConfigurationValidator;

/**
 * Example caller: reads the configuration JSON file named first on the command line, prints it back
 * and validates it; the object type names that are valid are the names given after the file.
 */
public class HomePageConfigurationExample {

  public static void main(String[] args) throws Exception {
    String confJSON = new String(Files.readAllBytes(new File(args[0]).toPath()), StandardCharsets.UTF_8);
    // With only the file argument this list is empty, so every object type name and every filter
    // is judged invalid.
    final List<String> typeNames = Arrays.asList(args).subList(1, args.length);

    HomePagePanelsConfiguration conf = HomePageConfigurationUtil.deserializeToHomePagePanelsConfiguration(confJSON);
    System.out.println(HomePageConfigurationUtil.serializeToHomePagePanelsConfiguration(conf, true));

    HomePageValidationReport report = HomePageConfigurationUtil.validateHomePagePanelsConfiguration(conf, new IHomePageConfigurationValidator() {
      public boolean isValidObjectTypeName(String typeName) {
        return typeNames.contains(typeName);
      }

      // The filter text is never examined, so a filter passes whenever its type name was listed.
      public boolean isValidObjectTypeFilter(String typeName, String filter) {
        return typeNames.contains(typeName);
      }
    });
    if (report.getValidationErrors().isEmpty()) {
      System.out.println("No validation errors.");
    }
    for (HomePageValidationError error : report.getValidationErrors()) {
      // Panel-level errors carry no widget type, so they print widget=null.
      System.out.println(error.getErrorType() + " panel=" + error.getPanelTitle() + " widget=" + error.getWidgetType() + " attributes=" + error.getAttributes());
    }
  }
}
