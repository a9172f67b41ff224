/*
 * Adapts a Kotlin lambda to Runnable so it can be posted to a view.
 */
package com.welrinix.lib.media.audio

internal class LoopDeliverRunnable(private val callback: () -> Unit) : Runnable {

    override fun run() {
        callback.invoke()
    }

}
