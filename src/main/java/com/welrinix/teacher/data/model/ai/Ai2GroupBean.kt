/*
 * Gson model of an AI 2.0 group: id, name and segments that each have an icon and a list of test
 * banks. A test bank wraps an optional GameBean and route, a lock flag, a hint and an item count
 * kept as a string.
 */
package com.welrinix.teacher.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.bean.vanhomework.GameBean
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

/**
 * @Description: AI2.0
 */
class Ai2GroupBean {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    /**
     * Typed as a read-only List, so code using this type cannot add segments, while testbanks
     * below stays mutable.
     */
    @SerializedName("segments")
    var segments: List<Segments> = mutableListOf()

    class Segments {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("icon")
        var icon: String = ""

        @SerializedName("testbanks")
        var testbanks: MutableList<Testbanks> = mutableListOf()

        class Testbanks {
            @SerializedName("game")
            var game: GameBean? = null

            // Defaults to 0 when the key is missing.
            @SerializedName("is_lock")
            var isLock: Int = 0

            @SerializedName("route")
            var route: RouteBean? = null

            @SerializedName("id")
            var id: String = ""

            @SerializedName("name")
            var name: String = ""

            // Held as text, so parse it before doing any arithmetic.
            @SerializedName("item_count")
            var itemCount: String = ""

            @SerializedName("hint")
            var hint: String = ""
        }

    }
}
