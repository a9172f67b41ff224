/*
 * Shows a class's resource list under a titled bar and lets the user switch between that list and
 * a calendar view of the same class and type. Both views read classId and type back from the
 * launch intent. Each switch builds a new fragment instead of reusing the previous one.
 */
package com.welrinix.teacher.ui.task.manager.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ui.DataBindingActivity
import com.welrinix.teacher.ui.jaldera.detail.ClassCalendarFragment
import com.welrinix.teacher.ui.jaldera.detail.ClassResourcesFragment
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.CalendarBinding

class TaskListActivity : DataBindingActivity<CalendarBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, classId: Int, type: String) {
            val intent = Intent(context, TaskListActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private lateinit var mInstance: Fragment
    private var calendarMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mInstance = ClassResourcesFragment.newInstance(readClassId(), readType())
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content, mInstance
            )
            .commitAllowingStateLoss()


        // The type picks the title; any value other than course, homework or test leaves the title
        // blank.
        binding.titleBar.setTitle(
            when (readType()) {
                "course" -> {
                    "课程列表"
                }
                "homework" -> {
                    "练习列表"
                }
                "test" -> {
                    "试卷列表"
                }
                else -> ""
            }
        )

        binding.switchCalendar.setOnClickListener {
            // The flag flips first, so the first tap shows the calendar and the next tap shows the
            // list again.
            calendarMode = !calendarMode
            mInstance = if (calendarMode) {
                ClassCalendarFragment.newInstance(readClassId(), readType())
            } else {
                ClassResourcesFragment.newInstance(readClassId(), readType())
            }

            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content, mInstance
                )
                .commitAllowingStateLoss()
        }


    }

    private fun readClassId(): Int {
        return intent.getIntExtra("classId", 0)
    }

    private fun readType(): String {
        // A missing type falls back to homework, which is one of the types with a title.
        return intent.getStringExtra("type") ?: "homework"
    }

    override fun getLayoutId(): Int = R.layout.activity_task_list_calendar
}
