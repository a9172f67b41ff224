/*
 * Click listener for a statistics card's first option button. It routes to optionList[0] with the
 * holder's item view context and is attached only when that list is non-empty.
 */
package com.welrinix.teacher.ui.home.home

import android.view.View
import com.welrinix.vanthinkteacher.bean.home.HomePageBean
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class StatisticsOption1ClickListener constructor(private val holder: StatisticsItemViewBinder.StatisticsItemViewHolder,
                                                 private val item: HomePageBean.StatisticsHelper.Item) : View.OnClickListener {

    override fun onClick(v: View?) {
        RouteNavigator.route(holder.itemView.context, item.optionList[0])
    }
}
