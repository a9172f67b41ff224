/*
 * Shows one class's resources for a chosen calendar day. The calendar click or today's date sets
 * `checkedDate`, and together with `classId` and `type` it drives
 * `ClassInfoViewModel.loadResourceList`. The reply marks dates on the calendar and fills a
 * RecyclerView whose adapter maps four bean classes to their own item layouts. Item option menus
 * start delete, basket, school-recommend and notice actions behind confirmation dialogs. Each
 * result stream shows progress and a toast, and a successful deletion reloads the list with the
 * same three fields. Those fields are saved to and restored from instance state, and `onResume`
 * and `refresh2` reload with them.
 */
package com.welrinix.teacher.ui.jaldera.detail

import androidx.databinding.ObservableArrayList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.account.Refreshable
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import app.network.NetErrorHandler
import app.base.ui.DataBindingFragment
import com.google.gson.Gson
import com.welrinix.teacher.data.model.jaldera.ClassResourceBean
import com.welrinix.teacher.utils.DialogUtils
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.CalendarBinding2
import com.welrinix.vanthinkteacher.databinding.CourseItemViewBinding
import com.welrinix.vanthinkteacher.databinding.HomeworkBaseBinding
import com.welrinix.vanthinkteacher.databinding.ClassResourceBindingBase
import com.welrinix.vanthinkteacher.databinding.AbstractClassResourceWeeklyBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.school.SchoolLabelActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ClassCalendarFragment : DataBindingFragment<CalendarBinding2>(), Refreshable {

    /**
     * Every request this fragment makes goes through this view model, and every result it observes
     * comes back from it.
     */
    private val viewModel: ClassInfoViewModel by fragmentViewModels()
    /**
     * Created once per fragment instance; its layouts are registered in `onViewCreated`, and it is
     * attached to `rv` only at the end of that method.
     */
    private val adapter = LayoutBindingAdapter()
    /**
     * Mixed list of resource beans, cleared and refilled on each list reply; an unrecognised
     * resource type adds an empty string here.
     */
    private val items = ObservableArrayList<Any>()

    /**
     * Starts as today's date in yyyy-MM-dd form on a fresh start; a calendar click replaces it
     * with the clicked day's fields joined by hyphens.
     */
    private var checkedDate = ""
    private var type = ""
    private var classId = 0

    override fun onResume() {
        super.onResume()
        // `onViewCreated` runs before this, so the first load already uses the restored or
        // argument values, and every later resume reloads the current day.
        viewModel.loadResourceList(classId, type, checkedDate)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in `onViewCreated`.
        outState.putInt("class_id", classId)
        outState.putString("type", type)
        outState.putString("checked_date", checkedDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On restore the three fields come from saved state and the calendar is told the saved
        // day. A fresh start reads the arguments and leaves the calendar's initial day unset.
        if (savedInstanceState != null) {
            checkedDate = savedInstanceState.getString("checked_date") ?: ""
            type = savedInstanceState.getString("type") ?: ""
            classId = savedInstanceState.getInt("class_id")
            binding.calendar.setInitDay(checkedDate)
        } else {
            // Formats the current device time as yyyy-MM-dd with the Chinese locale.
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val calendar = Calendar.getInstance()
            checkedDate = df.format(calendar.time)
            type = arguments?.getString("type") ?: ""
            // The `!!` makes this throw when the fragment is created without arguments, so callers
            // must supply them, as `newInstance` does.
            classId = arguments!!.getInt("class_id", 0)
        }
        // The local `checkedDate` TextView shadows the field, which is why the field is written
        // through `this.` first; the click also updates the label inside the calendar and reloads
        // at once.
        binding.calendar.itemClickListener = {
            this.checkedDate = "${it.week}-${it.day}-${it.month}"
            val checkedDate = binding.calendar.findViewById<TextView>(R.id.checked_date)
            checkedDate.text = "${it.week}年${it.day}月${it.month}日"
            viewModel.loadResourceList(classId, type, "${it.week}-${it.day}-${it.month}")
        }

        // Inside `run`, the bean's own members (`list`, `iconList`, `id`, `jaldeRaId`, `route` and
        // others) are in scope without a prefix.
        adapter.bindLayoutWithVariables(
            ClassResourceBean.HomeworkBean::class.java,
            R.layout.item_class_homework
        ) { binding: HomeworkBaseBinding ->
            binding.item?.run {
                // Recycled rows keep their old text, so all four slots are blanked before filling;
                // a bean with two entries would otherwise still show stale third and fourth
                // values.
                listOf(binding.tv11, binding.tv12, binding.tv13, binding.tv14).forEach { it.text = "" }
                // Only the first four entries are shown; from index 4 on, no branch matches and
                // the entry is dropped.
                list.forEachIndexed { index, item ->
                    val text = createSpan(item.value + item.expand, item.value.length)
                    when (index) {
                        0 -> binding.tv11.text = text
                        1 -> binding.tv12.text = text
                        2 -> binding.tv13.text = text
                        3 -> binding.tv14.text = text
                    }
                }
                // The handler receives the tapped icon; any action string not listed below is
                // ignored.
                binding.option.bindOptions(iconList) {
                    when (it.action) {
                        "delete_task" -> {
                            DialogUtils.showConfirmDialog(
                                requireContext(),
                                "确认删除当前练习吗？删除后不能恢复"
                            ) {
                                viewModel.deleteHomework(jaldeRaId, id)
                            }
                        }
                        "add_basket" -> {
                            DialogUtils.showConfirmDialog(
                                requireContext(),
                                "平台上的题由老师用户及教材方上传，请您审阅后再布置给学生。如有错误，点击编辑后，即可修改。"
                            ) {
                                // Copies `resTestBankArray` into a list and serialises it with
                                // Gson, giving a JSON array such as ["a","b"] as the id parameter.
                                val list = mutableListOf<String>()
                                list.addAll(resTestBankArray)
                                val ids = Gson().toJson(list)
                                viewModel.addToBasket("testbank", ids)
                            }
                        }
                        "recommend_to_school" -> {
                            DialogUtils.showConfirmDialog(
                                requireContext(),
                                "练习推荐到学校后，将以题单的形式显示在本校题库，确认将该练习推荐到本校？"
                            ) {
                                // Only opens the label screen after confirmation; no view-model
                                // call or result observer is involved.
                                SchoolLabelActivity.launch(requireContext(), "testbank", id)
                            }
                        }
                        "task_notice" -> {
                            DialogUtils.showConfirmDialog(
                                requireContext(),
                                "即将发送练习提醒给学生和家长"
                            ) {
                                viewModel.sendNotice(mode, jaldeRaId, id)
                            }
                        }
                    }
                }
                binding.rootLayout.setOnClickListener {
                    // A tap anywhere on the row opens whatever screen the bean's `route` names.
                    RouteNavigator.route(requireContext(), route)
                }
            }
        }
        adapter.bindLayoutWithVariables(
            ClassResourceBean.CourseBean::class.java,
            R.layout.item_class_course
        ) { binding: CourseItemViewBinding ->
            binding.item?.run {
                listOf(binding.tv11, binding.tv12, binding.tv13, binding.tv14).forEach { it.text = "" }
                list.forEachIndexed { index, item ->
                    val text = createSpan(item.value + item.expand, item.value.length)
                    when (index) {
                        0 -> binding.tv11.text = text
                        1 -> binding.tv12.text = text
                        2 -> binding.tv13.text = text
                        3 -> binding.tv14.text = text
                    }
                }
                // Course items handle only deletion, which needs just the bean's `id`.
                binding.option.bindOptions(iconList) {
                    when (it.action) {
                        "delete_task" -> {
                            DialogUtils.showConfirmDialog(
                                requireContext(),
                                "确认删除当前AI课程吗？删除后不能恢复"
                            ) {
                                viewModel.deleteLesson(id)
                            }
                        }
                    }
                }
                binding.rootLayout.setOnClickListener {
                    RouteNavigator.route(requireContext(), route)
                }
            }
        }
        adapter.bindLayoutWithVariables(
            ClassResourceBean.PaperBean::class.java,
            R.layout.item_class_paper
        ) { binding: ClassResourceBindingBase ->
            binding.item?.run {
                listOf(binding.tv11, binding.tv12, binding.tv13, binding.tv14).forEach { it.text = "" }
                list.forEachIndexed { index, item ->
                    val text = createSpan(item.value + item.expand, item.value.length)
                    when (index) {
                        0 -> binding.tv11.text = text
                        1 -> binding.tv12.text = text
                        2 -> binding.tv13.text = text
                        3 -> binding.tv14.text = text
                    }
                }
                binding.option.bindOptions(iconList) {
                    when (it.action) {
                        "delete_task" -> {
                            DialogUtils.showConfirmDialog(
                                requireContext(),
                                "确认删除当前试卷吗？删除后不能恢复"
                            ) {
                                viewModel.deletePaper(jaldeRaId, id)
                            }
                        }
                    }
                }
                // Paper rows take the tap on `container`, not on a root layout.
                binding.container.setOnClickListener {
                    RouteNavigator.route(requireContext(), route)
                }
            }
        }
        adapter.bindLayoutWithVariables(
            ClassResourceBean.WeeklyBean::class.java,
            R.layout.item_class_weekly
        ) { binding: AbstractClassResourceWeeklyBinding ->
            binding.item?.run {
                listOf(binding.tv11, binding.tv12, binding.tv13, binding.tv14).forEach { it.text = "" }
                list.forEachIndexed { index, item ->
                    val text = createSpan(item.value + item.expand, item.value.length)
                    when (index) {
                        0 -> binding.tv11.text = text
                        1 -> binding.tv12.text = text
                        2 -> binding.tv13.text = text
                        3 -> binding.tv14.text = text
                    }
                }
                // Weekly items still display their option icons, but the empty handler makes every
                // choice do nothing.
                binding.option.bindOptions(iconList) { }
                binding.contentLayout.setOnClickListener {
                    RouteNavigator.route(requireContext(), route)
                }
            }
        }

        // When `handleNetResult` returns true, the rest of this handler is skipped; without a
        // context the handler is skipped and the state is handled here.
        viewModel.noticeResult.observe(viewLifecycleOwner, Observer { resource ->
            resource?.let {
                // The same loading, success and error handling is repeated for each result stream
                // below; only the toast text and the reload on success differ.
                if (context != null && NetErrorHandler.handleNetResult(context!!, it)) {
                    return@let
                }
                when {
                    it.isLoading -> showProgressing()
                    it.isSuccess -> {
                        dismissLoading()
                        showToast("练习提醒成功")
                    }
                    it.isError -> {
                        dismissLoading()
                        showToast(it.message.toString())
                    }
                }
            }
        })

        viewModel.basketResult.observe(viewLifecycleOwner, Observer { resource ->
            resource?.let {
                if (context != null && NetErrorHandler.handleNetResult(context!!, it)) {
                    return@let
                }
                when {
                    it.isLoading -> showProgressing()
                    it.isSuccess -> {
                        dismissLoading()
                        showToast("添加到题篮成功")
                    }
                    it.isError -> {
                        dismissLoading()
                        showToast(it.message.toString())
                    }
                }
            }
        })
        viewModel.homeworkDeleteResult.observe(viewLifecycleOwner, Observer { resource ->
            resource?.let {
                if (context != null && NetErrorHandler.handleNetResult(context!!, it)) {
                    return@let
                }
                when {
                    it.isLoading -> showProgressing()
                    it.isSuccess -> {
                        dismissLoading()
                        showToast("删除练习成功")
                        // Reloads with the current class, type and date so the deleted item
                        // disappears from the list.
                        viewModel.loadResourceList(classId, type, checkedDate)
                    }
                    it.isError -> {
                        dismissLoading()
                        showToast(it.message.toString())
                    }
                }
            }
        })
        viewModel.paperDeleteResult.observe(viewLifecycleOwner, Observer { resource ->
            resource?.let {
                if (context != null && NetErrorHandler.handleNetResult(context!!, it)) {
                    return@let
                }
                when {
                    it.isLoading -> showProgressing()
                    it.isSuccess -> {
                        dismissLoading()
                        showToast("删除试卷成功")
                        viewModel.loadResourceList(classId, type, checkedDate)
                    }
                    it.isError -> {
                        dismissLoading()
                        showToast(it.message.toString())
                    }
                }
            }
        })
        viewModel.lessonDeleteResult.observe(viewLifecycleOwner, Observer { resource ->
            resource?.let {
                if (context != null && NetErrorHandler.handleNetResult(context!!, it)) {
                    return@let
                }
                when {
                    it.isLoading -> showProgressing()
                    it.isSuccess -> {
                        dismissLoading()
                        showToast("删除AI课程成功")
                        viewModel.loadResourceList(classId, type, checkedDate)
                    }
                    it.isError -> {
                        dismissLoading()
                        showToast(it.message.toString())
                    }
                }
            }
        })
        // observeNetStatus takes the fragment itself, so the observer of an earlier view goes first
        viewModel.resourceList.removeObservers(this)
        viewModel.resourceList.observeNetStatus(this, this) { list ->
            list.data?.run {
                // The date marks come from the same reply as the list, so they follow the current
                // class and type.
                binding.calendar.markDates(calendar)
                this@ClassCalendarFragment.items.clear()
                resourceList.forEach {
                    // Each entry carries all four bean slots, and `type` picks the one to show;
                    // "test" selects the paper bean.
                    val item: Any = when (it.type) {
                        "homework" -> it.homework
                        "weekly" -> it.weekly
                        "test" -> it.paper
                        "course" -> it.course
                        else -> ""
                    }
                    this@ClassCalendarFragment.items.add(item)
                }
                when {
                    // With no items the old adapter contents are not rebound; they are only hidden
                    // behind the empty view.
                    this@ClassCalendarFragment.items.isEmpty() -> {
                        binding.noData.visibility = View.VISIBLE
                        binding.rv.visibility = View.GONE
                    }
                    else -> {
                        binding.noData.visibility = View.GONE
                        binding.rv.visibility = View.VISIBLE
                        // The same `items` instance is bound every time, and
                        // `notifyDataSetChanged` redraws every row because no per-item diff is
                        // computed.
                        adapter.bindItems(this@ClassCalendarFragment.items)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Attached after all layouts and observers are set up, so the first reply already finds an
        // adapter in place.
        binding.rv.adapter = adapter
    }

    // Enlarges and bolds the text up to endIndex, shrinks the rest.
    private fun createSpan(text: String, endIndex: Int): SpannableString {
        val spannableString = SpannableString(text)
        val span1 = RelativeSizeSpan(1.2f)
        val span2 = RelativeSizeSpan(0.7f)
        val span3 = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(span1, 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(span3, 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // When `expand` is empty, `endIndex` equals the length and no small span is added;
        // `endIndex` is `value.length`, so it can never pass the end of the text.
        if (endIndex != text.length) {
            spannableString.setSpan(span2, endIndex, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    override fun getLayoutId(): Int {
        // Layout that `DataBindingFragment` inflates into `CalendarBinding2`.
        return R.layout.class_calendar_fragment
    }

    override fun refresh2() {
        // Called through `Refreshable`; it repeats the `onResume` reload with the current fields.
        viewModel.loadResourceList(classId, type, checkedDate)
    }

    companion object {
        /**
         * `type` and `time` default to empty strings; `class_id` and `type` are the argument keys
         * read on a fresh start in `onViewCreated`.
         */
        fun newInstance(
            classId: Int,
            type: String = "",
            time: String = ""
        ): ClassCalendarFragment {

            val fragment = ClassCalendarFragment()
            val bundle = Bundle()
            bundle.apply {
                putInt("class_id", classId)
                putString("type", type)
                putString("time", time)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
