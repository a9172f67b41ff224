/*
 * Shows one row per CalendarMonth, made of a month label and a nested day grid bound to a fresh
 * DayAdapter whose clicks are forwarded to listener. All day grids share one view pool, so day
 * cells built for one month can be reused by another.
 */
package com.welrinix.teacher.widget.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.vanthinkteacher.R

class MonthAdapter(private val months: List<CalendarMonth>) : RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

    var listener: ((CalendarDay) -> Unit)? = null

    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun getItemCount(): Int {
        return months.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        // DayAdapter only uses the default view type 0, so this caps the shared pool's day cells
        // at 37. Repeated calls set the same cap.
        recycledViewPool.setMaxRecycledViews(0, 37)

        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_month, parent, false)
        val monthViewHolder = MonthViewHolder(inflate)
        monthViewHolder.dayRecycler.setRecycledViewPool(recycledViewPool)
        monthViewHolder.dayRecycler.setHasFixedSize(true)
        // The layout manager comes from the inflated layout. If it is absent, prefetch is skipped,
        // and a manager that is not a grid would fail the cast below.
        val manager = monthViewHolder.dayRecycler.layoutManager
        if (manager != null) {
            manager.isItemPrefetchEnabled = true
            (manager as GridLayoutManager).initialPrefetchItemCount = 37
        }
        return monthViewHolder
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val days = months[position].days
        val dayAdapter = DayAdapter(days).apply {
            listener = {
                this@MonthAdapter.listener?.invoke(it)
            }
        }
        holder.dayRecycler.adapter = dayAdapter

        val monthView = holder.monthView
        // Indexes 1 to 12 get month names; any other value leaves the label empty.
        monthView.text = when(months[position].index) {
            1 -> {"一月"}
            2 -> {"二月"}
            3 -> {"三月"}
            4 -> {"四月"}
            5 -> {"五月"}
            6 -> {"六月"}
            7 -> {"七月"}
            8 -> {"八月"}
            9 -> {"九月"}
            10 -> {"十月"}
            11 -> {"十一月"}
            12 -> {"十二月"}
            else -> {""}
        }
    }

    class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val monthView: TextView = itemView.findViewById(R.id.tv_month)!!
        val dayRecycler: RecyclerView = itemView.findViewById(R.id.rv_month)!!
    }
}
