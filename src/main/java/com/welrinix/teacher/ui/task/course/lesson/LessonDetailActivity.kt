/*
 * Shows one lesson's homework split into a front list and a behind list, loading it through
 * LessonDetailViewModel with the course id and section read from the launching intent. Loading
 * runs in onResume, so the detail is fetched again each time the screen comes back. The observer
 * registered in onCreate rebinds the whole screen on each result, replacing both list adapters.
 * The edit-permission extra decides whether the sort and create buttons show and whether tapping a
 * homework opens its editor or its homework list.
 */
package com.welrinix.teacher.ui.task.course.lesson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.ui.binding.observeNetStatus
import androidx.activity.viewModels
import com.welrinix.teacher.data.model.course.LessonBean
import com.welrinix.teacher.ui.task.course.homework.list.HomeworkListActivity
import com.welrinix.teacher.ui.task.course.homework.sort.HomeworkSortActivity
import com.welrinix.teacher.ui.task.manager.TaskNavigator
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ItemLessonHomeworkBinding
import com.welrinix.vanthinkteacher.databinding.ScrollListBinding

class LessonDetailActivity : DataBindingActivity<ScrollListBinding>() {

    companion object {
        /**
         * The extra keys written here are the ones read back by readCourseId, loadData and
         * readEditPermission, so they must stay in step.
         */
        fun start(
            context: Context,
            id: String,
            section: Int,
            hasEditPermission: Boolean
        ) {
            val intent = Intent(context, LessonDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("section", section)
            intent.putExtra("hasEditPermission", hasEditPermission)
            context.startActivity(intent)
        }

    }
    private val viewModel: LessonDetailViewModel by viewModels()

    private fun loadData() {
        // A missing section extra falls back to 0.
        viewModel.getData(readCourseId(), intent.getIntExtra("section", 0))
    }

    private fun readCourseId(): String {
        // A missing id becomes an empty string, so a request is still sent, unlike the lesson list
        // screen, which skips loading without an id.
        return intent.getStringExtra("id") ?: ""
    }

    private fun readEditPermission(): Boolean {
        return intent.getBooleanExtra("hasEditPermission", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only results that carry data are handled here; a result whose data is null leaves the
        // views as they were.
        viewModel.detailLiveData.observeNetStatus(this, Refreshable { loadData() }) {
            it.data?.let { detail ->
                val behindCount = detail.lessonHomework?.behind?.size ?: 0
                val frontCount = detail.lessonHomework?.front?.size ?: 0
                val hasData = behindCount > 0 || frontCount > 0
                binding.container.visibility = if (hasData) View.VISIBLE else View.GONE
                binding.empty.visibility = if (hasData) View.GONE else View.VISIBLE
                binding.includeTitle.title.text = detail.course?.name ?: ""
                // The listener is replaced on each result, so a click uses the course id and
                // labels of the latest detail.
                binding.create.setOnClickListener {
                    TaskNavigator.TaskCreateLauncher
                        .launchTestBankList(
                            this,
                            detail.course!!.id,
                            detail.course!!.labelList
                        )
                }

                // From here the lists are set up only when lessonHomework is present, matching
                // the counts above that treated null as zero.
                detail.lessonHomework?.apply {
                    // New adapters are built on every result, so the lists always show the latest
                    // fetched homework rather than an updated copy.
                    setupHomeworkList(binding.beforeRv, front)
                    setupHomeworkList(binding.afterRv, behind)
                    run {
                        // With three front items the hint reads "课前x3", and the section is hidden
                        // when the list is empty.
                        val beforeTitle = "课前x${front.size}"
                        binding.beforeCourseNumHint.text = beforeTitle
                        binding.beforeContainer.visibility =
                            if (front.isNotEmpty()) View.VISIBLE else View.GONE
                    }

                    run {
                        val afterTitle = "课后x${behind.size}"
                        binding.afterCourseNumHint.text = afterTitle
                        binding.afterContainer.visibility =
                            if (behind.isNotEmpty()) View.VISIBLE else View.GONE
                    }

                    // Read once per result and used for both sort buttons.
                    val editPermission = readEditPermission()
                    binding.beforeSort.visibility = if (editPermission) View.VISIBLE else View.GONE
                    binding.beforeSort.setOnClickListener {
                        // Inside apply, this is the lessonHomework object handed to the sort
                        // screen; true marks the front list and false (below) the behind list.
                        HomeworkSortActivity.start(
                            this@LessonDetailActivity,
                            readCourseId(),
                            this,
                            true
                        )
                    }

                    binding.afterSort.visibility = if (editPermission) View.VISIBLE else View.GONE
                    binding.afterSort.setOnClickListener {
                        HomeworkSortActivity.start(
                            this@LessonDetailActivity,
                            readCourseId(),
                            this,
                            false
                        )
                    }
                }
                // Set outside the apply block so the create button follows the permission even
                // when lessonHomework is null.
                binding.create.visibility = if (readEditPermission()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Reloading on every resume makes changes made in the sort or create screens show on return.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun setupHomeworkList(
        view: RecyclerView,
        list: List<LessonBean.LessonHomework>
    ) {
        view.adapter = ListBindingAdapter
            .createAdapterWithVariables<LessonBean.LessonHomework, ItemLessonHomeworkBinding>(list, R.layout.item_course_homeworks_lesson_homework) {
                // Assumes every bound row has its item set.
                val homework: LessonBean.LessonHomework = it.item!!
                it.root.setOnClickListener { view ->
                    if (readEditPermission()) {
                        TaskNavigator.TaskCreateLauncher
                            .launchHomeworkCreate(
                                view.context,
                                homework.lessonId,
                                homework.id
                            )
                    } else {
                        HomeworkListActivity.start(view.context, homework.lessonId, homework.id)
                    }
                }
            }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_course_homework_list_detail

}
