package com.welrinix.lib.game.bean.yy.game.detail

import com.welrinix.lib.game.bean.yy.game.YYBaseGameModel
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel

/**
 * The page between games (a hint, a level change): it has nothing to answer, so it is always
 * finished and has no audio.
 */
class YYOtherModel : YYBaseGameModel() {

    override fun init() {}

    override fun reset(): Boolean = false

    override fun getAudioList(): List<String> = emptyList()

    override fun getModelList(): List<YYSimpleGameModel> = emptyList()

    override fun isFinish(): Boolean = true
}
