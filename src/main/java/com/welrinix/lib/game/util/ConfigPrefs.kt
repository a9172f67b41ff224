package com.welrinix.lib.game.util

import android.content.SharedPreferences
import com.welrinix.lib.core.base.BaseApplication

/**
 * Mode 0 is MODE_PRIVATE; every caller shares the one "config" file.
 */
fun getConfigPrefs(): SharedPreferences =
    BaseApplication.getInstance().getSharedPreferences("config", 0)
