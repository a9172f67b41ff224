/*
 * Does nothing with each Throwable it is given.
 */
package com.welrinix.lib.game.ui.homework.hl

import io.reactivex.functions.Consumer

internal object ThrowableNoOpConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
  }
}
