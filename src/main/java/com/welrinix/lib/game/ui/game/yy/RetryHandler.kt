/*
 * Single-method callback that runs a retry and can be written as a Kotlin lambda.
 */
package com.welrinix.lib.game.ui.game.yy

fun interface RetryHandler {
    fun execute()
}
