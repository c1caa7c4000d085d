/*
 * Fixes the input rules of ValidationUtil's string checks with lists of accepted and rejected
 * values. Each value is passed as the assertion message, so a failure names the value that broke.
 */
package com.prilaro.sdk.client.common;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValidationUtilTest {

  @Test
  public void isGoodRejectsNullAndBlank() {
    assertTrue(ValidationUtil.isGood(" a "));
    assertFalse(ValidationUtil.isGood(null));
    assertFalse(ValidationUtil.isGood(" \t"));
  }

  @Test
  public void isValidUrlAcceptsOnlyKnownSchemes() {
    for (String url : new String[] {"http://a.b", "https://a.b/c?d=e", "ftp://a.b", "file://c:/dir/f.txt", "Notes://server/db"}) {
      assertTrue(url, ValidationUtil.isValidUrl(url));
    }
    // There is no trimming and the scheme list is fixed: a leading space, a missing scheme,
    // mailto, a host without a dot, an inner space and lower-case notes all fail.
    for (String url : new String[] {null, " ", "www.a.b", "mailto:x@a.b", "http://nodot", "http://a b.c", "notes://server/db", " http://a.b"}) {
      assertFalse(url, ValidationUtil.isValidUrl(url));
    }
  }

  @Test
  public void isValidIntegerTakesOnlyPlainIntRange() {
    for (String integer : new String[] {"0", "01", "+3", "-2147483648"}) {
      assertTrue(integer, ValidationUtil.isValidInteger(integer));
    }
    // 2147483648 is one more than Integer.MAX_VALUE, and surrounding spaces and decimals fail as
    // well.
    for (String integer : new String[] {null, "", " 1", "1.0", "2147483648"}) {
      assertFalse(integer, ValidationUtil.isValidInteger(integer));
    }
  }

  @Test
  public void isValidBooleanTakesTrueOrFalseInAnyCase() {
    for (String bool : new String[] {"true", "FALSE", "True"}) {
      assertTrue(bool, ValidationUtil.isValidBoolean(bool));
    }
    // Case is ignored, but spaces and synonyms are not accepted.
    for (String bool : new String[] {null, " ", " true", "yes", "1"}) {
      assertFalse(bool, ValidationUtil.isValidBoolean(bool));
    }
  }
}
