/*
 * Lets a teacher create or edit a homework assignment: the name, free or standard mode, the target
 * classes or students, and a list of timed send moments. On create, the views are wired first.
 * Then the view model loads a HomeworkAssignBean for the intent's type and homeworkId. The
 * observer fills the form, the class list and the time pickers from that bean. User edits are
 * written back into the same bean. Submit validates the bean and passes it to saveHomeworkInfo,
 * whose result ResultObserver turns into a toast and navigation.
 */
package com.welrinix.teacher.ui.task.homework

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.network.NetErrorHandler
import com.core.lib.network.api.NetResult
import app.ui.binding.observeNetStatus
import androidx.activity.viewModels
import com.google.gson.Gson
import com.welrinix.lib.game.widget.CustomGridLayout
import com.welrinix.teacher.data.model.homework.HomeworkAssignBean
import com.welrinix.teacher.ui.task.manager.TaskNavigator
import com.welrinix.teacher.ui.task.manager.temp.TempChooseStudentActivity
import com.welrinix.teacher.ui.testbank.select.TestBankSortActivity
import com.welrinix.teacher.utils.DialogUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean
import com.welrinix.vanthinkteacher.databinding.ActivityHomeworkAssignBinding
import com.welrinix.vanthinkteacher.databinding.ItemTestBankClassBinding
import com.welrinix.vanthinkteacher.widgets.TimeDialog
import com.welrinix.vanthinkteacher.widgets.TimePickView

/**
 * The intent extra "type" drives the behaviour, and launch accepts values up to 2. Type 1 is
 * treated as editing: it changes the title, relaxes the class check and can hide the timing
 * section.
 */
class HomeworkAssignActivity : DataBindingActivity<ActivityHomeworkAssignBinding>(), Refreshable {

    private val viewModel by viewModels<HomeworkAssignViewModel>()
    //返回的作业数据
    private var homeworkBean: HomeworkAssignBean = HomeworkAssignBean()
    /**
     * Backing list of the class adapter, mutated in place so the adapter sees every change.
     */
    private val selectedClasses = ArrayList<ChooseClassItemBean>()
    private var timeHelpDialog: Dialog? = null

    //自由模式
    private lateinit var freeSpan: SpannableString

    //达标模式
    private lateinit var standardSpan: SpannableString

    /**
     * Highlighted "whole class" label shown on class rows that are fully selected.
     */
    private lateinit var classSpan: SpannableString
    private lateinit var adapter: ListBindingAdapter<ChooseClassItemBean, ItemTestBankClassBinding>
    /**
     * Holds one TimePickView per send time; it is assigned inside setupViews, so nothing may read
     * it before that runs.
     */
    private lateinit var timeContainer: CustomGridLayout


    /**
     * Each class row binds to one of three states: whole class selected, some students chosen
     * (shown as chosen count of studentCount), or none.
     */
    private fun initAdapter() {
        adapter = ListBindingAdapter.createAdapterWithVariables(selectedClasses, R.layout.item_test_bank_class) { classBinding: ItemTestBankClassBinding ->
            if (classBinding.item?.isAll!!) {
                classBinding.cbSelect.isSelected = true
                classBinding.tvClassInfo.visibility = View.VISIBLE
                classBinding.tvClassInfo.text = classSpan
            } else if (classBinding.item?.studentIds!!.isNotEmpty()) {
                classBinding.cbSelect.isSelected = true
                classBinding.tvClassInfo.visibility = View.VISIBLE
                classBinding.tvClassInfo.text = this.getString(R.string.homework_choose_stu_count,
                        classBinding.item?.studentIds?.size, classBinding.item?.studentCount)
            } else {
                classBinding.cbSelect.isSelected = false
                classBinding.tvClassInfo.visibility = View.GONE
                classBinding.tvClassInfo.text = ""
            }
            // Row click opens student selection with request code 1001, which onActivityResult
            // handles.
            classBinding.setItemClickListener {
                TempChooseStudentActivity.start(binding.root.context as Activity, 1001, it)
            }
            // Toggling the checkbox flips its own selected state, then updateClassItem syncs the
            // bean and the row text.
            classBinding.cbSelect.setOnClickListener {
                it.isSelected = !it.isSelected
                updateClassItem(classBinding)
            }
        }
    }

    /**
     * An empty string is used when the extra is absent.
     */
    private val homeworkId: String
        get() = intent.getStringExtra("homeworkId").orEmpty()

    /**
     * Suggests the next picker's start time in milliseconds. With no pickers it is now plus 10
     * minutes. Otherwise it is the first child's time plus 24 hours, and the first child is the
     * most recently added picker because addTimePicker inserts at index 0.
     */
    private fun getDefaultSendTimeValue(): Long {
        var time = System.currentTimeMillis() + 10 * 60 * 1000L
        if (timeContainer.childCount > 0) {
            val timePickView = timeContainer.getChildAt(0) as TimePickView
            time = timePickView.getSecondTime() + 24 * 60 * 60 * 1000
        }
        return time
    }

    /**
     * Reads the pickers in container order and converts milliseconds to whole seconds. The bean
     * stores and compares times in these units.
     */
    private fun getSendTimes(): List<Long> {
        val list = ArrayList<Long>()
        for (i in 0 until timeContainer.childCount) {
            val timePickView = timeContainer.getChildAt(i) as TimePickView
            list.add(timePickView.getSecondTime() / 1000L)
        }
        return list
    }

    /**
     * Defaults to 0 when the extra is missing.
     */
    private fun getAssignType() = intent.getIntExtra("type", 0)

    /**
     * The homework observer relies on the spans and timeContainer, so setupViews has to run first.
     */
    private fun bindViewModel() {
        viewModel.homeworkInfo.observeNetStatus(this, this) { result ->
            result.data?.let {
                homeworkBean = it
                // The class section stays hidden unless the loaded bean carries at least one
                // class. Loaded classes are appended to selectedClasses.
                if (it.classList != null && !it.classList!!.isEmpty()) {
                    binding.tvSendTo.visibility = View.VISIBLE
                    binding.rvClass.visibility = View.VISIBLE
                    it.classList?.forEach {
                        selectedClasses.add(it)
                    }
                }
                binding.etName.setText(homeworkBean.name)
                // check() may fire the listener set in setupViews, which writes "free" or
                // "standard" back into homeworkBean.type.
                binding.rgAssignType.check(if ("free" == homeworkBean.type) R.id.rb_free else R.id.rb_stander)
                binding.tvIntro.text = if ("free" == homeworkBean.type) freeSpan else standardSpan
                // When editing homework that is already published, the timed send controls are
                // hidden.
                if (getAssignType() == 1 && 1 == it.isPublish) {
                    binding.clTimingContainer.visibility = View.GONE
                    binding.sendTimeContainer.visibility = View.GONE
                }
                // Stored send times are in seconds and get scaled to milliseconds for the pickers.
                // Each call also rewrites bean.sendTimes.
                val data = it.sendTimes
                for (sendTime in data) {
                    addTimePicker(sendTime * 1000, homeworkBean)
                }
                // The adapter is built only after data arrives, since it binds to selectedClasses
                // and classSpan.
                initAdapter()
                binding.rvClass.adapter = adapter
            }
        }
        // The observer receives the activity both as lifecycle owner and as the target of its UI
        // calls.
        viewModel.saveResult.observe(this, ResultObserver(this, this))
        viewModel.getHomeworkInfo(getAssignType(), homeworkId)
    }

    private fun setupViews() {
        freeSpan = SpannableString("当前选择\"自由模式\"，学生可自由答题").apply {
            // The range 4 to 10 colours the quoted mode name, quotes included. The standard span
            // below uses the same range.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.themeYellowColor)), 4, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        standardSpan = SpannableString("当前选择\"达标模式\"，默认达标标准为80%").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.themeYellowColor)), 4, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        classSpan = SpannableString("布置到全班学生").apply {
            // The range 3 to 7 colours the last four characters, which name the whole class of
            // students.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.themeYellowColor)), 3, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        if (getAssignType() == 1) {
            binding.toolbar.setTitle("编辑练习")
        } else
            binding.toolbar.setTitle("发布练习")
        binding.llTestBank.setOnClickListener {
            TestBankSortActivity.start(this@HomeworkAssignActivity, homeworkBean.testBankList)
        }
        // Radio changes are written straight into the bean so that submit sends the chosen mode.
        binding.rgAssignType.setOnCheckedChangeListener { _, checkId ->
            binding.tvIntro.text = if (checkId == R.id.rb_free) {
                homeworkBean.type = "free"
                freeSpan
            } else {
                homeworkBean.type = "standard"
                standardSpan
            }
        }
        // Validation runs in this order: name, then test bank, then classes. Each failure shows a
        // toast and stops the submit.
        binding.btnSubmit.setOnClickListener {
            if (binding.etName.text.isEmpty()) {
                showToastRes(R.string.homework_name_input)
                return@setOnClickListener
            } else if (homeworkBean.testBankList.isEmpty()) {
                showToastRes(R.string.homework_game_null)
                return@setOnClickListener
            } else {
                // A class counts as chosen if it is fully selected or has at least one student
                // picked.
                val chooseClasses = ArrayList<ChooseClassItemBean>()
                selectedClasses.forEach { bean ->
                    if (bean.isAll || bean.studentIds.isNotEmpty()) {
                        chooseClasses.add(bean)
                    }
                }
                // Non-edit assignments must target at least one class. Edits send a null classList
                // when nothing is chosen.
                if (getAssignType() != 1) {
                    if (chooseClasses.isEmpty()) {
                        showToastRes(R.string.homework_student_null)
                        return@setOnClickListener
                    } else {
                        homeworkBean.classList = chooseClasses
                    }
                } else {
                    homeworkBean.classList = chooseClasses.ifEmpty { null }
                }
                homeworkBean.name = binding.etName.text.toString()
                viewModel.saveHomeworkInfo(getAssignType(), homeworkBean)
            }
        }
        binding.tvAddTime.setOnClickListener {
            // A timeMaxSet of 0 or less means no limit. For example, with timeMaxSet 3 and 3
            // pickers present, the count 3 exceeds 2, so a fourth picker is refused.
            if (homeworkBean.timeMaxSet > 0 && timeContainer.childCount > homeworkBean.timeMaxSet - 1) {
                showToast("最多设置${homeworkBean.timeMaxSet}个定时发送")
            } else
                TimeDialog(this, getDefaultSendTimeValue()).apply {
                    setOnTimeSelectedListener { msecond, _ ->
                        if (getSendTimes().indexOf(msecond / 1000L) == -1) {
                            addTimePicker(msecond, homeworkBean)
                        } else {
                            showToast("定时练习时间不能相同")
                        }
                    }
                    show()
                }
        }

        // Assigned at the end of setupViews. That still works because only the click handlers
        // above read it, and they run later.
        timeContainer = binding.sendTimeContainer
        binding.ivTimeTip.setOnClickListener {
            showTimeHelpDialog()
        }
    }

    private fun showTimeHelpDialog() {
        // Any earlier help dialog is dismissed so at most one stays open. It is also dismissed in
        // onDestroy.
        timeHelpDialog?.dismiss()
        timeHelpDialog = DialogUtils.showMessageDialog(this, R.string.homework_time_question)?.apply {
            show()
        }
    }

    /**
     * Only a successful result for request 1001, the student chooser, is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1001) {
            // The chosen class comes back as JSON under "choose_class" and is parsed with Gson.
            var chooseBean =
                Gson().fromJson(data!!.getStringExtra("choose_class"), ChooseClassItemBean::class.java)
            // The matching entry is found with indexOf, which depends on ChooseClassItemBean's
            // equals. If nothing matches, the list stays unchanged, but the adapter is still
            // refreshed.
            val index = selectedClasses.indexOf(chooseBean)
            if (index != -1) {
                selectedClasses[index] = chooseBean
            }
            adapter.notifyDataSetChanged()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews must run first because bindViewModel's observer uses the spans and
        // timeContainer that it initialises.
        setupViews()
        bindViewModel()
    }

    /**
     * Turns save results into UI feedback. The activity reference is used for the progress
     * display, the toasts and navigation.
     */
    class ResultObserver(
            private val owner: LifecycleOwner,
            val activity: HomeworkAssignActivity
    ) : Observer<NetResult<Any>> {
        override fun onChanged(it: NetResult<Any>?) {
            it ?: return
            // A Context is derived from the owner, whether it is an Activity or a Fragment, so
            // NetErrorHandler can be given one. If the handler reports the result as handled,
            // processing stops there.
            val ctx = if (owner is Context) {
                owner
            } else if (owner is Fragment) {
                owner.context
            } else {
                null
            }

            ctx?.let { ctx ->
                if (NetErrorHandler.handleNetResult(ctx, it)) {
                    return
                }
            }

            when {
                it.isLoading -> {
                    activity.showProgressing()
                }
                // The success message depends on whether the saved bean is marked as a timed send.
                // Afterwards TaskNavigator leaves this screen flow.
                it.isSuccess -> {
                    activity.dismissLoading()
                    activity.showToastRes(
                            if (activity.homeworkBean.isSendTime) {
                                R.string.timer_homework_send_success_navigate
                            } else {
                                R.string.homework_send_success_navigate
                            }

                    )
                    TaskNavigator.launchTarget(activity)
                }
                it.isError -> {
                    activity.dismissLoading()
                    activity.showToast(it.message.toString())
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_homework_assign

    override fun onDestroy() {
        super.onDestroy()
        timeHelpDialog?.dismiss()
    }

    /**
     * Refreshing reloads homework info with the same type and id, so the homework observer runs
     * again.
     */
    override fun refresh2() {
        viewModel.getHomeworkInfo(getAssignType(), homeworkId)
    }

    /**
     * Keeps each row's bean in step with its checkbox. Selecting marks the whole class.
     * Deselecting clears both isAll and any individually chosen students.
     */
    private fun updateClassItem(classBinding: ItemTestBankClassBinding) {
        if (classBinding.cbSelect.isSelected) {
            classBinding.tvClassInfo.visibility = View.VISIBLE
            classBinding.tvClassInfo.text = classSpan
            val index = selectedClasses.indexOf(classBinding.item!!)
            if (index != -1) {
                // The bound item is mutated directly and then stored back at its index, so the
                // list and the row share one object.
                classBinding.item?.isAll = true
                selectedClasses[index] = classBinding.item!!
            }
            adapter.notifyDataSetChanged()
        } else {
            classBinding.tvClassInfo.visibility = View.GONE
            classBinding.tvClassInfo.text = ""
            val index = selectedClasses.indexOf(classBinding.item!!)
            if (index != -1) {

                classBinding.item?.isAll = false
                // Clearing studentIds makes the row fall into the "none" state on the next bind.
                classBinding.item?.studentIds = arrayListOf()
                selectedClasses[index] = classBinding.item!!
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 添加定时发送
     */
    private fun addTimePicker(time: Long, bean: HomeworkAssignBean) {

        val c = TimePickView(timeContainer.context)


        c.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Every time change, and every deletion, re-snapshots all pickers into bean.sendTimes.
        c.setOnTimeChangeListener(object : TimePickView.TimeChangeListener {

            override fun onTimeChanged(time: Long) {
                saveSendTimes(bean)
            }

            override fun canChangeTo(time: Long): Boolean {
                // A change is refused if the new second already appears among the current pickers.
                if (getSendTimes().indexOf(time / 1000L) != -1) {
                    Toast.makeText(c.context, "定时练习时间不能相同", Toast.LENGTH_SHORT).show()
                    return false
                }
                return true
            }

        })
        c.setDeleteListener { view ->
            timeContainer.removeView(view)
            saveSendTimes(bean)
        }
        // Inserting at index 0 keeps the newest picker first, which getDefaultSendTimeValue relies
        // on.
        timeContainer.addView(c, 0)
        // The time is set after the picker is in the container, and then the bean is synced so
        // that sendTimes includes it.
        c.setSecondTime(time)
        saveSendTimes(bean)
    }

    /**
     * sendTimes is replaced with a fresh list in seconds, in the container's order.
     */
    private fun saveSendTimes(bean: HomeworkAssignBean) {
        bean.sendTimes = getSendTimes()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, homeworkId: String = "", type: Int = 0) {
            // Kotlin's assert is evaluated only when JVM assertions are enabled, so larger types
            // are otherwise passed on unchanged.
            assert(type <= 2){
                "${HomeworkAssignActivity::class.simpleName} init error because of type=$type is illegal"
            }
            val intent = Intent(context, HomeworkAssignActivity::class.java).apply {
                putExtra("homeworkId", homeworkId)
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

}
