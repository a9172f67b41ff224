/*
 * Opens the two private SharedPreferences files the app uses, config and msg_preference, from the
 * application context.
 */
package com.welrinix.teacher.utils

import android.content.Context
import android.content.SharedPreferences

object PreferenceUtils {
fun getConfigPreferences(): SharedPreferences {
    return appContext.getSharedPreferences("config", Context.MODE_PRIVATE)
}

fun getMessageSp(): SharedPreferences {
    return appContext.getSharedPreferences("msg_preference", Context.MODE_PRIVATE)
}
}
