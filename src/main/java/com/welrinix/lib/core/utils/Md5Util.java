/*
 * Hashes a string with MD5 and returns it as 32 lowercase hex characters, or as an empty string
 * for null or empty input.
 */
package com.welrinix.lib.core.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5 util
 */

public class Md5Util {
    public static String md5(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(input.getBytes());
            String hex = "";
            for (byte b : bytes) {
                // The mask makes the byte unsigned, and a single digit gets a leading zero, so
                // 0x0a becomes 0a and every byte gives two characters.
                String byteHex = Integer.toHexString(b & 0xFF);
                if (byteHex.length() == 1) {
                    byteHex = "0" + byteHex;
                }
                hex += byteHex;
            }

            return hex;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }
}
