/*
 * Closed set of UI requests: Toast, Progress and Dialog carry text; Cancel and Finish carry none.
 */
package com.welrinix.lib.game.bean.yy.base

/**
 * VmAttention
 */
sealed class VmAttention {

    data class Toast(val message: String) : VmAttention()
    data class Progress(val message: String) : VmAttention()
    data class Dialog(val title: String, val message: String) : VmAttention()

    object Cancel : VmAttention()

    object Finish : VmAttention()
}
