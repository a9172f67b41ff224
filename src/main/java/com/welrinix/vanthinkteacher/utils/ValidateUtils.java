package com.welrinix.vanthinkteacher.utils;

import android.text.TextUtils;

/**
 * 校验工具
 */
public class ValidateUtils {

    /**
     * 是否手机号码
     * @param phone 手机号
     * @return  是否合法手机号码
     */
    public static boolean isValidPhone(String phone) {
        // After trimming, the value must be exactly 11 digits starting with 1, so " 12345678901 "
        // passes.
        return !TextUtils.isEmpty(phone) && phone.trim().matches("1\\d{10}");
    }

    /**
     * 是否有内容
     * @param text  字符串
     * @return  是否字符串不为空
     */
    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * 输入框是否已填写
     * @param text  输入框文本
     * @return  是否有内容
     */
    public static boolean hasContent(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isFilled(String text) {
        return !TextUtils.isEmpty(text);
    }
}
