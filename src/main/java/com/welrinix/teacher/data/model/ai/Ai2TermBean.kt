/*
 * Gson model holding the term_list of Term entries, each with an id, a name and an integer
 * is_select flag, built like Ai2JalderaBean.
 */
package com.welrinix.teacher.data.model.ai

import com.google.gson.annotations.SerializedName

class Ai2TermBean {

    @SerializedName("term_list")
    var termList: MutableList<Term> = mutableListOf()

    class Term {

        ///id
        @SerializedName("id")
        var id: String = ""

        ////名字
        @SerializedName("name")
        var name: String = ""

        @SerializedName("is_select")
        var isSelect: Int = 0
    }
}
