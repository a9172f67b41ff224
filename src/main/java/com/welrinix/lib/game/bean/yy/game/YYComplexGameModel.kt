package com.welrinix.lib.game.bean.yy.game

/**
 * A game made of several simple games (its model list): it is initialised, finished and played
 * through them.
 */
abstract class YYComplexGameModel : YYBaseGameModel() {

    override fun init() {
        getModelList().forEach { it.init() }
    }

    override fun getAudioList(): List<String> {
        return getModelList().flatMap { it.getAudioList() }
    }

    override fun isFinish(): Boolean {
        return getModelList().all { it.isFinish() }
    }
}
