package com.welrinix.lib.game.bean.yy.game.detail

import com.welrinix.lib.game.bean.yy.game.YYBaseGameModel
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel

/**
 * The micro-course video game in the student-side list: it is played on its own page, so here it
 * has no items, no audio and counts as finished.
 */
class YYWkModel : YYBaseGameModel() {

    override fun init() {}

    override fun reset(): Boolean = false

    override fun getAudioList(): List<String> = emptyList()

    override fun getModelList(): List<YYSimpleGameModel> = emptyList()

    override fun isFinish(): Boolean = true
}
