/*
 * Shows a form that creates a new exercise set or edits one, depending on whether the "id" extra
 * is empty. onCreate loads the course through the view model and fills in the name, the lesson
 * count and the label chips. A tap on the title checks and submits the form, and a tap on the
 * label row opens CourseChooseLabelActivity. The chosen labels come back in onActivityResult and
 * are written into the loaded course object. A submit calls createCourse, after a confirmation if
 * the lesson count went down, and the result LiveData drives the progress indicator, the error
 * toasts and the final dialog.
 */
package com.welrinix.teacher.ui.task.course.create

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import app.network.NetErrorHandler
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.welrinix.teacher.data.model.course.CourseCreateResultBean
import com.welrinix.teacher.ui.task.course.lesson.LessonListActivity
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.label.UploadLabelBean
import com.welrinix.vanthinkteacher.databinding.EditFormBinding

class CourseCreateActivity : DataBindingActivity<EditFormBinding>() {

    private val viewModel by ViewModelLazy(CourseCreateViewModel::class, ActivityStoreProducer(this), ActivityFactoryProducer(this))

    override fun getLayoutId() = R.layout.activity_course_create

    /**
     * The lesson count as loaded. submitLabels compares the entered count against it to decide
     * whether to ask before reducing.
     */
    private var originalSections = 0
    /**
     * Holds one dialog at a time. Each builder dismisses the previous dialog first, and onDestroy
     * dismisses the last one.
     */
    private var dialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lays the label chips out on a single line packed to the end. The decoration below adds
        // 10dp above each chip and 5dp to its right.
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.NOWRAP
            justifyContent = JustifyContent.FLEX_END
            alignItems = AlignItems.FLEX_START
        }
        binding.rv.layoutManager = layoutManager
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(0, UiUtils.dp2px(10), UiUtils.dp2px(5), 0)
            }
        })

        // The Refreshable retry reloads the same course id. The success block runs again for each
        // loaded value and refills the form.
        viewModel.courseLiveData.observeNetStatus(
                this,
                object : Refreshable {
                    override fun refresh2() {
                        viewModel.loadCourse(courseId)
                    }
                },
                {
                    it.data?.also { course ->
                       binding.includeTitle.title.text = if (courseId.isEmpty()) "新建练习集" else "编辑练习集"

                        binding.name.setText(course.name)
                        originalSections = course.sections
                        // A count of zero or less shows an empty field, so a new course starts
                        // blank instead of at 0.
                        binding.resourceNum.setText(if (course.sections <= 0) "" else course.sections.toString())
                        showLabels(course.labelList)

                        // The listener reads course.labelList when it is tapped, so labels
                        // replaced in onActivityResult on this same object are the ones submitted.
                        binding.titleView.setOnClickListener {
                            submitLabels(course.labelList)
                        }
                        binding.labelView.setOnClickListener {
                            CourseChooseLabelActivity.launch(this, 1234, course.labelList)
                        }
                    }
                }
        )

        // Handles the submit result. The shared error handler sees it first, and when the handler
        // consumes it, nothing else runs.
        viewModel.createResultLiveData.observe(this, Observer {
            it?.also {
                // Resolve a context from the lifecycle owner so the shared handler can consume common errors
                val owner: LifecycleOwner = this
                val context = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }
                if (context != null && NetErrorHandler.handleNetResult(context, it)) {
                    return@Observer
                }
                when {
                    it.isSuccess -> {
                        dismissLoading()
                        // A successful result must carry data, because the dialog needs the new
                        // course id.
                        showResultDialog(it.data!!)
                    }
                    it.isLoading -> showProgressing()
                    it.isError -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                    }
                }
            }
        })

        viewModel.loadCourse(courseId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val labels = CourseChooseLabelActivity.parseLabels(data)
            // The labels are stored on the held course object instead of being posted as a new
            // value. The observer therefore does not rebind the form, and the name and count the
            // user typed stay.
            viewModel.courseLiveData.value?.data?.also {
                it.labelList = labels
                showLabels(labels)
            }
        }
    }

    private fun showLabels(list: List<UploadLabelBean>?) {
        // A null list leaves the current chips in place, while an empty list clears them. At most
        // three chips are built: for [A, B, C, D, E] the labels become [A, B, C->D->E].
        list ?: return
        // Labels beyond the third are chained onto the third entry
        val labels = mutableListOf<String>()
        list.forEach {
            if (labels.size <= 2) {
                labels.add(it.name)
            } else {
                labels[2] += "->${it.name}"
            }
        }

        binding.rv.adapter = ListBindingAdapter.createAdapter(labels, R.layout.item_course_label)
    }

    /**
     * Runs its checks in order: the name is not empty, the count is not empty, and the count is
     * from 1 to 100. The first check that fails shows a toast and stops the submit.
     */
    private fun submitLabels(list: List<UploadLabelBean>?) {
        val name = binding.name.text.toString().trim()
        if (name.isEmpty()) {
            showToast("名称不能为空!")
            return
        }
        val descStr = binding.resourceNum.text.toString().trim()
        if (descStr.isEmpty()) {
            showToast("课次不能为空!")
            return
        }
        val desc = descStr.toInt()
        if (desc < 1) {
            showToast("最少需要设置1次课哦")
            return
        }
        if (desc > 100) {
            showToast("不能超过100次课哦")
            return
        }

        // A smaller count deletes the last lessons, so it needs confirmation first, while an equal
        // or larger count is submitted at once. For example, a loaded 10 and an entered 7 asks
        // about removing the last 3.
        if (desc < originalSections) {
            confirmReduceSections(originalSections, name, desc, list)
        } else {
            viewModel.createCourse(courseId, name, desc, list)
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. The positive button opens
     * the lesson list for the new course id, and both buttons finish this screen.
     */
    private fun showResultDialog(bean: CourseCreateResultBean) {
        dialog?.dismiss()
        dialog = MaterialDialog.Builder(this)
                .also {
                    it.cancelable(false)
                    it.content(if (courseId.isEmpty()) "创建练习集成功" else "编辑练习集成功")
                    it.positiveText("去创建练习集")
                    it.negativeText("关闭")
                    it.onPositive { _, _ ->
                        LessonListActivity.start(this, bean.id, true)
                        finish()
                    }
                    it.onNegative { _, _ ->
                        finish()
                    }
                }.show()
    }

    /**
     * Empty when the extra is missing. The titles and the result message treat an empty id as
     * create mode.
     */
    private val courseId: String
         get() = intent?.getStringExtra("id") ?: ""

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Only the positive button submits. Cancelling leaves the form as it is and makes no request.
     */
    private fun confirmReduceSections(originalSections: Int, name: String, desc: Int, labelList: List<UploadLabelBean>?) {
        dialog?.dismiss()
        dialog = MaterialDialog.Builder(this)
                .also {
                    it.content("您设置的课次减少啦!\n修改后,最后${originalSections - desc}次课及练习会被删除哦.确定要减少课次吗？")
                    it.positiveText("确定")
                    it.negativeText("取消")
                    it.onPositive { _, _ ->
                        viewModel.createCourse(courseId, name, desc, labelList)
                    }
                }.show()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String = "") {
            Intent(context, CourseCreateActivity::class.java).also {
                it.putExtra("id", id)
                context.startActivity(it)
            }
        }
    }
}
