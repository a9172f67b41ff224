/*
 * Shows a course's report screen: it asks the view model for report data, then fills the header,
 * statistics and homework list from each emission of the report LiveData. The chosen filter
 * section is kept only as the isChoose flags on the sections of the shown report, and
 * loadSelectedSection reads those flags for every reload. Deleting a homework goes through a
 * confirm dialog, and its result comes back on a second LiveData, which triggers a reload.
 * progressDialog holds at most one open dialog at a time, either the confirm dialog or the filter
 * sheet.
 */
package com.welrinix.teacher.ui.task.course.classes.report

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.network.NetErrorHandler
import app.ui.binding.observeNetStatus
import com.welrinix.teacher.data.model.common.ItemOptionBean
import com.welrinix.teacher.data.model.course.CourseReportBean
import com.welrinix.teacher.utils.DialogUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.teacher.widget.dialog.BottomSheetDialogBase
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ClassReportBaseBinding
import com.welrinix.vanthinkteacher.databinding.HomeworkBaseBinding
import com.welrinix.vanthinkteacher.databinding.NumPickerBinding2
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

/**
 * 课程数据分析
 *
 */

class CourseReportActivity : DataBindingActivity<ClassReportBaseBinding>() {

    /**
     * 显示item弹窗
     */
    private var progressDialog: Dialog? = null

    private val viewModel by viewModels<CourseReportViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_course_report
    }

    companion object Launcher {
        @JvmStatic
        fun start(
            context: Context,
            classId: Int,
            courseId: String,
            action: String = "0",
            section: Int = 0
        ) {
            val intent = Intent(context, CourseReportActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("courseId", courseId)
            intent.putExtra("action", action)
            intent.putExtra("section", section)
            context.startActivity(intent)
        }
    }

    /**
     * Reloads using the section marked isChoose in the latest report. If there is no report yet or
     * no section is chosen, it calls getData() without an argument. It is used for the first load,
     * for retry, after a delete and after confirming the filter.
     */
    private fun loadSelectedSection() {
        val section = viewModel.getReportLiveData().value?.data?.sectionList?.find { it.isChoose }
        if (section == null) {
            viewModel.getData()
        } else {
            viewModel.getData(section.value)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //课程数据统计
        observeNetStatus(viewModel.getReportLiveData(), this, object : Refreshable {
            override fun refresh2() {
                loadSelectedSection()
            }
        }) {
            // A null payload returns early, so the views keep whatever the previous emission set.
            val courseReportBean = it.data ?: return@observeNetStatus
            val currentSection = courseReportBean.sectionList.find { section -> section.isChoose }
            binding.filterText.setText(currentSection?.name ?: "按课筛选")
            courseReportBean.course?.let { course ->
                binding.includeTitle.title.setText(course.name)
            }
            courseReportBean.classItem?.let { classItem ->
                binding.className.setText(classItem.name)
            }
            courseReportBean.report?.let { report ->
                binding.progressView.setProgress((report.finish * 100f / report.total).toInt())
                binding.statisticsNum.setText("${report.lessonProgress}\n课程进度")
                binding.homeworkProgress.setText("练习进度:${report.homeworkProgress}")
                binding.studentNum.setText("在学学生:${report.countStudent}")
                binding.shareRate.setText("平均分享率:${report.averageShare}")
                binding.finishRate.setText("平均完成率:${report.completionRate}")
                binding.rightRate.setText("平均正答率:${report.averageRight}")
            }
            // Both listeners are set again on each emission, so the dialog always gets the section
            // list of the report now shown.
            binding.filterButton.setOnClickListener {
                showFilterDialog(courseReportBean.sectionList)
            }
            binding.filterText.setOnClickListener {
                showFilterDialog(courseReportBean.sectionList)
            }
            binding.rv.adapter = ListBindingAdapter.createAdapterWithVariables(
                courseReportBean.list,
                R.layout.item_class_homework
            ) { itemBinding: HomeworkBaseBinding ->
                val bean = itemBinding.item!!
                itemBinding.root.setOnClickListener {
                    RouteNavigator.route(itemBinding.root.context, bean.route)
                }
                // The four cells are cleared first because a reused item view may still hold an
                // earlier item's text. Entries after index 3 are ignored, and cells with no entry
                // stay blank.
                listOf(itemBinding.tv11, itemBinding.tv12, itemBinding.tv13, itemBinding.tv14).forEach { it.text = "" }
                bean.list.forEachIndexed { index, itemBean ->
                    val content =
                        itemBean.value + itemBean.expand
                    // The split falls at the end of value. For value "85" and expand "%", the text
                    // "85" is drawn large and bold and "%" is drawn small.
                    val span = buildTitleSpan(content, itemBean.value.length)
                    when (index) {
                        0 -> itemBinding.tv11.text = span
                        1 -> itemBinding.tv12.text = span
                        2 -> itemBinding.tv13.text = span
                        3 -> itemBinding.tv14.text = span
                    }
                }
                // Only the "delete_task" option has an effect; all other actions are ignored.
                itemBinding.option.bindOptions(bean.iconList) { data: ItemOptionBean ->
                    if (data.action == "delete_task") {
                        // Any open dialog is dismissed before the field is replaced, so no dialog
                        // is left open without a reference.
                        progressDialog?.dismiss()
                        progressDialog = DialogUtils.showConfirmDialog(
                            this@CourseReportActivity,
                            "确认删除当前练习吗？删除后不能恢复"
                        ) {
                            // The outcome of the delete is not returned here; it arrives through
                            // getDeleteLiveData.
                            viewModel.deleteHomework(bean.id)
                        }
                    }
                }
            }
        }

        //删除作业
        viewModel.getDeleteLiveData().observe(this) {
            if (it == null) {
                return@observe
            }
            // When the handler returns true it has already dealt with the result, so nothing below
            // runs.
            if (NetErrorHandler.handleNetResult(this, it)) {
                return@observe
            }
            if (it.isLoading) {
                showProgressing()
            } else if (it.isSuccess) {
                dismissLoading()
                // Success reloads with the current filter, so the deleted homework disappears from
                // the list.
                loadSelectedSection()
                showToast("操作成功")
            } else {
                dismissLoading()
                showToast(it.message ?: "")
            }
        }

        // The first load runs only after both observers are registered.
        loadSelectedSection()
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity is torn down so its window is not leaked.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    private fun showFilterDialog(sectionList: List<CourseReportBean.Section>) {
        val items = sectionList.map { it.name }.toTypedArray()
        // With no sections the dialog is not shown, since maxValue would otherwise become -1.
        if (items.isEmpty()) return
        // The last chosen section is preselected; if none is chosen, the first one is.
        val index = sectionList.indexOfLast { it.isChoose }.takeIf { it >= 0 } ?: 0
        val binding: NumPickerBinding2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_course_report_filter, null, false)
        binding.filter.apply {
            //禁止子控件获取焦点
            descendantFocusability = android.widget.NumberPicker.FOCUS_BLOCK_DESCENDANTS
            wrapSelectorWheel = false
            //设置分割线的高度
            setDividerHeight(1)
            //设置分割线的颜色值
            setSelectionDivider(R.color.gray_light)
            displayedValues = items
            // displayedValues is set first, and its length matches maxValue - minValue + 1, so
            // entry i labels picker value i.
            minValue = 0 //从0开始
            maxValue = items.size - 1 //到数组长度-1结束
            value = index //设置初始值
        }
        binding.confirm.setOnClickListener {

            // All flags are cleared before one is set, so exactly one section is chosen when
            // loadSelectedSection reads them.
            sectionList.forEach { it.isChoose = false }
            val section = sectionList[binding.filter.value]
            this.binding.filterText.text = section.name
            section.isChoose = true
            loadSelectedSection()

            progressDialog?.dismiss()
        }
        // A filter sheet still open from an earlier tap is dismissed before the new one replaces
        // it.
        progressDialog?.dismiss()
        progressDialog = BottomSheetDialogBase(this)
        progressDialog?.setContentView(binding.root)
        progressDialog?.show()
    }

    /**
     * splitIndex之前的文字放大加粗，之后的文字缩小
     */
    private fun buildTitleSpan(content: String, splitIndex: Int): SpannableString {

        // splitIndex must lie in 0..content.length, which holds here because callers pass the
        // length of a prefix of content.
        val spanString = SpannableString(content)
        val dataStyle = RelativeSizeSpan(1.2f)
        val scoreStyle = RelativeSizeSpan(0.7f)
        val span = StyleSpan(Typeface.BOLD) // 加粗

        spanString.setSpan(dataStyle, 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(span, 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // When the suffix is empty (splitIndex == length), no small span is added. For "85" with
        // splitIndex 2, only the large bold span is set.
        if (splitIndex != content.length) {
            spanString.setSpan(
                scoreStyle,
                splitIndex,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanString
    }


}
