/*
 * Binds a HomePageBean.Message to a row of up to two text lines, and makes the whole row open the
 * message's route through MessageClickListener.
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

class MessageViewBinder : ItemViewBinder<HomePageBean.Message, MessageViewBinder.MessageViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MessageViewHolder {
        return MessageViewHolder(inflater.inflate(R.layout.item_home_page_message, parent, false))
    }

    override fun onBindViewHolder(holder: MessageViewHolder, message: HomePageBean.Message) {
        // Both lines are cleared first because holders are recycled. Without this, a message with
        // fewer entries would keep text from an earlier one.
        holder.firstText.text = ""
        holder.secondText.text = ""
        if (message.list.size > 0) {
            holder.firstText.text = message.list[0]
        }
        if (message.list.size > 1) {
            holder.secondText.text = message.list[1]
        }
        // A line with no text is hidden. A list with one entry shows only the first line, and an
        // empty string in the list hides its line too.
        holder.firstText.visibility = if (holder.firstText.text.toString().isEmpty()) View.GONE else View.VISIBLE
        holder.secondText.visibility = if (holder.secondText.text.toString().isEmpty()) View.GONE else View.VISIBLE

        holder.itemView.setOnClickListener(MessageClickListener(message))
    }

    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstText: TextView = itemView.findViewById(R.id.text1)
        val secondText: TextView = itemView.findViewById(R.id.text2)
    }

}
