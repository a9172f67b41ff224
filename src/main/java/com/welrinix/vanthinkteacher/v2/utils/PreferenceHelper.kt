/*
 * Returns the app-wide private "info_preference" SharedPreferences, reached through the
 * TeaApplication instance so callers need no Context.
 */
package com.welrinix.vanthinkteacher.v2.utils

import android.content.Context
import android.content.SharedPreferences

import com.welrinix.vanthinkteacher.TeaApplication

fun getInfoPreferences(): SharedPreferences {
    return TeaApplication.getAppInstance().getSharedPreferences("info_preference", Context.MODE_PRIVATE)
}
