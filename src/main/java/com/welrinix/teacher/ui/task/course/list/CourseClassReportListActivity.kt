/*
 * Shows a course's per-class report list in a pull-to-refresh RecyclerView and opens a class
 * report when an item is tapped. Rows come from the activity-scoped CoursePageSource: the adapter
 * reads its items list, the refresh layout is bound to it, and each result with data sets the
 * title and the empty view. Each row shows up to four values, with the number enlarged and bold
 * and its trailing text shrunk.
 */
package com.welrinix.teacher.ui.task.course.list

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.bindRefresh
import app.ui.binding.observeNetStatus
import app.account.Refreshable
import com.welrinix.teacher.ui.task.course.classes.report.CourseReportActivity
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ItemCourseReportBinding
import com.welrinix.vanthinkteacher.databinding.LayoutRefreshListBinding

class CourseClassReportListActivity : DataBindingActivity<LayoutRefreshListBinding>() {

    private val viewModel: CoursePageSource by ViewModelLazy(
        CoursePageSource::class, ActivityStoreProducer(this), ActivityFactoryProducer(this))

    override fun getLayoutId(): Int = R.layout.activity_course_report_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tapping the empty view calls refresh again, acting as a retry when the list came back
        // empty.
        binding.empty.setOnClickListener {
            viewModel.refresh()
        }

        val adapter = ListBindingAdapter.createAdapterWithVariables(
            viewModel.items, R.layout.item_course_report) {
            itemBinding: ItemCourseReportBinding ->
            val item = itemBinding.classReport!!
            itemBinding.setItemClickListener {
                CourseReportActivity.start(this, item.classId, item.lessonId)
            }
            itemBinding.statusText.setBackgroundResource(item.tagColor)
            // Rows are recycled, so all four cells are blanked first; otherwise a report with
            // fewer entries would show values left over from an earlier one.
            listOf(itemBinding.tv11, itemBinding.tv12, itemBinding.tv13, itemBinding.tv14).forEach { it.text = "" }
            item.list.forEachIndexed { index, info ->
                val span = buildHighlightedText(info.value + info.expand, info.value.length)
                when(index) {
                    0 -> itemBinding.tv11.text = span
                    1 -> itemBinding.tv12.text = span
                    2 -> itemBinding.tv13.text = span
                    3 -> itemBinding.tv14.text = span
                }
            }
        }

        val refreshLayout = binding.refresh
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        binding.recyclerView.setHasFixedSize(true)
        refreshLayout.bindRefresh(adapter, viewModel)
        viewModel.resultLiveData.observeNetStatus(this, object : Refreshable {
            override fun refresh2() {
                viewModel.refresh()
            }
        }) {
            // Runs only when the result has data; the empty view is checked again after each such
            // result, and a null course leaves the title blank.
            it.data?.run {
                binding.includeTitle.title.text = course?.name
                binding.empty.isVisible = viewModel.items.isEmpty()
            }
        }
        // Initial load; the list stays empty until this first refresh returns.
        viewModel.refresh()
    }

    private fun buildHighlightedText(fullText: String, expandStart: Int): SpannableString {
        val spannable = SpannableString(fullText)

        val largeSpan = RelativeSizeSpan(1.2f) // 数值部分大字号
        val smallSpan = RelativeSizeSpan(0.7f) // 展开部分小字号
        val boldSpan = StyleSpan(Typeface.BOLD)

        // 主要内容：大 + 粗体
        spannable.setSpan(
            largeSpan,
            0,
            expandStart,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            boldSpan,
            0,
            expandStart,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 展开内容：更小
        if (expandStart != fullText.length) {
            // Only reached when there is trailing text, since Android rejects a zero-length span
            // marked SPAN_EXCLUSIVE_EXCLUSIVE.
            spannable.setSpan(smallSpan, expandStart, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item, the first included, gets a 10dp gap above it and no side or bottom
            // offset.
            outRect.set(0, UiUtils.dp2px(10), 0, 0)
        }
    }

    companion object Launcher {
        fun start(context: Context, courseId: String) {
            context.startActivity(Intent(context, CourseClassReportListActivity::class.java).apply {
                // The course id is passed under the key "id".
                putExtra("id", courseId)
            })
        }
    }
}
