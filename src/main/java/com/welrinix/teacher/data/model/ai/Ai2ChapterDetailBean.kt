/*
 * Gson model of an AI chapter: optional popup text, then segments that each hold test banks with a
 * game id, route, hint and lock flag.
 */
package com.welrinix.teacher.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

class Ai2ChapterDetailBean {
    @SerializedName("popup")
    var popup: Message? = null

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""


    @SerializedName("segments")
    var segments: MutableList<Segment> = mutableListOf()

    class Message {
        @SerializedName("text")
        var text: String = ""
    }

    class Segment {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("icon")
        var icon: String = ""

        /**
         * The Kotlin name list reads the JSON key testbanks.
         */
        @SerializedName("testbanks")
        var list: MutableList<TestBank> = mutableListOf()

        class TestBank {
            @SerializedName("game_id")
            var gameId: Int = 0

            @SerializedName("route")
            var route: RouteBean? = null

            // Has no SerializedName and defaults to 2, as does tailLine, so both keep 2 unless the
            // JSON uses these exact field names.
            var headLine:Int = 2
            var tailLine:Int = 2

            @SerializedName("id")
            var id: String = ""

            @SerializedName("name")
            var name: String = ""

            @SerializedName("hint")
            var hint: String = ""

            // Defaults to 1 when the key is missing, unlike is_lock in Ai2GroupBean, which
            // defaults to 0.
            @SerializedName("is_lock")
            var isLock: Int = 1
        }

    }
}
