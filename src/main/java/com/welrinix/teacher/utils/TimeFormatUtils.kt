/*
 * Formats a millisecond timestamp relative to now, in a today, yesterday, this-year or older
 * style. It decides by comparing formatted date strings of the value and of now in the device time
 * zone.
 */
package com.welrinix.teacher.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeFormatUtils {
fun formatTime(ms: Long): String {

    val now = Date()
    now.time = ms

    // The year test runs first, so a time on the previous December 31 seen on January 1 gets the
    // full-year format, not 昨天.
    return if (isSameYear(now)) {
        val time = SimpleDateFormat("HH:mm", Locale.CHINA)
        when {
            isToday(now) -> time.format(now)
            isYesterday(now) -> "昨天 " + time.format(now)
            else -> SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(now)
        }
    } else {
        SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(now)
    }
}

fun isSameYear(date: Date): Boolean {
    return isSameFormat(date, "yyyy")
}

/**
 * 判断是否是昨天
 */
fun isYesterday(date: Date): Boolean {
    // A date is yesterday when adding one day to it lands on today.
    return isToday(addDays(date, 1))
}

/**
 * 判定为当天时间
 */
fun isToday(date: Date): Boolean {
    return isSameFormat(date, "yyyy-MM-dd")
}

private fun isSameFormat(date: Date, pattern: String): Boolean {
    val now = Date()
    val format = SimpleDateFormat(pattern)
    val nowTime = format.format(now)
    val fmtTime = format.format(date)
    return nowTime == fmtTime
}

/**
 * 增加天数
 */
fun addDays(date: Date, days: Int): Date {
    val instance = Calendar.getInstance()
    instance.time = date
    instance.add(Calendar.DATE, days)
    return instance.time
}
}
