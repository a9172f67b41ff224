/*
 * Forwards a click to c only if more than b milliseconds have passed since the last forwarded
 * click.
 */
package com.drake.brv.e

import android.view.View

internal class e_2(
    private val b: Long,
    private var c: (View) -> Unit
) : View.OnClickListener {
    private var a = 0L
    override fun onClick(v: View) {
        System.currentTimeMillis().let {
            if (it - a > b) {
                a = it
                c(v)
            }
        }
    }
}
