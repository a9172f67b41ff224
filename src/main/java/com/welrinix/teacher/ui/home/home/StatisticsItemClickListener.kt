/*
 * Click listener for a whole statistics card. It routes to the item's route using the context of
 * the holder's item view, not the clicked view.
 */
package com.welrinix.teacher.ui.home.home

import android.view.View
import com.welrinix.vanthinkteacher.bean.home.HomePageBean
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class StatisticsItemClickListener constructor(private val holder: StatisticsItemViewBinder.StatisticsItemViewHolder,
                                              private val item: HomePageBean.StatisticsHelper.Item) : View.OnClickListener {
    override fun onClick(v: View?) {
        RouteNavigator.route(holder.itemView.context, item.route)
    }
}
