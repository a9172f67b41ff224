package com.welrinix.lib.game.ui.homework.hl

import e.a.a0.f_2

/**
 * Discards the result of fire-and-forget score saves.
 */
internal object BooleanNoOpConsumer : f_2<Boolean> {
  override fun accept(t: Boolean) {
  }
}
