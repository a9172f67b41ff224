/*
 * Computes MD5 digests as lowercase 32-digit hex strings, either of a string's bytes in memory or
 * of a file read in chunks.
 */
package com.welrinix.vanthinkteacher.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5编码工具类
 */
public class Md5Utils {

    public static String encodeMd5(String s) {
        // Null or empty input gives an empty string, not the digest of zero bytes.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Bytes come from the platform default charset.
            byte[] md5 = md.digest(s.getBytes());
            String ret = "";
            for (byte b : md5) {
                int temp = b & 0xff;
                String md5s = Integer.toHexString(temp);
                // Pads one-digit bytes so each byte gives two hex digits, e.g. 0x0a becomes "0a"
                // rather than "a".
                if (md5s.length() == 1) {
                    md5s = "0" + md5s;
                }
                ret += md5s;
            }
            return ret;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 计算一个文件的md5值
     */
    public static String computeFileMd5(File file) {
        // Null, missing or non-regular files give null; 1 KB chunked reads keep memory use flat
        // for large files.
        if (file == null || !file.isFile() || !file.exists()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            if (!file.isFile()) {
                return "";
            }
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the stream is closed quietly and null is returned.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        // A positive BigInteger drops leading zero bytes, so %032x pads the result back to 32 hex
        // digits.
        String fileMd5 = String.format("%1$032x",new BigInteger(1, digest.digest()));
        return fileMd5;
    }
}
