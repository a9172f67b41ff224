/*
 * Runs a multiple-choice item. The JSON gives the options and the correct index. init drops empty
 * options, shuffles the rest and moves answerIndex to the correct answer's new position before
 * storing it as right.
 */
package com.welrinix.lib.game.bean.yy.game.detail

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.bean.yy.game.Status
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel

class YYSpModel : YYSimpleGameModel() {
    @SerializedName("answer_index") var answerIndex: Int = 0

    @SerializedName("question_list") var questionList: ArrayList<String> = arrayListOf()

    val rightAnswer: String
        get() = questionList[answerIndex]

    /**
     * 将questionList打乱，将正确答案存入questionList新的下标
     */
    private fun shuffle() {
        var right = rightAnswer
        questionList.filter { it.isNotEmpty() }.also {
            questionList.clear()
            questionList.addAll(it)
            questionList.shuffle()
            // indexOf returns the first match, so with duplicate option strings answerIndex points
            // at the first copy.
            answerIndex = questionList.indexOf(right)
        }
    }

    override fun init() {
        shuffle()
        mine = ""
        right = rightAnswer
    }

    override fun onAnswerChange() {
        this.status = when {
            mine.isEmpty() -> Status.INIT
            mine == rightAnswer -> Status.RIGHT
            else -> Status.ERROR
        }
    }
}
