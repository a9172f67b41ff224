/*
 * Gson model holding the jaldera_list of Jaldera entries, each with an id, a name and an integer
 * is_select flag; the list starts empty until parsed.
 */
package com.welrinix.teacher.data.model.ai

import com.google.gson.annotations.SerializedName

class Ai2JalderaBean {

    @SerializedName("jaldera_list")
    var jalderaList: MutableList<Jaldera> = mutableListOf()

    class Jaldera {

        ///id
        @SerializedName("id")
        var id: String = ""

        ////名字
        @SerializedName("name")
        var name: String = ""

        ////是否选中
        @SerializedName("is_select")
        var isSelect: Int = 0
    }
}
