/*
 * Computes a file's MD5 digest as a 32-character lowercase hex string, reading it in 1 KB chunks;
 * it returns null for a null, missing or non-regular file and whenever reading or hashing fails.
 */
package com.welrinix.vanthinkteacher.utils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class FileMd5Utils {

  public static String getFileMd5(File file) {
    if (file == null || !file.isFile() || !file.exists()) {
      return null;
    }
    String value = "";
    FileInputStream in = null;
    try {
      if (!file.isFile()) {
        return "";
      }
      MessageDigest digest = MessageDigest.getInstance("MD5");
      byte[] buffer = new byte[1024];
      int len;
      in = new FileInputStream(file);
      while ((len = in.read(buffer, 0, 1024)) != -1) {
        digest.update(buffer, 0, len);
      }
      in.close();
      BigInteger bigInt = new BigInteger(1, digest.digest());
      // Sign 1 keeps the digest non-negative, and %1$032x restores leading zeros that BigInteger
      // drops, so a digest starting with 0x0f still gives 32 characters.
      value = String.format("%1$032x", bigInt);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (Exception ignored) {
        }
      }
    }
    return value;
  }
}
