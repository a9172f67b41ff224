/*
 * Gives any View a click handler that ignores rapid repeat taps.
 */
@file:JvmName("f_2")

package com.drake.brv.e

import android.view.View

fun View.throttleClick(intervalMillis: Long, block: (View) -> Unit) {
    setOnClickListener(e_2(intervalMillis, block))
}
