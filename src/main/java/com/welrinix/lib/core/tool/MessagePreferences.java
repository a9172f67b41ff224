/*
 * Gives static access to one private SharedPreferences file named msg_preference, opened on the
 * context that AppUtil.getApp returns.
 */
package com.welrinix.lib.core.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrinix.lib.core.utils.AppUtil;

/**
 * 提示语SharedPreferences, 存储提示相关信息
 */
public class MessagePreferences {

    public static SharedPreferences getPreferences() {
        return AppUtil.getApp().getSharedPreferences("msg_preference", Context.MODE_PRIVATE);
    }


}
