/*
 * Maps a report detail response with Gson: the course, selectable terms, summary counts,
 * per-student chat figures and selectable Jaldera entries. Nested types sit between the properties
 * that use them, which does not affect how Gson maps keys.
 */
package com.welrinix.teacher.data.model.ai

import com.google.gson.annotations.SerializedName

class Ai2ReportDetailBean {

    @SerializedName("time_node")
    var timeNode: String = ""

    /**
     * Object-valued fields start as fresh instances, so a missing course or report key leaves
     * empty strings and zero counts instead of null.
     */
    @SerializedName("course")
    var course = Course()

    class Course {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""
    }

    class Term {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        /**
         * Term, like Jaldera, marks selection with an integer flag.
         */
        @SerializedName("is_select")
        var isSelect: Int = 0
    }

    class Report {
        @SerializedName("learning_num")
        var learningNum: Int = 0

        @SerializedName("new_answer")
        var newAnswer: Int = 0

        @SerializedName("share_num")
        var shareNum: Int = 0

        @SerializedName("undone_chat")
        var undoneChat: Int = 0
    }

    @SerializedName("terms")
    var terms = mutableListOf<Term>()

    @SerializedName("report")
    var report = Report()

    /**
     * Named list but maps the students key.
     */
    @SerializedName("students")
    var list = mutableListOf<Student>()

    class Student {
        @SerializedName("nickname")
        var nickName: String = ""

        @SerializedName("head_url")
        var headUrl: String = ""

        @SerializedName("id")
        var id: String = ""

        // Each student gets a default Chat, so its counters read 0 when the chat key is absent.
        @SerializedName("chat")
        var chat = Chat()

        class Chat {

            @SerializedName("not_chat")
            var notChat: Int = 0

            @SerializedName("new_answer")
            var newAnswer: Int = 0

            @SerializedName("done_node")
            var doneNode: Int = 0

        }
    }

    @SerializedName("jaldera_list")
    var jaldera_list = mutableListOf<Jaldera>()

    class Jaldera {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("is_select")
        var isSelect: Int = 0
    }
}
