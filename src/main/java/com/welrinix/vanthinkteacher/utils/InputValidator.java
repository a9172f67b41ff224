/*
 * Static checks on input strings: three methods only test for null or empty, and the phone check
 * also requires, after trimming, a 1 followed by exactly ten digits.
 */
package com.welrinix.vanthinkteacher.utils;

import android.text.TextUtils;

public class InputValidator {

  public static boolean hasText(String text) {
    return !TextUtils.isEmpty(text);
  }

  public static boolean hasContent(String text) {
    return !TextUtils.isEmpty(text);
  }

  public static boolean isValidPhoneNumber(String phoneNumber) {
    return !TextUtils.isEmpty(phoneNumber) && phoneNumber.trim().matches("1\\d{10}");
  }

  public static boolean isNonEmpty(String code) {
    return !TextUtils.isEmpty(code);
  }
}
