/*
 * Implements every SeekBar callback as a no-op, so subclasses override only the callbacks they
 * need.
 */
package com.welrinix.lib.game.ui.homework.hl

import android.widget.SeekBar

open class SimpleSeekBarListener : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
