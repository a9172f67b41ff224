/*
 * Gson model of an AI course: a course name, a chat id and a list of terms. Each term carries
 * optional images and videos, a route, an introduction and nodes, and each node holds groups and
 * photos. Groups and photos share the same progress data: a status object with integer flags read
 * through isFinish and isStart, a finish time, and headLine/tailLine counters that have no JSON
 * key. Nested lists default to empty mutable lists, but images and video stay null when absent.
 */
package com.welrinix.teacher.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

class Ai2CourseDetailBean {
    @SerializedName("course_name")
    var courseName: String = ""

    /**
     * Gson reads chat_id through the annotation, so the capitalized field name does not affect
     * parsing.
     */
    @SerializedName("chat_id")
    var ChatId: String = ""

    @SerializedName("list")
    var list: MutableList<Terms> = mutableListOf()

    class Terms {
        // Null rather than empty when the key is absent, so callers must null-check images and
        // video.
        @SerializedName("images")
        var images: MutableList<Image>? = null

        @SerializedName("route")
        var route: RouteBean? = null

        @SerializedName("video")
        var video: MutableList<Video>? = null

        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("introduction")
        var introduction: String = ""

        @SerializedName("nodes")
        var nodes: MutableList<Node> = mutableListOf()

        class Image {
            @SerializedName("height")
            var height: Int = 0

            @SerializedName("width")
            var width: Int = 0

            @SerializedName("url")
            var url: String = ""
        }

        class Video {
            @SerializedName("cover")
            var cover: String = ""

            @SerializedName("url")
            var url: String = ""
        }

        class Node {
            /**
             * An integer flag, while is_checked below must arrive as a JSON boolean or string,
             * since Gson's boolean reader does not accept numbers.
             */
            @SerializedName("can_chat")
            var canChat: Int = 0

            @SerializedName("is_checked")
            var isChecked: Boolean = false

            @SerializedName("route")
            var route: RouteBean? = null

            @SerializedName("undone_chat")
            var undoneChat: Int = 0

            @SerializedName("id")
            var id: String = ""

            @SerializedName("name")
            var name: String = ""

            @SerializedName("groups")
            var groups: MutableList<Group> = mutableListOf()

            @SerializedName("photos")
            var photos: MutableList<Photo> = mutableListOf()

            class Group {
                @SerializedName("children_num")
                var childrenNum: Int = 0

                // Has no SerializedName and defaults to 2, like tailLine, so both keep 2 unless
                // the JSON uses these exact field names.
                var headLine = 2

                var tailLine = 2

                @SerializedName("id")
                var id: String = ""


                @SerializedName("name")
                var name: String = ""

                @SerializedName("detail_name")
                var detailName: String = ""

                @SerializedName("chapter_name")
                var chapterName: String = ""

                @SerializedName("hint")
                var hint: String = ""


                // Kept as raw text, with no date parsing here.
                @SerializedName("finish_time")
                var finishTime: String = ""

                // Defaults to a Status with both flags 0, so isFinish and isStart return false
                // when the key is missing.
                @SerializedName("status")
                var status = Status()

                // True only when is_done equals 1; 0, a missing key or any other number reads as
                // not finished.
                fun isFinish(): Boolean {
                    return status.isDone == 1
                }
                // True only when is_start equals 1, so a value of 2 also counts as not started.
                fun isStart():Boolean{
                    return status.isStart == 1
                }

                // Returns only the name, so logging or string conversion of a Group shows just
                // that text.
                override fun toString(): String {
                    return name
                }

                class Status {
                    @SerializedName("is_done")
                    var isDone: Int = 0

                    @SerializedName("is_start")
                    var isStart: Int = 0
                }
            }

            class Photo {
                @SerializedName("can_chat")
                var canChat: Int = 0

                /**
                 * chat and chat_route are separate keys, and each stays null on its own when
                 * absent.
                 */
                @SerializedName("chat")
                var chat: RouteBean? = null

                @SerializedName("chat_route")
                var chatRoute: RouteBean? = null

                @SerializedName("children_num")
                var childrenNum: Int = 0

                @SerializedName("has_new_answer")
                var hasNewAnswer: Int = 0

                @SerializedName("is_checked")
                var isChecked: Boolean = false

                @SerializedName("route")
                var route: RouteBean? = null

                @SerializedName("undone_chat")
                var undoneChat: Int = 0

                /**
                 * An integer, unlike the string id further down.
                 */
                @SerializedName("jaldera_id")
                var jalderaId: Int = 0

                /**
                 * Has no JSON key and defaults to 2, like tailLine, matching Group.
                 */
                var headLine = 2

                var tailLine = 2

                @SerializedName("detail_name")
                var detailName: String = ""

                @SerializedName("chapter_name")
                var chapterName: String = ""

                @SerializedName("id")
                var id: String = ""

                @SerializedName("name")
                var name: String = ""

                @SerializedName("hint")
                var hint: String = ""

                /**
                 * The default Status keeps isFinish and isStart false when the key is missing.
                 */
                @SerializedName("status")
                var status = Status()

                @SerializedName("finish_time")
                var finishTime: String = ""

                /**
                 * Follows the same rule as Group: finished only when is_done is 1.
                 */
                fun isFinish(): Boolean {
                    return status.isDone == 1
                }
                fun isStart():Boolean{
                    return status.isStart == 1
                }

                class Status {
                    @SerializedName("is_done")
                    var isDone: Int = 0

                    /**
                     * Only this Status has is_learning, and no method here reads it.
                     */
                    @SerializedName("is_learning")
                    var isLearning: Int = 0

                    @SerializedName("is_start")
                    var isStart: Int = 0
                }
            }
        }
    }
}
