/*
 * Runs a sentence-building item. The sentence words plus extra distractor words are offered
 * shuffled in selectableWords, while mineWords starts with one empty slot per sentence word.
 * getCustomAnswer ignores its argument and joins the filled slots.
 */
package com.welrinix.lib.game.bean.yy.game.detail

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.bean.yy.game.Status
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel

class YYTYLJModel : YYSimpleGameModel() {

    @SerializedName("explain") var explain: String? = null

    @SerializedName("sentence") var sentence: String = ""

    @SerializedName("extras") var extras: List<String> = listOf()

    override fun getCustomAnswer(mine: String): String {
        var tmp = ""
        mineWords.forEach {
            tmp += it.word + " "
        }
        return tmp
    }

    data class WordItem(val num: Int = -1, val word: String = "")

    var allWords = arrayListOf<WordItem>()

    var mineWords = ObservableArrayList<WordItem>()

    var selectableWords = ObservableArrayList<WordItem>()

    private fun initAllWordList() {
        val list = arrayListOf<WordItem>()
        list.addAll(sentence.split(Regex("\\s+")).mapIndexed { index, s ->
            WordItem(index, s)
        })
        list.addAll(extras.mapIndexed { index, s ->
            WordItem(index, s)
        })
        allWords = list
        mineWords.clear()
        for (i in 0 until allWords.size - extras.size) {
            mineWords.add(WordItem(-1, ""))
        }
        selectableWords.clear()
        selectableWords.addAll(allWords)
        selectableWords.shuffle()
    }


    override fun init() {
        sentence = sentence.replace(Regex("\\s+"), " ").trim()
        initAllWordList()
        right = sentence
        status = Status.INIT
    }
}
