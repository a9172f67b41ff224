/*
 * Click listener that opens the route of the message it was built with, using the clicked view's
 * context.
 */
package com.welrinix.teacher.ui.home.home

import android.view.View
import com.welrinix.vanthinkteacher.bean.home.HomePageBean
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class MessageClickListener constructor(private val message: HomePageBean.Message) : View.OnClickListener {

    override fun onClick(v: View) {
        RouteNavigator.route(v.context, message.route)
    }
}
