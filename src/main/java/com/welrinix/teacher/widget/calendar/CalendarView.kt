/*
 * Shows a calendar that switches between a paged week strip and a vertical list of months, both
 * covering about six months either side of today. buildWeeks and buildMonths fill the weeks and
 * months lists once during construction, and the two adapters draw those same lists, so selection
 * and marks change by mutating CalendarDay items and then notifying. Taps in either view go
 * through updateSelection, which moves the selection in both lists, scrolls both views and then
 * calls itemClickListener. toggleViewMode swaps the visible view and the header text, and the
 * today button returns to today through refresh. CalendarDay fields are used as follows: week
 * holds the year, day the month number, month the day of month, and year a flag.
 */
package com.welrinix.teacher.widget.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var viewPager: ViewPager2
    private lateinit var weekAdapter: CalendarWeekAdapter

    private lateinit var recyclerView: RecyclerView
    private lateinit var monthAdapter: MonthAdapter

    private lateinit var checkedDate: TextView
    private lateinit var weekMonth: ImageView
    private lateinit var today: ImageView
    private lateinit var operation: TextView
    private lateinit var clBottom: ConstraintLayout

    /**
     * Called with the tapped day after both lists have been updated, and by refresh with a
     * CalendarDay built for today.
     */
    var itemClickListener: ((CalendarDay) -> Unit)? = null

    /**
     * Index of the first visible month in the list, kept by the scroll listener and read by
     * toggleViewMode for the header title.
     */
    private var monthPosition = 0
    /**
     * Index of the month holding the selection, which updateSelection and markDates scroll back
     * to.
     */
    private var currentMonthIndex = 0

    private var viewMode = 0 // 0=周视图 1=月视图

    /**
     * These lists are handed to the adapters as they are, so they must be filled before the
     * adapters are created and are never replaced afterwards.
     */
    private val weeks = ArrayList<CalendarWeek>()
    private val months = ArrayList<CalendarMonth>()

    /**
     * Header text for the week view, restored by toggleViewMode when the view returns from month
     * to week.
     */
    private var selectedDateText: String = ""

    private var startDate = Date()

    init {
        initView(context, attrs)
    }

    /**
     * Expects "yyyy-MM-dd". For example "2024-03-05" selects week=2024, day=3, month=5. A date
     * outside the built range selects nothing, and the week pager then goes to page 0.
     */
    fun setInitDay(strDate: String) {
        val c = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // SimpleDateFormat.parse throws a ParseException on text it cannot read, so a bad string
        // fails here.
        c.time = format.parse(strDate)!!
        val calendarDay = CalendarDay().apply {
            week = c[Calendar.YEAR]
            day = c[Calendar.MONTH] + 1
            month = c[Calendar.DAY_OF_MONTH]
        }
        updateSelection(calendarDay)
    }


    /**
     * Builds 13 months, running from six months before today to six months after, with today's
     * month at index 6.
     */
    private fun buildMonths() {
        val c = Calendar.getInstance()
        c.add(Calendar.MONTH, -6) // 往前推6个月

        // The day is read after the six-month step, which clamps at month end; for example, 31
        // August becomes 28 or 29 February.
        val day = c[Calendar.DAY_OF_MONTH]

        // This is a three-argument Calendar.set that keeps the year and month and moves to day 1,
        // so DAY_OF_WEEK below describes the first of the month.
        c[c[Calendar.YEAR], c[Calendar.MONTH]] = 1

        val current = Calendar.getInstance() // 今天
        for (i in 1..13) { // 最近半年是7个月  所以总共有13个月
            val days = ArrayList<CalendarDay>()
            val month = CalendarMonth()

            val maxMonthDay = c.getActualMaximum(Calendar.DAY_OF_MONTH) // 获取当前月有多少天
            val maxYear = c[Calendar.YEAR] // 获取当前年
            val dayOfWeek = c[Calendar.DAY_OF_WEEK] // 获取日期是星期几
            val maxMonth = c[Calendar.MONTH] + 1

            // 周日到周六是1~7  这里设置月初前面空白部分日期
            for (index in 0 until dayOfWeek - 1) {
                days.add(CalendarDay().apply {
                    year = CalendarDay.FLAG_FIRST
                })
            }

            // 设置这一个月的每一天
            for (index in 1..maxMonthDay) {
                days.add(CalendarDay().apply {
                    // In the first month, days up to and including the start day get FLAG_SECOND.
                    // In the last month, days from that day on get FLAG_THIRD, so only about
                    // twelve months stay unflagged.
                    year = when (i) {
                        1 -> {
                            if (index <= day) CalendarDay.FLAG_SECOND else CalendarDay.FLAG_NONE
                        }
                        13 -> {
                            if (index >= day) CalendarDay.FLAG_THIRD else CalendarDay.FLAG_NONE
                        }
                        else -> CalendarDay.FLAG_NONE
                    }
                    this.month = index
                    this.day = maxMonth
                    week = maxYear

                    // Today's cell starts out selected.
                    if (current[Calendar.YEAR] == week && (current[Calendar.MONTH] + 1 == this.day) && current[Calendar.DAY_OF_MONTH] == this.month) {
                        isSelected = true
                    }

                    if (year == CalendarDay.FLAG_SECOND || year == CalendarDay.FLAG_THIRD) {
                        state = UiUtils.getColor(R.color.newSubTextColor)
                    }
                })
            }

            month.title = "${maxYear}年${maxMonth}月"
            month.index = c[Calendar.YEAR]
            month.index = maxMonth
            month.days = days

            months += month

            c.add(Calendar.MONTH, 1)
        }
        // With 13 months this is 6, the month containing today.
        currentMonthIndex = months.size / 2
    }

    /**
     * 构建每周的集合
     */
    private fun buildWeeks() {
        // Builds whole Sunday-to-Saturday weeks covering tomorrow-minus-six-months through
        // yesterday-plus-six-months, flagging the overhang at both ends.
        val c = Calendar.getInstance()
        c.add(Calendar.MONTH, -6) // 设置 从今天算起往前推6个月
        // firstDate keeps today's time of day, and so do the cells built from startDate, which
        // makes before() below act as a comparison of calendar days.
        c.add(Calendar.DATE, 1)
        val firstDate = c.time

        // For example, if firstDate is a Thursday (DAY_OF_WEEK 5), this steps back 4 days to the
        // Sunday.
        c.add(Calendar.DATE, -(c[Calendar.DAY_OF_WEEK] - 1)) // 退回到这一周的周日
        val startTime = c.timeInMillis

        val startDate = c.time
        this@CalendarView.startDate = startDate


        val dateStart = Calendar.getInstance() // 从今天算起往后推6个月
        dateStart.add(Calendar.MONTH, 6)
        dateStart.add(Calendar.DATE, -1)
        val lastDate = dateStart.time // 最近的日期
        val endTime = dateStart.timeInMillis

        // Whole days between the two instants, truncated. This is 86,400,000 ms per day.
        val days = (endTime - startTime) / (1 * 24 * 60 * 60 * 1000)

        // This rounds up to whole weeks. For example, 183 days gives 183 / 7 = 26 with remainder
        // 1, so 27 weeks.
        val weeksNumber = when {
            days.toDouble() == 0.0 -> 0
            days <= 1 -> 1
            else -> {
                if (days % 7 > 0) {
                    (days / 7).toInt() + 1
                } else {
                    (days / 7).toInt()
                }
            }
        } // 总周数


        val current = Calendar.getInstance() // 今天

        for (i in 0 until weeksNumber) {

            val items = ArrayList<CalendarDay>()
            // Each week restarts from startDate plus i*7 days instead of continuing from the
            // previous loop, so the per-day add below does not carry over.
            dateStart.time = startDate
            dateStart.add(Calendar.DATE, i * 7) // 每切换一周  日期加上7天
            val week = CalendarWeek()

            // 一周7天 设置每一天
            for (j in 1..7) {


                val year = dateStart[Calendar.YEAR]
                val month = dateStart[Calendar.MONTH] + 1
                val day = dateStart[Calendar.DAY_OF_MONTH]
                val item = CalendarDay().apply {
                    this.week = year
                    this.day = month
                    this.month = day

                    // Only the first week can hold days before firstDate, and only the last week
                    // can hold days after lastDate. Those days are flagged and get the muted text
                    // colour.
                    this.year = when (i) {
                        0 -> {
                            if (dateStart.time.before(firstDate)) CalendarDay.FLAG_SECOND else CalendarDay.FLAG_NONE
                        }
                        weeksNumber - 1 -> {
                            if (dateStart.time.after(lastDate)) CalendarDay.FLAG_THIRD else CalendarDay.FLAG_NONE
                        }
                        else -> CalendarDay.FLAG_NONE
                    }

                    if (this.year == CalendarDay.FLAG_SECOND || this.year == CalendarDay.FLAG_THIRD) {
                        state = UiUtils.getColor(R.color.newSubTextColor)
                    }
                }
                // 判断是否为选中状态的日期
                if (current[Calendar.YEAR] == year && (current[Calendar.MONTH] + 1 == month) && current[Calendar.DAY_OF_MONTH] == dateStart[Calendar.DAY_OF_MONTH]) {
                    item.isSelected = true
                }
                items += item
                // This runs for all seven days, so the index ends as the year of the Saturday.
                week.setIndex(year)
                dateStart.add(Calendar.DATE, 1)
            }//for
            week.days = items
            weeks += week
        }//for
    }

    /**
     * Resets the selection to today in both lists without touching currentMonthIndex or
     * selectedDateText. The today button sets the header text before calling it.
     */
    private fun refresh() {
        val current = Calendar.getInstance() // 今天
        val calendarDay = CalendarDay().apply {
            week = current[Calendar.YEAR]
            day = current[Calendar.MONTH] + 1
            month = current[Calendar.DAY_OF_MONTH]
        }
        for (week in weeks) {
            for (item in week.days) {
                item.isSelected =
                    calendarDay.week == item.week && calendarDay.day == item.day && calendarDay.month == item.month
            }
        }

        weekAdapter.notifyDataSetChanged()

        for (month in months) {
            for (item in month.days) {
                item.isSelected =
                    calendarDay.week == item.week && calendarDay.day == item.day && calendarDay.month == item.month
            }
        }

        monthAdapter.notifyDataSetChanged()
        // Puts the week pager back on the week holding today and the month list on the middle month,
        // then reports today to the listener as if it had been tapped.
        viewPager.setCurrentItem(if (weeks.isEmpty()) Integer.MAX_VALUE / 2 else weeks.indexOfFirst { w -> w.days.any { it.isSelected } }.coerceAtLeast(0), false) // 默认定位到当前一周
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        linearLayoutManager.scrollToPositionWithOffset(months.size / 2, 0)
        itemClickListener?.invoke(calendarDay)
    }

    /**
     * The inflated layout has to provide every id looked up below, because each view is stored in
     * a non-null lateinit property.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {

        val ta = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)

        // The array is recycled before inflating because only the layout id is needed.
        val layoutId = ta.getResourceId(R.styleable.CalendarView_itemLayout, R.layout.item_calendar_view)

        ta.recycle()

        // The layout is inflated straight into this FrameLayout, so its views become children of
        // the calendar.
        View.inflate(context, layoutId, this)

        viewPager = findViewById(R.id.vp_calendar)
        recyclerView = findViewById(R.id.rv_calendar)

        checkedDate = findViewById(R.id.checked_date)
        weekMonth = findViewById(R.id.week_month)
        today = findViewById(R.id.today)
        operation = findViewById(R.id.tv_operation)
        clBottom = findViewById(R.id.cl_bottom_container)

        val format = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)

        val c = Calendar.getInstance()
        selectedDateText = format.format(c.time)
        this@CalendarView.checkedDate.text = selectedDateText

        // The icon toggles with a toast, while tapping the bottom bar toggles silently.
        weekMonth.setOnClickListener {
            toggleViewMode(true)
        }

        clBottom.setOnClickListener {
            toggleViewMode()
        }

        today.setOnClickListener {
            val format = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)

            val now = Calendar.getInstance()
            // selectedDateText is set before the toggle, because switching back to the week view
            // copies it into the header.
            selectedDateText = format.format(now.time)
            checkedDate.text = selectedDateText
            if (viewMode == 1) {
                toggleViewMode()
            }
            refresh()
        }

        initAdapters()
    }

    /**
     * The lists must be built before the adapters receive them. Both adapters and the layout
     * manager must be assigned before updateSelection runs at the end, since it uses them.
     */
    private fun initAdapters() {
        buildWeeks()
        buildMonths()

        // 周
        weekAdapter = CalendarWeekAdapter(weeks)


        // Both views share one tap path: first update the selection everywhere, then tell the
        // listener.
        weekAdapter.listener = {
            updateSelection(it)
            itemClickListener?.invoke(it)
        }

        viewPager.adapter = weekAdapter


        // 月
        monthAdapter = MonthAdapter(months)
        monthAdapter.listener = {
            updateSelection(it)
            itemClickListener?.invoke(it)
        }

        recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context) {

            // This lays out no extra space before the first visible item and 300 px beyond the
            // last one, so the next month is laid out before it scrolls in.
            override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
                extraLayoutSpace[0] = 0
                extraLayoutSpace[1] = 300
            }
        }
        recyclerView.adapter = monthAdapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstPosition = mLayoutManager.findFirstVisibleItemPosition()

                // The header only changes when the top month changes, and monthPosition is kept
                // for toggleViewMode.
                if (firstPosition != monthPosition) {
                    monthPosition = firstPosition
                    checkedDate.text = months[monthPosition].title
                }
            }
        })


        // Selects today at start-up, which also sets the pager page, currentMonthIndex and
        // selectedDateText.
        val calendarDay = CalendarDay()
        val c = Calendar.getInstance()
        calendarDay.week = c[Calendar.YEAR]
        calendarDay.day = c[Calendar.MONTH] + 1
        calendarDay.month = c[Calendar.DAY_OF_MONTH]
        updateSelection(calendarDay)
    }

    /**
     * Marks the matching date as selected in both lists, clears every other selection, scrolls
     * both views to it and stores its header text.
     */
    private fun updateSelection(day: CalendarDay) {
        var selectedWeekIndex = 0
        // selectedWeekIndex ends as the last week holding a match and stays 0 when the date is outside the
        // range. currentMonthIndex instead keeps its previous value when no month matches.
        weeks.forEachIndexed { index, calendarWeek ->
            calendarWeek.days.forEach { weekDay ->
                val isSelect = weekDay.week == day.week && weekDay.day == day.day && weekDay.month == day.month
                weekDay.isSelected = isSelect
                if (isSelect) {
                    selectedWeekIndex = index
                }
            }
        }
        weekAdapter.notifyDataSetChanged()
        viewPager.setCurrentItem(selectedWeekIndex, false) // 滚动到具体某一周

        // This finds the month whose previously selected cell lost the selection. For example,
        // moving from a day in month 6 to one in month 7 leaves previousMonthIndex 6 and
        // currentMonthIndex 7, so both rows are redrawn.
        var previousMonthIndex = currentMonthIndex
        months.forEachIndexed { index, calendarMonth ->
            calendarMonth.days.forEach { monthDay ->
                val isSelect = monthDay.week == day.week && monthDay.day == day.day && monthDay.month == day.month
                if (monthDay.isSelected && !isSelect) {
                    previousMonthIndex = index
                }
                monthDay.isSelected = isSelect
                if (isSelect) {
                    currentMonthIndex = index
                }
            }
        }
        // The month now holding the selection and the month that held it before are redrawn.
        monthAdapter.notifyItemChanged(currentMonthIndex)
        if (previousMonthIndex != currentMonthIndex) {
            monthAdapter.notifyItemChanged(previousMonthIndex)
        }
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentMonthIndex, 0)


        // The numbers are not zero-padded, so 5 March 2024 becomes "2024年3月5日", unlike the
        // "yyyy年MM月dd日" pattern used in initView.
        val dateStr = StringBuilder()
        dateStr.append(day.week).append("年").append(day.day).append("月").append(day.month).append("日")
        selectedDateText = dateStr.toString()
        // In month view, the toggle is what shows the new text in the header.
        if (viewMode == 1) {
            // 点击条目就恢复到周视图
            toggleViewMode()
        }
    }

    /**
     * viewMode only alternates between 0 and 1 here. Each branch sets the visibility, button text,
     * icons and header for the view being entered.
     */
    private fun toggleViewMode(showToast: Boolean = false) {
        var operateDrawable: Drawable? = null
        var monthDrawable: Drawable? = null
        when (viewMode) {
            0 -> {
                // 周变为月
                viewMode = 1
                viewPager.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE

                operation.text = "收起"
                operateDrawable = ContextCompat.getDrawable(context, R.drawable.up_arrow)
                monthDrawable = ContextCompat.getDrawable(context, R.drawable.ic_class_calendar_week)

                this@CalendarView.checkedDate.text = months[monthPosition].title

                if (showToast) {
                    UiUtils.showToastMessage("当前展示为月视图")
                }
            }
            1 -> {
                // 月变为周
                viewMode = 0
                viewPager.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE

                operation.text = "展开"
                operateDrawable = ContextCompat.getDrawable(context, R.drawable.down_arrow)
                monthDrawable = ContextCompat.getDrawable(context, R.drawable.ic_class_calendar_month)
                this@CalendarView.checkedDate.text = selectedDateText
                if (showToast) {
                    UiUtils.showToastMessage("当前展示为周视图")
                }
            }
            else -> {
            }
        }
        weekMonth.setImageDrawable(monthDrawable)
        // mutate() gives this drawable its own state, so the tint does not spread to other uses of
        // the same resource.
        val tintedDrawable = operateDrawable?.mutate()?.apply {
            setTint(ContextCompat.getColor(context, R.color.themeYellowColor))
        }
        operation.setCompoundDrawablesWithIntrinsicBounds(null, null, tintedDrawable, null)
    }


    /**
     * Sets isToday on every cell whose date appears in dateList as "yyyy-MM-dd". Nothing here
     * clears it, so dates from earlier calls stay marked.
     */
    fun markDates(dateList: ArrayList<String>) {

        for (week in weeks) {
            for (item in week.days) {
                val day = if (item.day < 10) {
                    "0" + item.day
                } else {
                    item.day.toString()
                }
                val month = if (item.month < 10) {
                    "0" + item.month
                } else {
                    item.month.toString()
                }
                // For example, week=2024, day=3, month=5 gives "2024-03-05", with the month number
                // coming from day and the day of month from month.
                val itemDate = item.week.toString() + "-" + day + "-" + month
                if (dateList.contains(itemDate)) {
                    item.isToday = true
                }
            }
        }

        for (month in months) {
            for (item in month.days) {
                val day = if (item.day < 10) {
                    "0" + item.day
                } else {
                    item.day.toString()
                }
                val month = if (item.month < 10) {
                    "0" + item.month
                } else {
                    item.month.toString()
                }
                val itemDate = item.week.toString() + "-" + day + "-" + month
                if (dateList.contains(itemDate)) {
                    item.isToday = true
                }
            }
        }
        // Both adapters redraw every page and row, because marks can fall anywhere in the range.
        viewPager.adapter?.notifyDataSetChanged()
        recyclerView.adapter?.notifyDataSetChanged()

        // post queues the scroll to run after this call returns, once both adapters have been told
        // of the change.
        post {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentMonthIndex, 0)
        }
    }

    companion object {
    }
}
