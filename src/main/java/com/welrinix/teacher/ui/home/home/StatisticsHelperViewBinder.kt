/*
 * Binds the statistics header row. It inflates the card title layout, and each bind copies the
 * helper's name into the title and its description into the dec view. The helper's items are added
 * as separate rows with their own binder.
 */
package com.welrinix.teacher.ui.home.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.home.HomePageBean
import me.drakeet.multitype.ItemViewBinder

class StatisticsHelperViewBinder : ItemViewBinder<HomePageBean.StatisticsHelper, StatisticsHelperViewBinder.StatisticsHelperViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StatisticsHelperViewHolder {
        return StatisticsHelperViewHolder(inflater.inflate(R.layout.item_home_page_card_title, parent, false))
    }

    override fun onBindViewHolder(holder: StatisticsHelperViewHolder, item: HomePageBean.StatisticsHelper) {
        holder.title.text = item.name
        holder.description.text = item.description
    }

    class StatisticsHelperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val description: TextView = itemView.findViewById(R.id.dec)
    }
}
