package com.welrinix.vanthinkteacher.utils;

import com.welrinix.teacher.utils.Sha1Utils;

import java.util.UUID;

public class UuidUtils {

  /**
   * 生成 token：对 user 加上随机盐取散列，截取散列的前部后拼接盐
   */
  public static String buildUniqueId(String user) {
    String tokenPrefix = generateUuid();
    // The salt is the first 14 hex characters of a random UUID with its dashes removed.
    String salt = tokenPrefix
        .replace("-", "")
        .subSequence(0, 14)
        .toString();

    try {
      String md5 = Sha1Utils.getSha1(user + salt);
      // Drops the last 20 characters of the hash. A 40-character SHA-1 hash keeps 20, giving a
      // 34-character token. Any exception yields "".
      int maxLength = md5.length() - 20;
      return md5.subSequence(0, maxLength).toString() + salt;
    } catch (Exception e) {
      return "";
    }
  }

  private static String generateUuid() {
    return UUID.randomUUID().toString();
  }
}
