/*
 * Runs a letter-ordering puzzle. init collapses whitespace, sets the word as the expected answer
 * and fills mineList with its shuffled letters, then onAnswerChange grades the assembled answer.
 */
package com.welrinix.lib.game.bean.yy.game.detail

import com.welrinix.lib.game.bean.yy.game.Status
import com.welrinix.lib.game.bean.yy.game.YYWordGameModel
import com.welrinix.lib.game.util.ArticleUtils

class YYRsModel : YYWordGameModel() {

    var mineList: ArrayList<String>? = null

    override fun init() {
        word = word.replace(Regex("\\s+"), " ").trim()
        right = word
        mineList = arrayListOf<String>()
        mineList!!.addAll(ArticleUtils.splitLetters(word))
        ArticleUtils.shuffleList(mineList!!)
        mine = ""
    }

    override fun onAnswerChange() {
        // Only an answer as long as word is graded, ignoring case. Any other length stays INIT.
        status = if (mine.length == word.length) {
            if (mine.lowercase().trim() == word.lowercase().trim()) Status.RIGHT
            else Status.ERROR
        } else {
            Status.INIT
        }
    }
}
