/*
 * Lets the user pick one course from a searchable list and then opens the assignment screen for
 * it. The chosen course id lives in checkCourseId, and its observer enables the confirm button
 * only while the id is non-empty. Tapping an item stores its id and whether it has zero homework,
 * then redraws the rows so each status icon matches the selection. Confirm either starts
 * CourseAssignActivity directly or, for a course without homework, first shows a notice and starts
 * it when the user acknowledges. Search text is forwarded to the view model, and the first load
 * runs at the end of onCreate.
 */
package com.welrinix.teacher.ui.task.course.classes.send

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.bindRefresh
import app.ui.binding.observeNetStatus
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.teacher.ui.task.course.lesson.LessonListActivity
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ActivityCourseChooseBinding
import com.welrinix.vanthinkteacher.databinding.ItemCourseChooseCourseBinding

class CourseChooseActivity : DataBindingActivity<ActivityCourseChooseBinding>() {
    /**
     * Kept so that an earlier notice can be dismissed before a new one is shown, and again in
     * onDestroy.
     */
    private var dialog: Dialog? = null
    /**
     * Reflects the most recently tapped item: it is true when that item's homeworkCount is 0.
     */
    private var homeworkEmpty = false

    override fun getLayoutId() = R.layout.activity_course_choose

    private val viewModel: CourseSearchViewModel by ViewModelLazy(
        CourseSearchViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )

    /**
     * An empty string means nothing is chosen, so the confirm button starts out disabled.
     */
    private val checkCourseId = MutableLiveData("")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkCourseId.observe(this, Observer {
            binding.confirm.isEnabled = it != ""
        })
        binding.confirm.setOnClickListener {
            // This check also covers a click that arrives while the button is still enabled.
            if (checkCourseId.value.isNullOrEmpty()) {
                showToast("请选择课程")
                return@setOnClickListener
            }
            // A course without homework gets a notice before it is assigned
            if (homeworkEmpty) {
                // Dismissing first stops repeated taps from stacking notice dialogs.
                dialog?.dismiss()
                dialog = MaterialDialog.Builder(this)
                    .title(R.string.hint)
                    .content("该AI课程还未设置完所有练习，请及时关注练习更新情况哦。否则没有练习的那一周，学生就没有练习题啦。")
                    .positiveText("知道了")
                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(dialog: MaterialDialog, action: DialogAction) {
                            CourseAssignActivity.start(this@CourseChooseActivity, checkCourseId.value!!, 0)
                        }

                    })
                    .build()
                dialog?.show()
            } else {
                CourseAssignActivity.start(this@CourseChooseActivity, checkCourseId.value!!, 0)

            }
        }
        binding.headerBinding.searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit updates the search name immediately.
                s?.let { viewModel.setSearchName(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        val adapter = ListBindingAdapter.createAdapterWithVariables(
            viewModel.items,
            R.layout.item_course_choose_course
        ) { itemBinding: ItemCourseChooseCourseBinding ->
            val item = itemBinding.item!!
            itemBinding.setEditListener {
                checkCourseId.value = it.id
                homeworkEmpty = it.homeworkCount == 0
                // The whole list is redrawn because the row that was selected before must also
                // clear its mark.
                binding.rv.adapter?.notifyDataSetChanged()
            }
            itemBinding.setDeleteListener {
                LessonListActivity.start(this@CourseChooseActivity, item.id)
            }
            val choose = itemBinding.ivStatus
            // This is evaluated on each bind against the current selection.
            choose.isSelected = checkCourseId.value == item.id
        }
        binding.rv.setHasFixedSize(true)
        binding.refresh.bindRefresh(adapter, viewModel)
        viewModel.resultLiveData.observeNetStatus(this, object : Refreshable {
            override fun refresh2() = viewModel.refresh()
        }) {
            // The empty view is updated only when the result carries data, so an error result
            // leaves it unchanged.
            if (it.data != null) {
                binding.empty.visibility =
                    if (viewModel.items.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        viewModel.refresh()
    }

    override fun onDestroy() {
        // Closing an open notice here keeps its window from outliving the activity.
        dialog?.dismiss()
        super.onDestroy()
    }

    companion object {
    }
}
