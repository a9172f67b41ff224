/*
 * Returns one display frame's length as 1 / refreshRate × 1,000,000, for example 16667 at 60 Hz;
 * the context must be an Activity.
 */
package com.welrinix.lib.media.audio

import android.app.Activity
import android.content.Context
import kotlin.math.roundToInt

internal class RefreshTimeCalculator(private val context: Context): () -> Int {

    override fun invoke(): Int {
        val frameRate = (context as Activity).windowManager.defaultDisplay.refreshRate.toInt()
        return (1f / frameRate * 1000f * 1000f).roundToInt()
    }

}
