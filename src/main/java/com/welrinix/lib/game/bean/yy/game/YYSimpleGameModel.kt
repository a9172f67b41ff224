/*
 * Models one question whose answer is stored in mine, extends YYBaseGameModel and returns itself
 * as its only sub-model. Setting mine runs onAnswerChange before notifying data binding, and the
 * getter passes the stored value through the overridable getCustomAnswer.
 */
package com.welrinix.lib.game.bean.yy.game

import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

import com.welrinix.lib.game.BR

open class YYSimpleGameModel : YYBaseGameModel() {

    @Bindable
    @SerializedName("custom_answer")
    var mine: String = ""
        get() = getCustomAnswer(field)
        set(value) {
            field = value
            onAnswerChange()
            notifyPropertyChanged(BR.mine)
        }

    open fun getCustomAnswer(mine: String) = mine

    open fun onAnswerChange() {}


    @SerializedName("question")
    var question: String = ""

    @SerializedName("right_answer")
    var right: String = ""

    @SerializedName("is_wrong")
    private var isWrong: Int = 1

    @SerializedName("image_url")
    var imageUrl: String? = null


    @SerializedName("audio_url")
    var audio: String = ""

    override fun getAudioList(): List<String> {
        // An empty audio string gives an empty list rather than a list holding one empty URL.
        return if (audio.isEmpty()) emptyList() else listOf(audio)
    }

    override fun getModelList(): List<YYSimpleGameModel> {
        return listOf(this)
    }

    override fun init() {
        mine = ""
    }

    override fun isFinish(): Boolean {
        return status == Status.ERROR || status == Status.RIGHT
    }

    /**
     * Keeps the answer and returns false when isRight holds; otherwise init clears mine through
     * its setter, which fires onAnswerChange, and returns true.
     */
    override fun reset(): Boolean {
        if (isRight) {
            return false
        } else {
            init()
            return true
        }
    }

}
