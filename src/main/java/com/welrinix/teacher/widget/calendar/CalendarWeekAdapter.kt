/*
 * Feeds rows of seven days, each a nested 7-column grid filled by a fresh DayAdapter on every
 * bind, and forwards day clicks to listener. A non-empty weekList is shown as given. An empty one
 * yields Int.MAX_VALUE rows generated from startDate, the current week's Sunday, with
 * centerPosition standing for that week. One Calendar is reused, so each bind resets it first.
 */
package com.welrinix.teacher.widget.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.vanthinkteacher.R
import java.util.Calendar
import java.util.Date

class CalendarWeekAdapter(private val weekList: List<CalendarWeek>) : RecyclerView.Adapter<CalendarWeekAdapter.WeekViewHolder>() {

    var listener: ((CalendarDay) -> Unit)? = null

    /**
     * Shared by every nested day grid so day views can move between week rows.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private val centerPosition = Int.MAX_VALUE / 2
    private var startDate: Date = Date()
    private val calendar = Calendar.getInstance()

    init {
        if (weekList.isEmpty()) {
            val c = Calendar.getInstance()
            val index = c.get(Calendar.DAY_OF_WEEK) - 1// 0:周日 1:周一 ... 6周六
            // On a Wednesday DAY_OF_WEEK is 4, so index is 3, and going back three days lands on
            // Sunday.
            c.add(Calendar.DATE, -index)
            startDate = c.time
        }
    }

    override fun getItemCount(): Int {
        return if (weekList.isEmpty()) {
            Int.MAX_VALUE
        } else {
            weekList.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_week, parent, false)
        val weekViewHolder = WeekViewHolder(inflate)
        weekViewHolder.weekRecycler.setRecycledViewPool(recycledViewPool)
        weekViewHolder.weekRecycler.setHasFixedSize(true)
        weekViewHolder.weekRecycler.layoutManager = object : GridLayoutManager(parent.context, 7) {}
        return weekViewHolder
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        if (weekList.isEmpty()) {
            // The reset is needed because the shared calendar still holds the date left by the
            // previous bind.
            calendar.time = startDate
            // Offset in weeks: position centerPosition + 2 gives i = 2, so the week starts 14 days
            // after startDate, and smaller positions go back.
            val i = position - centerPosition
            calendar.add(Calendar.DATE, i * 7)
            // Year and month are read once from the first day, so a week crossing into the next
            // month keeps the first day's year and month on all seven days.
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val days = mutableListOf<CalendarDay>()
            for (i in 1..7) {
                // Year goes into week, month number into day and day of month into month, which
                // DayAdapter shows as the cell number.
                days.add(CalendarDay().apply {
                    this.week = year
                    this.day = month
                    this.month = calendar.get(Calendar.DATE)
                })
                calendar.add(Calendar.DATE, 1)
            }
            val dayAdapter = DayAdapter(days).apply {
                listener = {
                    this@CalendarWeekAdapter.listener?.invoke(it)
                }
            }
            holder.weekRecycler.adapter = dayAdapter
        } else {
            val list = weekList[position].days
            val dayAdapter = DayAdapter(list).apply {
                listener = {
                    this@CalendarWeekAdapter.listener?.invoke(it)
                }
            }
            holder.weekRecycler.adapter = dayAdapter
        }
    }

    class WeekViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekRecycler: RecyclerView = itemView.findViewById(R.id.rv_week)!!
    }
}
