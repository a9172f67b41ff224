/*
 * Models a notice shown on the home screen, whose type string decides whether its text part or its
 * image part is meaningful; the derived getters read type and noticeType, and id takes its value
 * from whichever part the type selects.
 */
package com.welrinix.teacher.data.model.home

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

class MessageBean {

    @SerializedName("type")
    var type: String = ""

    @SerializedName("notice_type")
    var noticeType: String = ""

    @SerializedName("image")
    var image: ImageBean? = null

    @SerializedName("text")
    var text: TextBean? = null

    @SerializedName("popup_content")
    var popupContent: String? = null

    /**
     * An empty type marks a message with no content, which id then reports as -1.
     */
    val isEmpty: Boolean
        get() {
            return type == ""
        }

    val isImg: Boolean
        get() {
            return type == "image"
        }

    val isText: Boolean
        get() {
            return type == "text"
        }

    val isNormalType: Boolean
        get() {
            return noticeType == "normal"
        }

    /**
     * For type "text" this returns text.id, and for any other non-empty type it returns image.id;
     * for example, type "image" with image.id 7 gives 7, and the chosen part must be non-null or
     * the !! throws.
     */
    val id: Int
        get() {
            return if (isEmpty) {
                -1
            } else {
                if (isText) text!!.id else image!!.id
            }
        }

    class TextBean {

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("sort_id")
        var sortId: Int = 0

        @SerializedName("content")
        var content: String = ""
    }

    class ImageBean : RouteBean() {

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("url")
        var url: String? = null

        @SerializedName("audio")
        var audio: String? = null

        @SerializedName("width")
        var width: Int = 0

        @SerializedName("height")
        var height: Int = 0

        @SerializedName("close_button")
        var closeButton: CloseButtonBean? = null

        class CloseButtonBean {

            @SerializedName("url")
            var url: String? = null

            @SerializedName("location")
            var location: LocationBean? = null

            class LocationBean {

                /**
                 * The close button sits at the right and top unless the payload sets x or y.
                 */
                @SerializedName("x")
                var x: String = "right"

                @SerializedName("y")
                var y: String = "top"
            }
        }
    }
}
