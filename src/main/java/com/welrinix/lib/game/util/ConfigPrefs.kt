/*
 * Returns the app-wide SharedPreferences file named "config", opened in private mode.
 */
package com.welrinix.lib.game.util

import android.content.SharedPreferences
import com.welrinix.lib.core.base.AppConfig

fun getConfigPrefs(): SharedPreferences =
    AppConfig.getInstance().getSharedPreferences("config", 0)
