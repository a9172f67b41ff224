/*
 * Maps a course's node tree from JSON with Gson: course and chat identifiers at the top, then
 * nodes that each hold groups and photos. Every level can carry a RouteBean for navigation, and
 * nodes and photos also carry chat counters and flags. Lists are mutable, so callers can change
 * node, group and photo collections in place after parsing.
 */
package com.welrinix.teacher.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

class Ai2NodeBean {

    @SerializedName("course_name")
    var courseName:String = ""

    @SerializedName("id")
    var id:String = ""

    @SerializedName("name")
    var name:String = ""

    @SerializedName("chat_id")
    var chatId:String = ""

    @SerializedName("nodes")
    var nodes = mutableListOf<Node>()

    class Node {

        @SerializedName("route")
        var route: RouteBean? = null

        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        // Checked state is a real Boolean here, while the chat fields beside it are integer flags
        // or counts.
        @SerializedName("is_checked")
        var isChecked = false

        @SerializedName("groups")
        var groups = mutableListOf<Group>()

        // Starts empty, so a node without a photos key yields no photos rather than null.
        @SerializedName("photos")
        var photos = mutableListOf<Photo>()

        @SerializedName("created_chat")
        var createdChat: Int = 0

        @SerializedName("can_chat")
        var canChat: Int = 0

        @SerializedName("undone_chat")
        var undoneChat: Int = 0

        class Group{
            @SerializedName("route")
            var route: RouteBean? = null

            @SerializedName("id")
            var id: String = ""

            @SerializedName("name")
            var name: String = ""

            @SerializedName("hint")
            var hint: String = ""
        }

        class Photo{

            @SerializedName("route")
            var route: RouteBean? = null

            @SerializedName("id")
            var id: String = ""

            @SerializedName("name")
            var name: String = ""

            @SerializedName("hint")
            var hint: String = ""

            @SerializedName("created_chat")
            var createdChat: Int = 0

            @SerializedName("can_chat")
            var canChat: Int = 0

            @SerializedName("is_checked")
            var isChecked = false

            @SerializedName("has_new_answer")
            var hasNewAnswer: Int = 0

            @SerializedName("has_undone_chat")
            var hasUndoneChat: Int = 0

            /**
             * Kept apart from route and mapped from its own chat_route key.
             */
            @SerializedName("chat_route")
            var chatRoute: RouteBean? = null
        }

    }
}
