/*
 * Turns a list of matching options into a shuffled deck in which each option appears twice, once
 * with isEnglish true and once false. The game counts as done, and as right, when every card in
 * the deck reports finished.
 */
package com.welrinix.lib.game.bean.yy.game.detail

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.bean.yy.game.YYComplexGameModel
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel
import com.welrinix.lib.game.utils.voice.fromJson
import com.welrinix.lib.game.utils.voice.toJson

class YYMgModel: YYComplexGameModel() {

    @field:SerializedName("exercises")
    var exercises: List<MgOption> = emptyList()

    /**
     * Rebuilt by init. With 3 exercises it holds 6 entries in random order.
     */
    var splitList: ArrayList<MgOption> = ArrayList()

    override fun init() {
        super.init()
        // Cleared first so that a repeated init does not append a second set of pairs.
        splitList.clear()
        // Each option appears twice: once as the English side, once as the explanation side
        exercises.forEach {
            val option1 = it.toJson().fromJson(MgOption::class.java)!!
            val option2 = it.toJson().fromJson(MgOption::class.java)!!
            option2.isEnglish = false
            splitList.add(option1)
            splitList.add(option2)
        }
        splitList.shuffle()
    }

    override fun isFinish(): Boolean {
        // all() on an empty list is true, so with no exercises the game counts as finished at
        // once.
        return splitList.all { it.isFinish() }
    }

    override val isRight: Boolean
        get() = isFinish()

    override fun reset(): Boolean {
        return false
    }

    override fun getModelList(): List<YYSimpleGameModel> {
        // Returns the original exercises, not the doubled and shuffled splitList.
        return exercises
    }

    class MgOption: YYSimpleGameModel() {
        @field:SerializedName("word")
        var word = ""

        @field:SerializedName("explain")
        var explain = ""

        @field:SerializedName("image_name")
        var imageName = ""

        var isEnglish = true
    }

}
