package com.welrinix.lib.core.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5 util
 */

public class Md5Util {
    /**
     * Empty or null input gives "". Otherwise the result is 32 lowercase hex chars from the
     * default-charset bytes.
     */
    public static String md5(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(input.getBytes());
            String str = "";
            for (byte b : bytes) {
                String sp = Integer.toHexString(b & 0xFF);
                // Pads each byte to two digits, so 0x0a becomes "0a".
                if (sp.length() == 1) {
                    sp = "0" + sp;
                }
                str += sp;
            }

            return str;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }
}
