/*
 * Base for a group of game data that Gson parses and views bind to. Subclasses supply init, reset,
 * audio and sub-game lists. Status changes notify data binding so that layouts refresh.
 */
package com.welrinix.lib.game.bean.yy.game

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.BR

abstract class YYBaseGameModel : BaseObservable() {
    //每个test的唯一Id，用来标记数据
    @SerializedName("id")
    var id = 0L

    //game通用属性，每组数据中只有一个数据中有
    @SerializedName("game")
    var gameInfo: YYGameBean? = null

    //本组游戏中有多少个单词(YYWordGameModel)或句子(YYSentenceGameModel)
    //用于记录本组游戏中有多少个子组游戏
    @SerializedName("sub_count")
    var subCount = 1

    //音频列表
    //todo 是否可以将此属性移除，改用getAudioList方法？
    @SerializedName("audio_urls")
    var audioUrls = listOf<String>()

    //状态
    @SerializedName("status")
    @get:Bindable
    var status = Status.INIT
        set(value) {
            field = value
            // Notifying BR.status makes bound views that read status, or the flags derived from
            // it, re-evaluate.
            notifyPropertyChanged(BR.status)
        }

    val isInit: Boolean
        get() = status == Status.INIT

    val isPlaying: Boolean
        get() = status == Status.PLAYING

    /**
     * Open so that subclasses can judge right or wrong by more than status.
     */
    open val isRight
        get() = status == Status.RIGHT

    open val isError
        get() = status == Status.ERROR

    //数据初始化
    abstract fun init()

    //重置数据
    abstract fun reset(): Boolean

    //拿到可播放的音频数据
    abstract fun getAudioList(): List<String>

    //获取子组游戏列表
    abstract fun getModelList(): List<YYSimpleGameModel>

    //是否完成，所有卡片是否操作完成
    abstract fun isFinish(): Boolean
}
