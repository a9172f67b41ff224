/*
 * Binds one statistics card: a logo, a name, up to three value and hint pairs, and up to two
 * option buttons. Values are styled by buildValueText. The card click goes to
 * StatisticsItemClickListener, and each option goes to its own listener class, which reads the
 * option at the matching index.
 */
package com.welrinix.teacher.ui.home.home

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.home.HomePageBean
import me.drakeet.multitype.ItemViewBinder

class StatisticsItemViewBinder : ItemViewBinder<HomePageBean.StatisticsHelper.Item, StatisticsItemViewBinder.StatisticsItemViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StatisticsItemViewHolder {
        return StatisticsItemViewHolder(inflater.inflate(R.layout.item_home_page_card, parent, false))
    }

    override fun onBindViewHolder(holder: StatisticsItemViewHolder, item: HomePageBean.StatisticsHelper.Item) {
        val context = holder.itemView.context
        Glide.with(context).load(item.imgUrl).into(holder.logo)
        holder.name.text = item.name

        // Every text is cleared first because holders are recycled. Without this, a card with two
        // entries would keep a third value from an earlier card.
        holder.info1.text = ""
        holder.infoHint1.text = ""
        holder.info2.text = ""
        holder.infoHint2.text = ""
        holder.info3.text = ""
        holder.infoHint3.text = ""
        // Entries beyond the third are not shown. Each shown entry puts its styled value in infoN
        // and its name in infoHintN.
        if (item.list.size > 0) {
            holder.info1.text = buildValueText(item.list[0].value, item.list[0].expand)
            holder.infoHint1.text = item.list[0].name
        }
        if (item.list.size > 1) {
            holder.info2.text = buildValueText(item.list[1].value, item.list[1].expand)
            holder.infoHint2.text = item.list[1].name
        }
        if (item.list.size > 2) {
            holder.info3.text = buildValueText(item.list[2].value, item.list[2].expand)
            holder.infoHint3.text = item.list[2].name
        }
        holder.itemView.setOnClickListener(StatisticsItemClickListener(holder, item))
        // Both options start hidden. option1 then shows when there is at least one option, and
        // option2 when there are two or more. The listeners read optionList[0] and optionList[1],
        // which these size checks ensure exist at bind time.
        holder.option1.visibility = View.GONE
        holder.option2.visibility = View.GONE
        if (item.optionList.isNotEmpty()) {
            holder.option1.visibility = View.VISIBLE
            holder.option1.text = item.optionList[0].name
            holder.option1.setOnClickListener(StatisticsOption1ClickListener(holder, item))
            if (item.optionList.size > 1) {
                holder.option2.visibility = View.VISIBLE
                holder.option2.text = item.optionList[1].name
                holder.option2.setOnClickListener(StatisticsOption2ClickListener(holder, item))
            }
        }
    }

    /**
     * Returns value followed by expand, with value bold at 1.2 times the text size and the expand
     * part at 0.7 times. For value "85" and expand "%", the text is "85%", with 0 to 2 bold and
     * enlarged and 2 to 3 shrunk. A null expand adds nothing and sets no shrink span.
     */
    private fun buildValueText(value: String, expand: String?): SpannableString {
        val string = SpannableString(value + expand.orEmpty())

        val relativeSizeSpan1 = RelativeSizeSpan(1.2f)
        val relativeSizeSpan2 = RelativeSizeSpan(0.7f)
        val styleSpan = StyleSpan(Typeface.BOLD)

        string.setSpan(relativeSizeSpan1, 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(styleSpan, 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (expand != null) {
            string.setSpan(relativeSizeSpan2, value.length, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return string
    }

    /**
     * Looks up all views once per holder, so binding only sets text, visibility and listeners.
     */
    class StatisticsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logo: ImageView = itemView.findViewById(R.id.logo)
        val name: TextView = itemView.findViewById(R.id.name)

        val info1: TextView = itemView.findViewById(R.id.info1)
        val info2: TextView = itemView.findViewById(R.id.info2)
        val info3: TextView = itemView.findViewById(R.id.info3)
        val infoHint1: TextView = itemView.findViewById(R.id.infoHint1)
        val infoHint2: TextView = itemView.findViewById(R.id.infoHint2)
        val infoHint3: TextView = itemView.findViewById(R.id.infoHint3)

        val option1: TextView = itemView.findViewById(R.id.option1)
        val option2: TextView = itemView.findViewById(R.id.option2)
    }
}
