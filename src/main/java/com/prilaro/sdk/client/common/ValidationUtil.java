package com.prilaro.sdk.client.common;

/**
 * Generic utility methods for data validation.
 * 
 */
public class ValidationUtil {

  /**
   * {@link String} not null and not empty. 
   * 
   * @param value
   * @return true or false
   */
  public static boolean isGood(String value) {
    // Blank or whitespace-only text counts as not good, so "   " fails just like null.
    boolean good = false;
    if (value == null) {
      good = false;
    } else if (value.trim().length() > 0) {
      good = true;
    } else {
      good = false;
    }
    return good;
  }

  /**
   * OpenPages definition of valid URL: http://someurl, https://someurl, ftp://someurl, file://someurl (for local file hyperlink) or Notes://databaseurl/someurl (for Lotus Notes) 
   * @param url
   * @return true or false
   */
  public static boolean isValidUrl(String url) {
    boolean valid = false;
    if (url != null && url.trim().length() != 0) {
      String urlRegExp = "http://\\S+\\.\\S+$|https://\\S+\\.\\S+$|ftp://\\S+\\.\\S+$|file://\\S+\\.\\S+$|Notes://\\S+$";
      valid = url.matches(urlRegExp);
    } else {
      valid = false;
    }
    return valid;
  }
  
  /**
   * Check if the string can be parsed into integer.
   * 
   * @param integer
   * @return true or false
   */
  public static boolean isValidInteger(String integer) {
     try  
     {  
        // A null string also throws NumberFormatException here. Surrounding spaces and values
        // outside the int range, such as "2147483648", give false.
        Integer.parseInt(integer);  
        return true;
     }  
     catch(NumberFormatException e)  
     {  
        return false;  
     }  
  }
  
  /**
   * Check if the string can be parsed into boolean. (Checks only for true or false in a case-insensitive way)
   * 
   * @param booleanStr
   * @return true or false
   */
  public static boolean isValidBoolean(String booleanStr) {
    boolean valid = false;
    if (booleanStr != null && booleanStr.trim().length() != 0) {
      // The value is not trimmed, so " true" is rejected even though it passes the blank check.
      if (booleanStr.equalsIgnoreCase("true") || booleanStr.equalsIgnoreCase("false")) {
        valid = true;
      }
      else {
        valid = false;
      }
    }
    else {
      valid = false;
    }
    return valid;
  } 
  
}
