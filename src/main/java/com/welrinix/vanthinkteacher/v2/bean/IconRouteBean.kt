package com.welrinix.vanthinkteacher.v2.bean

import b.h.b.x.c_2

open class IconRouteBean : RouteBean(){
    @c_2("name")
    var name: String = ""
    @c_2("img_url")
    var imgUrl: String = ""
    @c_2("detail")
    var detail: String = ""

    @c_2("reminder")
    var reminder : String = ""

    /**
     * An empty reminder, including the initial value, counts as having none.
     */
    fun hasReminder() : Boolean {
        return reminder.isNotEmpty()
    }
}
