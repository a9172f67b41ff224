/*
 * Does nothing with each Boolean it is given.
 */
package com.welrinix.lib.game.ui.homework.hl

import io.reactivex.functions.Consumer

internal object BooleanNoOpConsumer : Consumer<Boolean> {
  override fun accept(t: Boolean) {
  }
}
