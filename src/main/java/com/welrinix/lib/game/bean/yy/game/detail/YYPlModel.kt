/*
 * Describes a game whose answer is spread over PlOption sub-items, each also supplying its local
 * image path. getModelList exposes the options as child models, and reset re-initialises them.
 */
package com.welrinix.lib.game.bean.yy.game.detail

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.bean.yy.game.YYComplexGameModel
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel
import com.welrinix.lib.game.utils.yy.page.ImageProvider

class YYPlModel : YYComplexGameModel() {
    @SerializedName("is_switch") var isSwitch: Int = 0

    @SerializedName("text_type") var textType: Int = 0

    @SerializedName("option") var option: List<PlOption> = emptyList()

    /**
     * Because filter runs its lambda for every option, all options are reset, not just those
     * before the first error. Returns true when at least one still reports isError, and false for
     * an empty list.
     */
    override fun reset(): Boolean {
        val tmp = arrayListOf<PlOption>()
        // Reset each option and collect the ones still in error
        tmp.addAll(option.filter {
            it.reset()
            it.isError
        })
        return tmp.isNotEmpty()
    }

    class PlOption : YYSimpleGameModel(),ImageProvider {

        @SerializedName("sentence") var sentence: String = ""

        @SerializedName("explain") var explain: String = ""

        @SerializedName("image_name") var imageName: String = ""

        @SerializedName("local_image") var localImage: String = ""

        override fun getImage(): String = localImage
    }

    override fun getModelList(): List<YYSimpleGameModel> = option

}
