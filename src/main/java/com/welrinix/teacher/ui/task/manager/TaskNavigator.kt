/*
 * Holds shared navigation state for task creation: where to return when a task flow ends, the
 * current task type, and the course being worked on.
 */
package com.welrinix.teacher.ui.task.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welrinix.teacher.ui.task.course.homework.create.CourseHomeworkCreateActivity
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity
import com.welrinix.vanthinkteacher.bean.label.UploadLabelBean

object TaskNavigator {

    val instance get() = this

    var targetActivity: Class<*>? = null

    var taskType: String = "0"


    /**
     * Empties the shared TestbankPool, then goes back to targetActivity; with CLEAR_TOP and
     * SINGLE_TOP, an instance already in the back stack comes forward and the activities above it
     * close. If no target is set, the calling activity just finishes.
     */
    fun launchTarget(activity: Activity) {
        TestbankPool.clear2()
        targetActivity?.let {
            val intent = Intent(activity, it)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(intent)
        } ?: activity.finish()
    }


    object TaskCreateLauncher {
        var courseId = ""
            private set

        fun launchTestBankList(
            context: Context,
                               courseId: String,
                               filterLabelList: List<UploadLabelBean>
        ) {
            // Sets the outer taskType and records courseId before opening the list, so later
            // screens can read both.
            taskType = "2"
            this.courseId = courseId
            TestBankListActivity.startFromUpload(context, taskType, filterLabelList)
        }

        fun launchHomeworkCreate(context: Context, courseId: String, homeworkId: String){
            taskType = "2"
            this.courseId = courseId
            CourseHomeworkCreateActivity.start(context, 1, courseId ,homeworkId)

        }
    }
}
