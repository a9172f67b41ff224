/*
 * Binds each CalendarDay to one cell. The year field acts as a flag that can disable or blank the
 * cell and hide the today dot, and month supplies the shown number. When non-zero, state and type
 * are used directly as the text and corner colors, and selection overrides both. Clicks on enabled
 * cells mark the view selected and pass the day to listener.
 */
package com.welrinix.teacher.widget.calendar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.teacher.widget.CornerTextView
import com.welrinix.vanthinkteacher.R

class DayAdapter(private val days: List<CalendarDay>) : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {

    var listener: ((CalendarDay) -> Unit)? = null

    override fun getItemCount(): Int {
        return days.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        var inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_day, parent, false)
        return DayViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = days[position]
        val dayNumber = day.month
        val flag = day.year
        val dayView = holder.dayView
        // Cells flagged FIRST, SECOND or THIRD are disabled, and only FLAG_FIRST also gets empty
        // text.
        dayView.isEnabled = !(flag == CalendarDay.FLAG_FIRST || flag == CalendarDay.FLAG_SECOND || flag == CalendarDay.FLAG_THIRD)
        dayView.text = if (flag == CalendarDay.FLAG_FIRST) {
            ""
        } else {
            dayNumber.toString()
        }
        // A state of 0 means the fixed default color; any other value is taken as the color int
        // itself.
        dayView.setTextColor(
                if (day.isSelected) {
                    Color.WHITE
                } else {
                    if (day.state == 0) {
                        Color.parseColor("#646566")
                    } else {
                        day.state
                    }
                }
        )
        dayView.cornerColor = (
                if (day.isSelected) {
                    Color.RED
                } else {
                    if (day.type == 0) {
                        0
                    } else {
                        day.type
                    }
                }
        )


        holder.itemView.isSelected = day.isSelected
        // Enabled is checked at click time. Only this view's selected state changes;
        // day.isSelected and other cells stay as they are until rebound.
        holder.itemView.setOnClickListener {
            if (dayView.isEnabled) {
                it.isSelected = true
                listener?.invoke(day)
            }
        }
        // The dot shows only for an unselected today whose year equals FLAG_NONE, so selecting
        // today hides it.
        holder.dotView.visibility = if (day.isSelected || !day.isToday || day.year != CalendarDay.FLAG_NONE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayView: CornerTextView = itemView.findViewById(R.id.day)!!
        val dotView: ImageView = itemView.findViewById(R.id.iv_red_dot)!!
    }
}
