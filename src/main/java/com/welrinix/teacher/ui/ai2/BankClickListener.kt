/*
 * Opens the bank's route through RouteNavigator only when isLock is 0; clicks on any other lock
 * value do nothing.
 */
package com.welrinix.teacher.ui.ai2

import android.view.View
import com.welrinix.teacher.data.model.ai.Ai2ChapterDetailBean
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class BankClickListener(private val bank: Ai2ChapterDetailBean.Segment.TestBank) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (bank.isLock == 0) {
            RouteNavigator.route(v!!.context, bank.route)
        }
    }

}
