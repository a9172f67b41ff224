/*
 * Holds one exercise as Gson parses it: a game info block plus one model field per game type, of
 * which only the one matching gameInfo.id is expected to be filled. getGameModel picks that model,
 * and init, reset, the audio and model lists and the right check all go through it. Every such
 * call needs gameInfo and the matching model to be set, or !! throws.
 */
package com.welrinix.lib.game.bean.yy.game

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.bean.yy.game.detail.YYFcModel
import com.welrinix.lib.game.bean.game.GameConstant
import com.welrinix.lib.game.bean.yy.game.detail.YYGfModel
import com.welrinix.lib.game.bean.yy.game.detail.YYMgModel
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel
import com.welrinix.lib.game.bean.yy.game.detail.YYOtherModel
import com.welrinix.lib.game.bean.yy.game.detail.YYPlModel
import com.welrinix.lib.game.bean.yy.game.detail.YYRsModel
import com.welrinix.lib.game.bean.yy.game.detail.YYSpModel
import com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel
import com.welrinix.lib.game.bean.yy.game.detail.YYWkModel
import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel

class YYExerciseBean {
    @SerializedName("game")
    var gameInfo: YYGameBean? = null

    @SerializedName("OTHER")
    var otherModel: YYOtherModel? = null
        /**
         * The setter is private, but Gson fills the field by reflection during parsing.
         */
        private set

    @SerializedName("FC")
    var fcModel: YYFcModel? = null
        private set

    @SerializedName("MG")
    var mgModel: YYMgModel? = null
        private set

    @SerializedName("GF")
    var gfModel: YYGfModel? = null
        private set

    @SerializedName("LLR")
    var oralModel: YYOralModel? = null
        private set

    @SerializedName("PL")
    var plModel: YYPlModel? = null
        private set

    @SerializedName("SP")
    var spModel: YYSpModel? = null
        private set

    @SerializedName("TYLJ")
    var tyljModel: YYTYLJModel? = null
        private set

    @SerializedName("WK")
    var wkModel: YYWkModel? = null
        private set

    @SerializedName("WR")
    var wrModel: YYWrModel? = null
        private set

    @SerializedName("RS")
    var rsModel: YYRsModel? = null

    /**
     * Maps the game id to its model. FR, LR and OR share oralModel, and an id that matches no
     * constant falls back to otherModel!!.
     */
    fun getGameModel(): YYBaseGameModel {
        return when (gameInfo!!.id) {
            GameConstant.OTHER.ID -> otherModel!!
            GameConstant.MG.ID -> mgModel!!
            GameConstant.GF.ID -> gfModel!!
            GameConstant.FC.ID -> fcModel!!
            GameConstant.RS.ID -> rsModel!!
            GameConstant.FR.ID -> oralModel!!
            GameConstant.LR.ID -> oralModel!!
            GameConstant.OR.ID -> oralModel!!
            GameConstant.SP.ID -> spModel!!
            GameConstant.PL.ID -> plModel!!
            GameConstant.TYLJ.ID -> tyljModel!!
            GameConstant.WR.ID -> wrModel!!
            GameConstant.WK.ID -> wkModel!!
            else -> otherModel!!
        }
    }

    fun provideAudio(): List<String> {
        return getGameModel().getAudioList()
    }

    fun provideModelList(): List<YYSimpleGameModel> {
        return getGameModel().getModelList()
    }

    fun init() {
        getGameModel().init()
    }

    fun reset() {
        getGameModel().reset()
    }

    /**
     * Only GF and RS have word models. Every other id gets a new empty YYWordGameModel, which is
     * not stored here, so changes to it are lost.
     */
    fun getWordModel(): YYWordGameModel {
        return when (gameInfo!!.id) {
            GameConstant.GF.ID -> gfModel!!
            GameConstant.RS.ID -> rsModel!!
            else -> YYWordGameModel()
        }
    }

    /**
     * True when no sub-game reports isError, so an empty list counts as right.
     */
    fun isRight(): Boolean {
        return getGameModel().getModelList().firstOrNull { it.isError } == null
    }

    fun isOral(): Boolean {
        val id = gameInfo!!.id
        return id == GameConstant.FR.ID ||
                id == GameConstant.LR.ID ||
                id == GameConstant.OR.ID

    }
}
