package com.welrinix.lib.core.utils;

/**
 * File names made from a string's MD5 ({@link Md5Util#md5}), for upload keys and cache files.
 */
public class FileUtils2 extends Md5Util {

    public static String hash(String input) {
        return md5(input);
    }

    public static String generateKey(String input) {
        return md5(input);
    }

    /**
     * Cache file name for a url: the MD5 of the whole url, so equal urls share one file.
     */
    public static String getFileName(String url) {
        return md5(url);
    }
}
