/*
 * Supplies an RxJava error consumer that discards every throwable passed to it.
 */
package com.welrinix.lib.game.ui.game.yy.play.mg

import io.reactivex.functions.Consumer

/**
 * 忽略异常
 */
internal object ThrowableIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
