/*
 * Lets game view models share one YYGfModel; reading gfModelOrThrow before setGfModel throws
 * Kotlin's UninitializedPropertyAccessException.
 */
package com.welrinix.lib.game.ui.game.yy.play.gf

import com.welrinix.lib.game.bean.yy.game.detail.YYGfModel
import com.welrinix.lib.game.ui.game.yy.BaseGameViewModel

abstract class GfModelHolder : BaseGameViewModel() {
    private lateinit var gfModel: YYGfModel

    fun setGfModel(model: YYGfModel) {
        this.gfModel = model
    }

    val gfModelOrThrow: YYGfModel
        get() = gfModel
}
