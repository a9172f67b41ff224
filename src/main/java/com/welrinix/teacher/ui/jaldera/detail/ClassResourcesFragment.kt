/*
 * Shows a class's homework, papers, courses and weekly items as one list grouped by date, with
 * sticky date headers, and handles the actions offered on each item. onViewCreated registers one
 * binder per bean class with the adapter and attaches observers for the view model's action
 * results. On each load it flattens viewModel.items into the adapter list, stamps each wrapper's
 * createDate, and records the first position of each date in dateHeaders for the decoration. The
 * binders turn option taps into confirm dialogs, view-model calls (delete, add to basket, notice)
 * or navigation, and the matching observers show progress and toasts; the delete observers also
 * reload the list. Re-publishing a homework first checks anti-theft status through a call tracked
 * in pendingCalls, and may show a notice whose opt-out is kept in shared preferences.
 */
package com.welrinix.teacher.ui.jaldera.detail

import androidx.databinding.ObservableArrayList
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.base.ui.DataBindingFragment
import app.ui.binding.FragmentFactoryProvider
import app.ui.binding.FragmentProducer
import app.ui.binding.OwnerStoreProducer
import app.ui.binding.bindRefresh
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import app.network.NetErrorHandler
import app.network.VTResult2
import app.account.Refreshable
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.welrinix.teacher.data.model.common.ItemOptionBean
import com.welrinix.teacher.data.model.jaldera.ClassAllResourceBean
import com.welrinix.teacher.data.model.jaldera.ClassResourceBean
import com.welrinix.teacher.utils.DialogUtils
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.repository.LabelRepository
import com.welrinix.vanthinkteacher.bean.testbank.AntiTheftBean
import com.welrinix.vanthinkteacher.databinding.AbstractClassResourceWeeklyBinding
import com.welrinix.vanthinkteacher.databinding.ClassResourceBindingBase
import com.welrinix.vanthinkteacher.databinding.CourseItemViewBinding
import com.welrinix.vanthinkteacher.databinding.HomeworkBaseBinding
import com.welrinix.vanthinkteacher.databinding.RefreshListBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.school.SchoolLabelActivity
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Nested observer and binder classes hold a reference to this fragment and reach its private
 * members (viewModel, selectedIds, neverRemind, pendingCalls, buildTitle), which Kotlin allows for
 * nested classes.
 */
class ClassResourcesFragment : DataBindingFragment<RefreshListBinding>() {
    /**
     * Used by the nested observers and binders, through their fragment reference, to start
     * reloads, deletes, basket additions and notices.
     */
    private val viewModel: ClassResourcesViewModel by fragmentViewModels(
        ClassResourcesViewModel::class,
        OwnerStoreProducer(FragmentProducer(this)),
        FragmentFactoryProvider(this)
    )

    /**
     * Checkbox state of the anti-theft notice being shown. It is reset to false each time the
     * notice opens, and it is written to preferences only when the positive button is pressed
     * while it is true.
     */
    private var neverRemind = false

    override fun getLayoutId(): Int =
        R.layout.class_resources_fragment

    /**
     * One adapter serves all four bean classes; onViewCreated registers the layout and binder for
     * each class.
     */
    private val adapter = LayoutBindingAdapter()

    /**
     * Adapter-facing list with one entry per element of viewModel.items, in the same order, so the
     * positions in dateHeaders index it directly.
     */
    private val items = ObservableArrayList<Any>()

    /**
     * Maps an adapter position to the date title drawn above it. Only the first position of each
     * date group has an entry: two items on date A, then three on date B, give {0 to A, 2 to B}.
     */
    private val dateHeaders = HashMap<Int, String>()
    /**
     * Scratch list for the anti-theft check; it is cleared before each use and then holds only the
     * id of the homework being re-published.
     */
    private val selectedIds = ArrayList<String>()

    /**
     * The anti-theft requests started from this view, disposed in onDestroyView.
     */
    private val pendingCalls = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the layout and binder for each bean class that the load step below puts into
        // items.
        adapter.bindLayoutWithVariables(
            ClassResourceBean.HomeworkBean::class.java,
            R.layout.item_class_homework,
            HomeworkItemBinder(this)
        )
        adapter.bindLayoutWithVariables(
            ClassResourceBean.CourseBean::class.java,
            R.layout.item_class_course,
            CourseItemBinder(this)
        )
        adapter.bindLayoutWithVariables(
            ClassResourceBean.PaperBean::class.java,
            R.layout.item_class_paper,
            PaperItemBinder(this)
        )

        adapter.bindLayoutWithVariables(
            ClassResourceBean.WeeklyBean::class.java,
            R.layout.item_class_weekly,
            WeeklyItemBinder(this)
        )

        // Each observer gets this fragment as both owner and fragment, so its context lookup takes
        // the Fragment branch and yields null while the fragment is not attached.
        viewModel.noticeLiveData.observe(viewLifecycleOwner, ReminderObserver(this, this))
        viewModel.basketLiveData.observe(viewLifecycleOwner, AddQuestionObserver(this, this))
        viewModel.homeworkLiveData.observe(viewLifecycleOwner, DeleteHomeworkObserver(this, this))
        viewModel.paperLiveData.observe(viewLifecycleOwner, DeletePaperObserver(this, this))
        viewModel.lessonLiveData.observe(viewLifecycleOwner, DeleteCourseObserver(this, this))

        // Adds the sticky header decoration only when the RecyclerView has none, so a repeated
        // call on the same view does not stack a second set of headers.
        if (binding.rv.itemDecorationCount == 0) {
            val space = UiUtils.dp2px(30)

            binding.rv.addItemDecoration(
                StickyHeaderDecoration(
                    space,
                    R.color.newMainTextColor,
                    R.dimen.main_text_size,
                    R.color.window_background, 0, UiUtils.dp2px(10),
                    object : StickyHeaderDecoration.SectionCallback {
                        // A position is a header exactly when it starts a date group; any other
                        // position has the empty string as its title.
                        override fun isSectionHeader(position: Int): Boolean = dateHeaders.containsKey(position)
                        override fun getSectionTitle(position: Int): String = dateHeaders[position] ?: ""
                    }
                )
            )
        }

        // The Refreshable is the retry hook given to observeNetStatus, and its refresh2 reloads
        // through the view model. The trailing block receives the result and rebuilds the list
        // only when data is non-null.
        viewModel.resultLiveData.observeNetStatus(this, object : Refreshable {
            override fun refresh2() {
                viewModel.refresh()
            }
        }) {
            if (it.data != null) {
                // The empty-state image follows viewModel.items, not the data object carried in
                // the result.
                binding.ivNoData.visibility = if (viewModel.items.isEmpty())
                    View.VISIBLE
                else
                    View.GONE

                // Items are rebuilt from scratch on every load, so no entry from an earlier load
                // survives.
                items.clear()
                viewModel.items.forEach { item ->
                    val bean = item as ClassAllResourceBean.ResourceBean
                    // The type string picks the wrapper's typed bean, which becomes the adapter
                    // entry. That bean's createdAt is cut to its first ten characters and stored
                    // on the wrapper as createDate for the grouping below; substring throws if
                    // createdAt is shorter than ten characters.
                    val resource = when (bean.type) {
                        "homework" -> {
                            bean.homework.createdAt.substring(0, 10).also {
                                bean.createDate = it
                            }
                            bean.homework
                        }
                        "test" -> {
                            bean.paper.createdAt.substring(0, 10).also {
                                bean.createDate = it
                            }
                            bean.paper
                        }

                        "course" -> {
                            bean.course.createdAt.substring(0, 10).also {
                                bean.createDate = it
                            }
                            bean.course
                        }
                        "weekly" -> {
                            bean.weekly.createdAt.substring(0, 10).also {
                                bean.createDate = it
                            }
                            bean.weekly
                        }
                        else -> ""
                    }
                    // An unknown type adds an empty string, so items stays the same length and
                    // order as viewModel.items; that wrapper's createDate is not set here.
                    items.add(resource)
                }
                adapter.bindItems(items)

                // Groups wrappers by createDate in first-seen order; LinkedHashMap keeps that
                // order, so the header offsets follow the list.
                val dateGroup = LinkedHashMap<String, MutableList<Any>>()
                viewModel.items.forEach {
                    val createDate = (it as ClassAllResourceBean.ResourceBean).createDate
                    var list = dateGroup[createDate]
                    if (list == null) {
                        list = ArrayList()
                        dateGroup[createDate] = list
                    }
                    list.add(it)
                }

                // Turns group sizes into start positions: groups of sizes 2, 3 and 1 give headers
                // at 0, 2 and 5. These match adapter positions only when wrappers with equal dates
                // are adjacent in viewModel.items.
                dateHeaders.clear()
                var sum = 0
                dateGroup.forEach {
                    dateHeaders[sum] = it.key
                    sum += it.value.size
                }

            }
        }
        binding.refresh.bindRefresh(adapter, viewModel)
        // Starts the first load only after every observer above is attached.
        viewModel.refresh()
    }

    /**
     * Makes the first boundary characters 1.2x and bold, and the rest 0.7x. For a 3-character
     * value and a 2-character expand, text has length 5 and boundary is 3, so characters 0 to 2
     * are large and bold and characters 3 to 4 are small.
     */
    private fun buildTitle(text: String, boundary: Int): SpannableString {
        val title = SpannableString(text)
        val span1 = RelativeSizeSpan(1.2f)
        val span2 = RelativeSizeSpan(0.7f)
        val span3 = StyleSpan(Typeface.BOLD)
        title.setSpan(span1, 0, boundary, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        title.setSpan(span3, 0, boundary, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Skipped when there is no tail, because setSpan throws on a zero-length span with
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        if (boundary != text.length)
            title.setSpan(span2, boundary, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return title
    }

    override fun onDestroyView() {
        // clear() disposes every pending anti-theft call, so no callback opens a dialog or
        // navigates for a destroyed view. Unlike dispose(), it leaves the container usable for a
        // later view of the same fragment instance.
        pendingCalls.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the class id and the type in the arguments under class_id and type.
         */
        fun newInstance(classId: Int, type: String = "", time: String = "") =
            ClassResourcesFragment().apply {
                arguments = Bundle().apply {
                    putInt("class_id", classId)
                    putString("type", type)
                }
            }
    }

    /**
     * Reports the result of sending a task notice. A null value is ignored. When there is a
     * context, NetErrorHandler sees the result first, and if it returns true none of the branches
     * below run.
     */
    class ReminderObserver<T : VTResult2<*>>(
        private val owner: LifecycleOwner,
        private val fragment: ClassResourcesFragment
    ) : Observer<T> {

        override fun onChanged(result: T?) {

            if (result == null) return

            // Context is null only while the fragment is not attached; the result then skips
            // NetErrorHandler and goes straight to the branches.
            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }

            if (context == null || !NetErrorHandler.handleNetResult(context, result)) {

                // Checks run in the order loading, success, error, and the first true one wins. A
                // result that matches none of them changes nothing on screen.
                when {
                    result.isLoading -> {
                        fragment.showProgressing()
                    }
                    result.isSuccess -> {
                        fragment.dismissLoading()
                        fragment.showToast("练习提醒成功")
                    }
                    result.isError -> {
                        fragment.dismissLoading()
                        fragment.showToast(result.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Same flow as ReminderObserver, for adding test-bank items to the basket; success shows a
     * toast but does not reload the list.
     */
    class AddQuestionObserver<T : VTResult2<*>>(
        private val owner: LifecycleOwner,
        private val fragment: ClassResourcesFragment
    ) : Observer<T> {

        override fun onChanged(result: T?) {

            if (result == null) return

            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }

            if (context == null || !NetErrorHandler.handleNetResult(context, result)) {

                when {
                    result.isLoading -> {
                        fragment.showProgressing()
                    }
                    result.isSuccess -> {
                        fragment.dismissLoading()
                        fragment.showToast("添加到题篮成功")
                    }
                    result.isError -> {
                        fragment.dismissLoading()
                        fragment.showToast(result.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Same flow as ReminderObserver, but success also calls viewModel.refresh, so the deleted
     * homework leaves the list and the date headers are rebuilt.
     */
    class DeleteHomeworkObserver<T : VTResult2<*>>(
        private val owner: LifecycleOwner,
        private val fragment: ClassResourcesFragment
    ) : Observer<T> {

        override fun onChanged(result: T?) {

            if (result == null) return

            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }

            if (context == null || !NetErrorHandler.handleNetResult(context, result)) {

                when {
                    result.isLoading -> {
                        fragment.showProgressing()
                    }
                    result.isSuccess -> {
                        fragment.dismissLoading()
                        fragment.showToast("删除练习成功")
                        fragment.viewModel.refresh()
                    }
                    result.isError -> {
                        fragment.dismissLoading()
                        fragment.showToast(result.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Same flow as DeleteHomeworkObserver, for papers: a successful delete reloads the list.
     */
    class DeletePaperObserver<T : VTResult2<*>>(
        private val owner: LifecycleOwner,
        private val fragment: ClassResourcesFragment
    ) : Observer<T> {

        override fun onChanged(result: T?) {

            if (result == null) return

            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }

            if (context == null || !NetErrorHandler.handleNetResult(context, result)) {

                when {
                    result.isLoading -> {
                        fragment.showProgressing()
                    }
                    result.isSuccess -> {
                        fragment.dismissLoading()
                        fragment.showToast("删除试卷成功")
                        fragment.viewModel.refresh()
                    }
                    result.isError -> {
                        fragment.dismissLoading()
                        fragment.showToast(result.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Same flow as DeleteHomeworkObserver, for courses: a successful delete reloads the list.
     */
    class DeleteCourseObserver<T : VTResult2<*>>(
        private val owner: LifecycleOwner,
        private val fragment: ClassResourcesFragment
    ) : Observer<T> {

        override fun onChanged(result: T?) {

            if (result == null) return

            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }

            if (context == null || !NetErrorHandler.handleNetResult(context, result)) {

                when {
                    result.isLoading -> {
                        fragment.showProgressing()
                    }
                    result.isSuccess -> {
                        fragment.dismissLoading()
                        fragment.showToast("删除AI课程成功")
                        fragment.viewModel.refresh()
                    }
                    result.isError -> {
                        fragment.dismissLoading()
                        fragment.showToast(result.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Runs when a homework row is bound. It fills up to four text cells from bean.list, wires the
     * option buttons by action name, and routes a row tap through bean.route.
     */
    class HomeworkItemBinder(private val fragment: ClassResourcesFragment) : (HomeworkBaseBinding) -> Unit {

        override fun invoke(binding: HomeworkBaseBinding) {
            bindHomework(binding)
        }

        fun bindHomework(binding: HomeworkBaseBinding) {

            // A binding with no item is left untouched: no cell is cleared and no listener is set.
            val bean = binding.item ?: return

            // 绑定数据
            listOf(binding.tv11, binding.tv12, binding.tv13, binding.tv14).forEach { it.text = "" }
            // Each cell shows value followed by expand, with value emphasized by buildTitle. The
            // cells were blanked first, so a cell without an entry keeps no text from an earlier
            // bind.
            bean.list.forEachIndexed { index, item ->

                val text = fragment.buildTitle(item.value + item.expand, item.value.length)

                // Only the first four entries of bean.list have a cell. Any further entries are
                // ignored, and cells with no entry are left empty.
                when (index) {
                    0 -> binding.tv11.text = text
                    1 -> binding.tv12.text = text
                    2 -> binding.tv13.text = text
                    3 -> binding.tv14.text = text
                }
            }

            // 绑定按钮
            binding.option.bindOptions(bean.iconList) {
                // Actions are matched by name, and a name not listed here does nothing.
                when (it.action) {
                    "publish_again" -> {
                        // Clearing first makes the JSON sent a one-element array holding only this
                        // homework's id.
                        fragment.selectedIds.clear()
                        fragment.selectedIds.add(bean.id)
                        // The subscription is added to pendingCalls, so its callbacks are dropped
                        // when the view is destroyed.
                        val call = LabelRepository.getInstance().checkAntiTheft(Gson().toJson(fragment.selectedIds), "homework")
                            .subscribe({ info: AntiTheftBean ->
                                val spf: SharedPreferences = fragment.requireContext().getSharedPreferences("theftDialog", Context.MODE_PRIVATE)
                                // The notice appears only when the homework has anti-theft content
                                // and the stored flag is still true, which is its default.
                                // Otherwise the user goes straight to the reassign route.
                                val isFirstTime = spf.getBoolean("isFirstTime", true)
                                if (info.hasAntiTheft && isFirstTime) {
                                    // Reset before showing, since the checkbox below starts
                                    // unchecked and a value from an earlier notice must not carry
                                    // over.
                                    fragment.neverRemind = false
                                    fragment.context?.let {
                                        val builder = MaterialDialog.Builder(it)
                                        with(builder) {
                                            title("提示")
                                            content("所选大题包含启明智能教材配套资源，学生需扫描教材封底正版码绑定教材解锁练习。")
                                            positiveText("我知道了")
                                            // Both the navigation and the saved opt-out happen
                                            // only in this positive-button handler, so closing the
                                            // notice another way does neither.
                                            onPositive { _, _ ->
                                                if (fragment.neverRemind) {
                                                    val editor: SharedPreferences.Editor =
                                                        fragment.requireContext()
                                                            .getSharedPreferences("theftDialog", Context.MODE_PRIVATE)
                                                            .edit()
                                                    // Once the flag is false, later re-publish taps skip
                                                    // the notice and navigate directly.
                                                    editor.putBoolean("isFirstTime", false)
                                                    editor.apply()
                                                }

                                                RouteNavigator.navigate(
                                                    fragment.requireContext(),
                                                    "zxzj://teacher/task/homework/reassign?jaldera_id=${bean.jaldeRaId}&task_id=${bean.id}"
                                                )
                                            }
                                            // The checkbox starts unchecked and mirrors its state
                                            // into neverRemind.
                                            checkBoxPrompt(
                                                "不再提醒",
                                                false,
                                                CompoundButton.OnCheckedChangeListener { _, isChecked ->
                                                    fragment.neverRemind = isChecked
                                                }
                                            )
                                            build()
                                        }.show()
                                    }
                                } else {
                                    RouteNavigator.navigate(
                                        fragment.requireContext(),
                                        "zxzj://teacher/task/homework/reassign?jaldera_id=${bean.jaldeRaId}&task_id=${bean.id}"
                                    )
                                }
                            }, { e ->
                                fragment.showToast(e.message.toString())
                            })
                        fragment.pendingCalls.add(call)
                    }
                    "delete_task" -> {
                        // Deletion starts only after the user confirms, and it passes both
                        // jaldeRaId and the homework id.
                        DialogUtils.showConfirmDialog(
                            fragment.requireContext(),
                            "确认删除当前练习吗？删除后不能恢复"
                        ) {
                            fragment.viewModel.deleteHomework(bean.jaldeRaId, bean.id)
                        }
                    }
                    "add_basket" -> {
                        DialogUtils.showConfirmDialog(
                            fragment.requireContext(),
                            "平台上的题由老师用户及教材方上传，请您审阅后再布置给学生。如有错误，点击编辑后，即可修改。"
                        ) {
                            // Copies resTestBankArray into an ArrayList and sends it to the basket
                            // as JSON with the testbank type.
                            val testBankArray = ArrayList(bean.resTestBankArray)
                            val json = Gson().toJson(testBankArray)
                            fragment.viewModel.addToBasket("testbank", json)
                        }
                    }
                    "recommend_to_school" -> {
                        DialogUtils.showConfirmDialog(
                            fragment.requireContext(),
                            "练习推荐到学校后，将以题单的形式显示在本校题库，确认将该练习推荐到本校？"
                        ) {
                            // Confirming opens SchoolLabelActivity for this homework id; this
                            // method does not send a recommendation itself.
                            SchoolLabelActivity.launch(fragment.requireContext(), "testbank", bean.id)
                        }
                    }

                    "task_notice" -> {
                        DialogUtils.showConfirmDialog(
                            fragment.requireContext(),
                            "即将发送练习提醒给学生和家长"
                        ) {
                            // The notice is sent with the homework's mode, jaldeRaId and id.
                            fragment.viewModel.noticeTask(bean.mode, bean.jaldeRaId, bean.id)
                        }
                    }

                }
            }

            // 绑定事件
            binding.root.setOnClickListener {
                // A tap on the row opens bean.route.
                RouteNavigator.route(fragment.requireContext(), bean.route)
            }
        }
    }

    /**
     * Binds a paper row the same way as a homework row, with delete as its only handled action.
     */
    class PaperItemBinder(private val fragment: ClassResourcesFragment) : (ClassResourceBindingBase) -> Unit {

        override fun invoke(binding: ClassResourceBindingBase) {
            bindPaper(binding)
        }

        fun bindPaper(binding: ClassResourceBindingBase) {

            val bean = binding.item ?: return

            // 绑定数据
            listOf(binding.tv11, binding.tv12, binding.tv13, binding.tv14).forEach { it.text = "" }
            bean.list.forEachIndexed { index, item ->

                val text = fragment.buildTitle(item.value + item.expand, item.value.length)

                when (index) {
                    0 -> binding.tv11.text = text
                    1 -> binding.tv12.text = text
                    2 -> binding.tv13.text = text
                    3 -> binding.tv14.text = text
                }
            }

            // 绑定按钮
            binding.option.bindOptions(bean.iconList) {
                when (it.action) {
                    "delete_task" -> {
                        DialogUtils.showConfirmDialog(
                            fragment.requireContext(),
                            "确认删除当前试卷吗？删除后不能恢复"
                        ) {
                            // Paper deletes pass both jaldeRaId and id, while course deletes pass
                            // only the id.
                            fragment.viewModel.deletePaper(bean.jaldeRaId, bean.id)
                        }
                    }
                }
            }

            // 绑定事件
            binding.root.setOnClickListener {
                RouteNavigator.route(fragment.requireContext(), bean.route)
            }
        }
    }

    /**
     * Binds a course row the same way as a homework row; delete is its only handled action and
     * passes only the course id.
     */
    class CourseItemBinder(private val fragment: ClassResourcesFragment) : (CourseItemViewBinding) -> Unit {

        override fun invoke(binding: CourseItemViewBinding) {
            bindCourse(binding)
        }

        fun bindCourse(binding: CourseItemViewBinding) {

            val bean = binding.item ?: return

            // 绑定数据
            listOf(binding.tv11, binding.tv12, binding.tv13, binding.tv14).forEach { it.text = "" }
            bean.list.forEachIndexed { index, item ->

                val text = fragment.buildTitle(item.value + item.expand, item.value.length)

                when (index) {
                    0 -> binding.tv11.text = text
                    1 -> binding.tv12.text = text
                    2 -> binding.tv13.text = text
                    3 -> binding.tv14.text = text
                }
            }

            // 绑定按钮
            binding.option.bindOptions(bean.iconList) {
                when (it.action) {
                    "delete_task" -> {
                        DialogUtils.showConfirmDialog(
                            fragment.requireContext(),
                            "确认删除当前AI课程吗？删除后不能恢复"
                        ) {
                            fragment.viewModel.deleteJalderaLesson(bean.id)
                        }
                    }
                }
            }

            // 绑定事件
            binding.root.setOnClickListener {
                RouteNavigator.route(fragment.requireContext(), bean.route)
            }
        }
    }

    /**
     * Binds a weekly row's text cells and row tap the same way as the other binders, with
     * EmptyActionHandler as the handler for its option buttons.
     */
    class WeeklyItemBinder(private val fragment: ClassResourcesFragment) : (AbstractClassResourceWeeklyBinding) -> Unit {

        override fun invoke(binding: AbstractClassResourceWeeklyBinding) {
            bindWeekly(binding)
        }

        fun bindWeekly(binding: AbstractClassResourceWeeklyBinding) {
            var bean = binding.item ?: return

            // 绑定数据
            listOf(binding.tv11, binding.tv12, binding.tv13, binding.tv14).forEach { it.text = "" }
            bean.list.forEachIndexed { index, item ->

                val text = fragment.buildTitle(item.value + item.expand, item.value.length)

                when (index) {
                    0 -> binding.tv11.text = text
                    1 -> binding.tv12.text = text
                    2 -> binding.tv13.text = text
                    3 -> binding.tv14.text = text
                }
            }

            // 绑定按钮
            binding.option.bindOptions(bean.iconList, EmptyActionHandler)

            // 绑定事件
            binding.root.setOnClickListener {
                RouteNavigator.route(fragment.requireContext(), bean.route)
            }
        }

        /**
         * The option handler for weekly rows; handleAction has an empty body, so tapping an option
         * runs nothing.
         */
        object EmptyActionHandler : (ItemOptionBean) -> Unit {
            override fun invoke(item: ItemOptionBean) {
                handleAction(item)
            }

            fun handleAction(item: ItemOptionBean) {

            }
        }
    }
}
