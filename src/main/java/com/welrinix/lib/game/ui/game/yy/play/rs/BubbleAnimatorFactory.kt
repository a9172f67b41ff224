/*
 * Supplies a fresh SoundPlayer each time it is invoked, so it can serve as a lazy initializer.
 */
package com.welrinix.lib.game.ui.game.yy.play.rs

import com.welrinix.lib.game.widget.SoundPlayer

internal object BubbleAnimatorFactory : () -> SoundPlayer {
    override fun invoke(): SoundPlayer {
        return SoundPlayer()
    }
}
