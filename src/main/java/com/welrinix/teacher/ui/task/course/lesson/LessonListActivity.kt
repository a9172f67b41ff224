/*
 * Lists the lessons of one course with a per-lesson homework summary, and tapping a lesson opens
 * LessonDetailActivity for that section. The adapter is built once in onCreate over the lessons
 * list. Each result from LessonListViewModel refills that same list in place and then notifies the
 * adapter. Data is reloaded on every resume, and no request is made when the id extra is missing.
 */
package com.welrinix.teacher.ui.task.course.lesson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.ui.binding.observeNetStatus
import androidx.activity.viewModels
import com.welrinix.teacher.data.model.course.LessonBean
import com.welrinix.teacher.ui.task.manager.TaskNavigator
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.CourseListBinding
import com.welrinix.vanthinkteacher.databinding.LessonBinding

class LessonListActivity : DataBindingActivity<CourseListBinding>() {

    companion object Launcher {
        /**
         * Edit permission defaults to false, which hides the create button and makes lesson detail
         * open in read-only mode.
         */
        fun start(context: Context, id: String, hasEditPermission: Boolean = false) {
            val intent = Intent(context, LessonListActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("hasEditPermission", hasEditPermission)

            context.startActivity(intent)
        }
    }
    private val viewModel by viewModels<LessonListViewModel>()

    private fun loadData() {
        // Without an id extra nothing is requested and the screen stays unfilled.
        readCourseId()?.let { viewModel.getData(it) }
    }

    private fun readCourseId() = intent.getStringExtra("id")

    private fun readEditPermission() = intent.getBooleanExtra("hasEditPermission", false)

    /**
     * The adapter keeps this exact list, so results must clear and refill it rather than assign a
     * new list.
     */
    private val lessons = ArrayList<LessonBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.rv.adapter =
            ListBindingAdapter
                .createAdapterWithVariables<LessonBean, LessonBinding>(lessons, R.layout.item_course_lesson) {
                    val lesson = it.lesson!!
                    // Builds the subtitle: frontCount 2 and behindCount 1 give "2课前/1课后"; only
                    // behindCount 1 gives "1课后"; both zero give "无练习".
                    var layout = ""
                    if (lesson.frontCount > 0) {
                        layout += "${lesson.frontCount}课前"
                    }
                    if (lesson.behindCount > 0) {
                        if (layout.isNotEmpty()) {
                            layout += "/"
                        }
                        layout += "${lesson.behindCount}课后"
                    }
                    if (layout.isEmpty()) {
                        layout = "无练习"
                    }
                    with(it.subtitleText) {
                        text = layout
                    }

                    // Passes the course id from the intent, not a lesson id, together with the
                    // tapped lesson's section.
                    it.setLessonListener { lession ->
                        readCourseId()?.let { courseId ->
                            LessonDetailActivity.start(
                                this,
                                courseId,
                                lession.section,
                                readEditPermission()
                            )
                        }

                    }

                }

        viewModel.detailState.observeNetStatus(
            this,
            Refreshable {
                loadData()
            }
        ) {
            // A result without data leaves the list and header untouched.
            it.data?.apply {
                val course = this.course!!

                with(binding.create) {
                    visibility = if (readEditPermission()) View.VISIBLE else View.GONE
                }

                with(binding.includeTitle.title) {
                    text = course.name
                }

                // For example, 8 sections and 5 homework give "8次课，5份练习".
                val text =
                    "${course.sections}次课，${course.homeworkCount}份练习"
                with(binding.courseInfo) {
                    this.text = text
                }
                // Clearing then adding replaces the whole list with this result's lessons.
                lessons.clear()
                lessons.addAll(lessonHomework)

                // The adapter is nullable here, so the notify is skipped if none is set.
                with(binding.rv.adapter) {
                    this?.notifyDataSetChanged()
                }
                // Uses the labels of the course from this result and the course id from the
                // intent.
                binding.create.setOnClickListener { view ->
                    readCourseId()?.let {
                        TaskNavigator.TaskCreateLauncher
                            .launchTestBankList(
                                view.context,
                                it,
                                course.labelList
                            )
                    }
                }

            }
        }
    }

    /**
     * Reloading on resume keeps the counts current after returning from the detail or create
     * screens.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_course_homework_list

}
