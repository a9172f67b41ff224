package com.welrinix.lib.game.ui.homework.hl

import e.a.a0.f_2

/**
 * Swallows errors from score saves so a failure never reaches the subscriber's error path.
 */
internal object ThrowableNoOpConsumer : f_2<Throwable> {
  override fun accept(t: Throwable) {
  }
}
