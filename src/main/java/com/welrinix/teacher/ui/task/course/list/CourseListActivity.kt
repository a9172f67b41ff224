/*
 * Shows a searchable, filterable list of courses and lets the user run per-course actions, all
 * backed by CourseListViewModel. Search text, the filter popup and option clicks are forwarded to
 * the view model. The screen reacts to three live data sources. resultLiveData carries the page
 * result and decides the create button, the filter handlers and the search bar. courseData carries
 * the outcome of actions and drives the progress indicator and toasts. listUpdate triggers a full
 * adapter redraw. A CourseRefreshEvent from the event bus forces a reload, and onResume asks the
 * view model to refresh whichever course was last opened for editing or homework.
 */
package com.welrinix.teacher.ui.task.course.list

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import io.reactivex.disposables.Disposable

import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.network.NetErrorHandler
import app.network.VTResult2
import app.ui.binding.bindRefresh
import app.ui.binding.foreachChild
import app.ui.binding.observeNetStatus
import androidx.activity.viewModels

import com.welrinix.lib.core.event.EventBus
import com.welrinix.teacher.data.model.common.ItemOptionBean
import com.welrinix.teacher.data.model.course.CourseBean
import com.welrinix.teacher.data.model.course.CourseListBean
import com.welrinix.teacher.ui.task.course.create.CourseCreateActivity
import com.welrinix.teacher.ui.task.course.lesson.LessonListActivity
import com.welrinix.teacher.ui.task.manager.TaskNavigator
import com.welrinix.teacher.utils.DialogUtils
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.teacher.widget.text.SimpleTextWatcher
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.CourseItemLayoutBinding
import com.welrinix.vanthinkteacher.databinding.CourseSearchBinding
import com.welrinix.vanthinkteacher.databinding.LayoutSimpleRecyclerBinding
import com.welrinix.vanthinkteacher.databinding.RefreshListBinding4

class CourseListActivity : DataBindingActivity<RefreshListBinding4>() {
    private val viewModel by viewModels<CourseListViewModel>()
    override fun getLayoutId(): Int {
       return R.layout.activity_course_list
    }

    /**
     * Value of the last option picked in the filter popup. It stays empty until a pick is made and
     * is compared against each popup row to place the check mark.
     */
    private var filterValue:String = ""
    /**
     * Set just before leaving for edit, homework creation or the homework list, so onResume can
     * refresh only that course. It is cleared whenever listUpdate fires, and it is passed as ""
     * when nothing was opened.
     */
    private var selectedCourseId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.create.setOnClickListener {
            CourseCreateActivity.start(this)
        }

        binding.searchEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The full current text is sent on every change, not only when the search key is
                // pressed.
                viewModel.setSearchName(s.toString())
            }
        })
        binding.searchEdit.setOnEditorActionListener(keyboardHideListener)

        binding.rv.addItemDecoration(SpacingDecoration())

        val adapter =
            ListBindingAdapter.createAdapterWithVariables(viewModel.items, R.layout.item_course) { it: CourseItemLayoutBinding ->
                val course = it.course!!
                // The second corner label is shown only for courses whose isDino() is true.
                it.cornerTextView2.setVisibility(if (course.isDino()) View.VISIBLE else View.GONE)
                it.cornerTextView1.setText(course.getTagText())
                it.cornerTextView1.setBackgroundResource(course.getTagColor())
                // Each option button of a row is routed to handleOption together with that row's
                // course.
                it.option.bindOptions(it.course!!.option) { option -> handleOption(course, option) }
                it.setClickHandler {
                    // The create button's visibility also acts as the mode switch. It is visible
                    // only when the last successful result had isLibraryManage1 set, and then a
                    // row opens the class report list instead of the lesson list.
                    if (binding.create.isVisible) {
                        CourseClassReportListActivity.start(this, course.id)
                    } else {
                        LessonListActivity.start(this, course.id, course.canHandleHomework())
                    }
                }
            }

        binding.refresh.bindRefresh(adapter, viewModel)
        // The Refreshable hands observeNetStatus a way to re-run viewModel.refresh.
        viewModel.resultLiveData.observeNetStatus(this, object : Refreshable {
            override fun refresh2() {
                viewModel.refresh()
            }
        }) {
            // An error hides the search bar. On each success the click handlers are rebound, so
            // the filter popup always uses the latest lessonSearch options.
            if (it.isError) {
                binding.searchGroup.setVisibility(View.GONE)
            } else if (it.isSuccess){
                val bean = it.data!!
                binding.create.setVisibility(if (bean.isLibraryManage1) View.VISIBLE else View.GONE)
                binding.closeIcon.setOnClickListener {
                    // 筛选
                    showFilterPopup(bean.lessonSearch)
                }
                binding.filterText.setOnClickListener {
                    // 筛选
                    showFilterPopup(bean.lessonSearch)
                }
                binding.searchGroup.setVisibility(View.VISIBLE)
                updateEmptyView()
            }

        }
        // Results of item actions such as delete or shelves go through ResultObserver for the
        // progress indicator and toasts.
        viewModel.courseData.observe(this, ResultObserver(this, this))
        viewModel.listUpdate.observe(this) {
            if (it != null){
                // The whole list is redrawn rather than single rows, because the view model
                // signals only that something changed.
                binding.rv.adapter?.notifyDataSetChanged()
                selectedCourseId = ""
                updateEmptyView()
            }
        }

        // Any posted CourseRefreshEvent reloads the list. The subscription is disposed in
        // onDestroy so it cannot outlive the activity.
        busSubscription = EventBus.getInstance().observe(CourseRefreshEvent::class.java).subscribe {
            viewModel.forceRefresh()
        }
        viewModel.refresh()
    }

    /**
     * Kept so that a new delete confirmation replaces an open one and onDestroy can dismiss it.
     */
    private var confirmDialog: Dialog? = null
    private var busSubscription: Disposable? = null

    override fun onDestroy() {
        confirmDialog?.dismiss()
        busSubscription?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshItem(selectedCourseId)
    }

    private fun updateEmptyView() {
        // With no items and no filter, the server's nilPic from the last result is loaded, which
        // is null if no result has arrived yet. With a filter active, a local empty-search
        // drawable is shown instead.
        if (viewModel.items.isEmpty()) {
            binding.empty.isVisible = true
            var url: String? = null
            if (viewModel.isNoFilter()) {
                url = viewModel.resultLiveData.value?.data?.nilPic
                Glide.with(this).load(url).into(binding.empty)
            }else {
                Glide.with(this).load(R.drawable.ic_course_list_empty_edit).into(binding.empty)
            }
        } else {
            binding.empty.isVisible = false
        }
    }

    private fun handleOption(course: CourseBean, option: ItemOptionBean) {
        // The option action string selects the behaviour, and unknown actions are ignored. Only
        // delete asks for confirmation first. The remaining direct actions call requestAction at
        // once, and their outcome arrives through courseData.
        when (option.action) {
            "edit" -> {
                // Recorded before navigating away so onResume can refresh this course when the
                // user returns.
                this.selectedCourseId = course.id
                CourseCreateActivity.start(this, course.id)
            }
            "delete" -> {
                confirmDialog?.dismiss()
                confirmDialog = DialogUtils.showConfirmDialog(this, "确定删除当前AI课程吗") {
                    viewModel.requestAction(course, option)
                }
            }
            "synchronization","pushDino","shelves","revoke" -> {
                viewModel.requestAction(course, option)
            }
            "createHomework" -> {
                this.selectedCourseId = course.id
                TaskNavigator.TaskCreateLauncher.launchTestBankList(this, course.id, course.labelList)
            }
            "homeworkList" -> {
                this.selectedCourseId = course.id
                LessonListActivity.start(this, course.id, course.canHandleHomework())
            }
        }

    }

    private fun showFilterPopup(options: List<CourseListBean.SearchOption>) {
        // Declared before the adapter so the row click lambda can capture it and dismiss the popup
        // after a choice.
        var popupWindow: PopupWindow? = null
        val filterBinding: LayoutSimpleRecyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_course_list_filter, null, false)
        filterBinding.rv.adapter = ListBindingAdapter.createAdapterWithVariables(options, R.layout.item_course_list_filter) { itemBinding: CourseSearchBinding ->
            val option = itemBinding.searchOption!!
            itemBinding.root.setOnClickListener {
                // A row click updates the local filterValue, the label and the view model filter
                // in that order, then closes the popup.
                filterValue = option.value
                binding.filterText.text = option.name
                viewModel.setFilterOption(filterValue)
                popupWindow?.dismiss()
            }
            // Only the row whose value equals the current filterValue shows the selected mark.
            // With no filter chosen yet, only a row whose value is "" would match.
            itemBinding.isSelect.isVisible = filterValue  == option.value
        }
        filterBinding.rv.addItemDecoration(DividerDecoration(this))
        // The last argument makes the popup focusable, so a touch outside or the back key
        // dismisses it.
        popupWindow = PopupWindow(filterBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.showAsDropDown(binding.closeIcon)
    }

    private class ResultObserver(private val owner: LifecycleOwner, private val activity: DataBindingActivity<*>) : Observer<VTResult2<*>> {

        /**
         * A null result is ignored. If NetErrorHandler reports it handled the result, nothing else
         * is shown. Otherwise loading shows progress, success dismisses it with a toast, and a
         * failure dismisses it and shows the result message or an empty string.
         */
        override fun onChanged(result: VTResult2<*>?) {
            if (result != null) {
                // The context comes from the owner: an Activity is itself a Context, a Fragment
                // yields its context, and anything else gives null, which skips NetErrorHandler.
                val context = if (owner is Context) owner else if (owner is Fragment) owner.context else null
                if (context == null || !NetErrorHandler.handleNetResult(context, result)) {
                    if (result.isLoading) {
                        activity.showProgressing()
                    } else if (result.isSuccess) {
                        activity.dismissLoading()
                        activity.showToast("操作成功")
                    } else {
                        activity.dismissLoading()
                        activity.showToast(result.message ?: "")
                    }
                }
            }
        }
    }

    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item, the first included, gets a 10dp gap above it and no side or bottom
            // offset.
            outRect.set(0, UiUtils.dp2px(10), 0, 0)
        }
    }

    private class DividerDecoration(activity: Activity) : RecyclerView.ItemDecoration() {
        private val dividerPaint = Paint()
        /**
         * Horizontal inset applied to both ends of each divider line.
         */
        private val spacing = UiUtils.dp2px(10).toFloat()

        init {
            // The stroke is 1 pixel wide, not 1dp.
            dividerPaint.strokeWidth = 1f
            dividerPaint.color = ContextCompat.getColor(activity, R.color.newSubTextColor)
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            parent.foreachChild { child, index ->
                if (index < parent.childCount - 1) {
                    canvas.drawLine(spacing, child.bottom.toFloat(), child.right - spacing, child.bottom.toFloat(), dividerPaint)
                }
            }
        }
    }

    private object keyboardHideListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Only the search action hides the keyboard and consumes the event. Other actions
            // return false so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                UiUtils.hideKeyboard(v)
                return true
            }
            return false
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CourseListActivity::class.java))
        }
    }
}
