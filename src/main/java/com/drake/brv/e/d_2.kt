/*
 * Smooth scroller that stops with the target view aligned to the list's top.
 */
package com.drake.brv.e

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class d_2(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
