/*
 * Lets a teacher send a paper, or edit its sending, to whole classes or chosen students, with up
 * to seven scheduled send times. The activity reads paperId and type from its intent and asks
 * PaperAssignViewModel for the assignment data. It then fills a class list adapter and a column of
 * TimePickView rows from the returned PaperAssignBean. Edits to class selection and send times are
 * written back into that bean, and submitAssign checks it before handing it to the view model.
 * Save results flow through AssignResultObserver, which shows progress, reports errors or leaves
 * the screen on success.
 */
package com.welrinix.teacher.ui.task.paper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import app.account.Refreshable
import app.network.NetErrorHandler
import app.network.VTResult2
import com.welrinix.lib.game.widget.CustomGridLayout
import com.welrinix.teacher.data.model.paper.PaperAssignBean
import com.welrinix.teacher.ui.task.manager.TaskNavigator
import com.welrinix.teacher.ui.task.manager.temp.TempChooseStudentActivity
import com.welrinix.teacher.utils.DialogUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.TeaApplication
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean
import com.welrinix.vanthinkteacher.databinding.ActivityPaperAssignBinding
import com.welrinix.vanthinkteacher.databinding.ItemTestBankClassBinding
import com.welrinix.vanthinkteacher.widgets.TimeDialog
import com.welrinix.vanthinkteacher.widgets.TimePickView

class PaperAssignActivity : DataBindingActivity<ActivityPaperAssignBinding>(), Refreshable {

    companion object {
        @JvmStatic
        fun start(context: Context, paperId: String, type: Int) {
            // type selects send (0) or edit (1); readAssignType falls back to 0, and initViews
            // shows the edit title only for 1.
            assert(type <= 1) {
                "${PaperAssignActivity::class.simpleName} init error because of type=$type is illegal"
            }
            val intent = Intent(context, PaperAssignActivity::class.java)
            // These extra keys must match readPaperId and readAssignType.
            intent.putExtra("paperId", paperId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the do-not-remind flag and the time it was set; submitAssign reads them and
     * saveHintAndSubmit writes them.
     */
    private val hintPrefs: SharedPreferences =
        TeaApplication.getInstance().getSharedPreferences("hint_preference", Context.MODE_PRIVATE)
    /**
     * Checkbox state of the hint dialog currently showing; it is reset to false each time the
     * dialog opens.
     */
    private var dontRemindHint: Boolean = false

    /**
     * Kept so an open explanation dialog can be dismissed before a new one is shown, and again on
     * destroy.
     */
    private var tipDialog: Dialog? = null
    private val viewModel: PaperAssignViewModel by ViewModelLazy(
            PaperAssignViewModel::class,
            ActivityStoreProducer(this),
            ActivityFactoryProducer(this)
    )
    /**
     * Starts empty and is replaced by the loaded bean; sendTimes and classList are then changed in
     * place before saving.
     */
    private var assignBean: PaperAssignBean = PaperAssignBean()
    /**
     * Backing list of the class adapter; entries are replaced by position so the adapter sees the
     * change.
     */
    private val chooseClasses = ArrayList<ChooseClassItemBean>()
    private lateinit var classSpan: SpannableString
    private lateinit var timeContainer: CustomGridLayout
    private lateinit var mAdapter: ListBindingAdapter<ChooseClassItemBean, ItemTestBankClassBinding>


    override fun getLayoutId(): Int {
        return R.layout.activity_paper_assign
    }

    /**
     * A missing extra gives an empty id rather than null.
     */
    private fun readPaperId(): String = intent.getStringExtra("paperId") ?: ""

    private fun initViews() {
        // Text for rows assigned to a whole class; the span colours indices 3 to 6, the last four
        // characters of the seven-character string.
        classSpan = SpannableString("布置到全班学生")
        classSpan.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                binding.root.context,
                                R.color.themeYellowColor
                        )
                ), 3, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.contentBinding.setTitle(
                if (readAssignType() == 1) getString(R.string.edit_paper) else getString(R.string.send_paper)
        )

        binding.fourthTextView.setOnClickListener {
            submitAssign()
        }
        binding.firstTextView.setOnClickListener {
            showTimePicker()
        }

        // Must be set before loadPaperData runs, because its observer adds time rows to this
        // container.
        timeContainer = binding.sendTimeContainer
        binding.titleView.setOnClickListener { showTimeQuestionDialog() }
    }

    /**
     * The listeners are bound to the given bean, so later edits and deletions rewrite
     * bean.sendTimes from the visible rows.
     */
    private fun addTimeView(time: Long, bean: PaperAssignBean) {
        TimePickView(timeContainer.context).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            setOnTimeChangeListener(object : TimePickView.TimeChangeListener {
                override fun canChangeTo(time: Long): Boolean {
                    // Pickers hold milliseconds but collectSendTimes returns seconds, so the
                    // candidate is divided by 1000; every row, this one included, takes part in
                    // the comparison.
                    val index = collectSendTimes().indexOf(time / 1000L)
                    return if (index != -1) {
                        Toast.makeText(context, "定时练习时间不能相同", Toast.LENGTH_SHORT)
                                .show()
                        false
                    } else {
                        true
                    }
                }

                override fun onTimeChanged(time: Long) {
                    saveSendTimes(bean)
                }
            })
            setDeleteListener(View.OnClickListener {
                // The view is removed first so that the save that follows no longer includes its
                // time.
                timeContainer.removeView(it)
                saveSendTimes(bean)
            })
        }.also {
            // Inserted at index 0, so the last-added row comes first; the view is added and given
            // its time before saving, so collectSendTimes sees it.
            timeContainer.addView(it, 0)
            it.secondTime = time
            saveSendTimes(bean)
        }
    }

    private fun showTimePicker() {
        // Seven rows (children 0 to 6) block an eighth.
        if (timeContainer.childCount > 6) {
            showToast("最多添加7天")
            return
        }

        val dialog = TimeDialog(this, nextDefaultTime())
        dialog.setOnTimeSelectedListener(TimeDialog.TimeSetListener { time, _ ->
            val index = collectSendTimes().indexOf(time / 1000)
            // Same duplicate check as canChangeTo, in seconds; a match drops the selection without
            // adding a row.
            if (index != -1) {
                showToast("定时练习时间不能相同")
                return@TimeSetListener
            }
            addTimeView(time, assignBean)
        })
        dialog.show()
    }

    // Defaults to ten minutes from now, or one day after the newest send time.
    private fun nextDefaultTime(): Long {
        // For example, at a current time of 1,000,000 ms the default is 1,600,000 ms; when rows
        // exist, the first row's time plus 86,400,000 ms is used instead.
        var defaultTime = System.currentTimeMillis() + 10 * 60 * 1000
        if (timeContainer.childCount > 0) {
            defaultTime = (timeContainer.getChildAt(0) as TimePickView).secondTime + 24 * 60 * 60 * 1000L
        }
        return defaultTime
    }

    private fun buildClassAdapter() {
        // Runs for each row and derives its state from isAll first, then studentIds, so a
        // whole-class row shows the coloured text even if studentIds is not empty.
        mAdapter = ListBindingAdapter.createAdapterWithVariables(chooseClasses, R.layout.item_test_bank_class) { itemBinding: ItemTestBankClassBinding ->
            if (itemBinding.item?.isAll!!) {
                itemBinding.cbSelect.isSelected = true
                itemBinding.tvClassInfo.visibility = View.VISIBLE
                itemBinding.tvClassInfo.text = classSpan
            } else if (itemBinding.item?.studentIds!!.isNotEmpty()) {
                itemBinding.cbSelect.isSelected = true
                itemBinding.tvClassInfo.visibility = View.VISIBLE
                itemBinding.tvClassInfo.text = getString(R.string.homework_choose_stu_count,
                    itemBinding.item?.studentIds?.size, itemBinding.item?.studentCount)
            } else {
                itemBinding.cbSelect.isSelected = false
                itemBinding.tvClassInfo.visibility = View.GONE
                itemBinding.tvClassInfo.text = ""
            }

            // Tapping a row opens the student picker with request code 1001; onActivityResult
            // merges its answer back into chooseClasses.
            itemBinding.setItemClickListener { chooseBean ->
                TempChooseStudentActivity.start(binding.root.context as Activity, 1001, chooseBean)
            }

            // The checkbox state is toggled by hand, and updateClassItem then copies that state
            // into the bean.
            itemBinding.cbSelect.setOnClickListener {
                it.isSelected = !it.isSelected
                updateClassItem(itemBinding)
            }
        }
    }

    private fun updateClassItem(itemBinding: ItemTestBankClassBinding) {
        // Selecting marks the whole class; deselecting clears both isAll and studentIds, so the
        // class drops out of submitAssign's filter.
        if (itemBinding.cbSelect.isSelected) {
            itemBinding.tvClassInfo.visibility = View.VISIBLE
            itemBinding.tvClassInfo.text = classSpan
            // The lookup uses indexOf, so it depends on the bean's equality; if nothing matches,
            // the bean is left unchanged but the list is still redrawn.
            val position = chooseClasses.indexOf(itemBinding.item!!)
            if (position != -1) {
                itemBinding.item?.isAll = true
                chooseClasses[position] = itemBinding.item!!
            }
            // Rebinding every row re-applies the isAll/studentIds rules from the beans, overriding
            // the text set above.
            mAdapter.notifyDataSetChanged()
        } else {
            itemBinding.tvClassInfo.visibility = View.GONE
            itemBinding.tvClassInfo.text = ""
            val position = chooseClasses.indexOf(itemBinding.item!!)
            if (position != -1) {
                itemBinding.item?.isAll = false
                itemBinding.item?.studentIds = ArrayList()
                chooseClasses[position] = itemBinding.item!!
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    // Send times in seconds, newest first.
    private fun collectSendTimes(): List<Long> =
        mutableListOf<Long>().apply {
            for (index in 0 until timeContainer.childCount) {
                val child = timeContainer.getChildAt(index) as TimePickView
                // Whole seconds are kept: 1,700,000,123,456 ms becomes 1,700,000,123.
                add(child.secondTime / 1000)
            }
        }

    private fun saveSendTimes(bean: PaperAssignBean) {
        // The list is replaced rather than merged, so the bean always matches the visible rows.
        bean.sendTimes = collectSendTimes()
    }

    private fun showTimeQuestionDialog() {
        tipDialog?.dismiss()
        tipDialog = DialogUtils.showMessageDialog(this, R.string.paper_time_question)
        tipDialog?.show()
    }

    private fun readAssignType(): Int = intent.getIntExtra("type", 0)

    private fun loadPaperData() {
        viewModel.assignInfo.observeNetStatus(
                this,
                this
        ) {
            // Runs for each result that carries data: it appends the loaded classes, restores send
            // times, then builds and attaches the adapter.
            it.data?.let { result ->
                assignBean = result
                for (item in result.classList) {
                    chooseClasses.add(item)
                }
                if (readAssignType() == 1) {
                    // In edit mode, a paper that is already published has its scheduling controls
                    // hidden, so its send times cannot be changed here.
                    if (result.isPublish == 1) {
                        binding.clTimingContainer.visibility = View.GONE
                        binding.sendTimeContainer.visibility = View.GONE
                    }
                }
                for (time in result.sendTimes) {
                    // Server times are seconds while the views use milliseconds; because each row
                    // is inserted at index 0, rows appear in reverse of server order.
                    addTimeView(time * 1000L, assignBean)
                }
                // Built only after chooseClasses is filled; mAdapter stays uninitialised until the
                // first load that returns data.
                buildClassAdapter()
                binding.rvClass.adapter = mAdapter
            }
        }
        // Save results use their own observer, separate from the load results above.
        viewModel.saveResult.observe(this, AssignResultObserver(this, this))
        // The request is made only after both observers are registered.
        viewModel.getPaperAssignInfo(readAssignType(), readPaperId())
    }

    private fun submitAssign() {
        // Checks run in order and stop at the first failure: questions present, at least one class
        // chosen, send times in range, then the hint check.
        if (assignBean.testBankList.isEmpty()) {
            showToast("试卷大题不能为空")
            return
        }
        val list = ArrayList<ChooseClassItemBean>()
        for (it in chooseClasses) {
            // A class counts if it is assigned whole or if at least one student was picked.
            if (it.isAll || it.studentIds.isNotEmpty()) {
                list.add(it)
            }
        }
        if (list.isEmpty()) {
            showToastRes(R.string.homework_student_null)
            return
        }
        // classList is overwritten with only the chosen classes, so unchosen ones are not sent.
        assignBean.classList = list
        if (assignBean.isSendTime) {
            // Send times must lie between five minutes and thirteen weeks from now.
            val minTimeStamp = System.currentTimeMillis() / 1000 + 5 * 60
            // At a current time of 1,000,000 s the accepted range is 1,000,300 to 8,862,400 s.
            val maxTimeStamp = System.currentTimeMillis() / 1000 + 7 * 24 * 60 * 60 * 13
            for (time in assignBean.sendTimes) {
                if (time < minTimeStamp) {
                    showToastRes(R.string.homework_time_time_illegal)
                    return
                }
                if (time > maxTimeStamp) {
                    showToastRes(R.string.homework_time_date_illegal)
                    return
                }
            }
        }
        val needHint = hintPrefs.getBoolean("key_assign_paper_hint", false)
        val lastHintTime = hintPrefs.getLong("key_assign_paper_hint_time", 0L)
        // The dialog is skipped only if do-not-remind was chosen less than 30 days (2,592,000,000
        // ms) ago; after that window it appears again.
        if (needHint && System.currentTimeMillis() - lastHintTime < 30 * 24 * 60 * 60 * 1000L) {
            viewModel.savePaperAssign(readAssignType(), assignBean)
        } else {
            showHintDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for request code 1001 are handled; other codes are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1001 -> {
                // The picker returns the class as JSON under choose_class, and it replaces the
                // list entry equal to it.
                val paperAssignBean = Gson().fromJson(
                        data!!.getStringExtra("choose_class"),
                        ChooseClassItemBean::class.java
                )
                val position = chooseClasses.indexOf(paperAssignBean)
                if (position != -1) {
                    chooseClasses[position] = paperAssignBean
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews has to run first, because the load observer uses timeContainer and classSpan.
        initViews()
        loadPaperData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the explanation dialog if it is still showing when the activity is destroyed.
        tipDialog?.dismiss()
    }

    /**
     * Called from the hint dialog's confirm button; when neverHint is true it records the flag and
     * the current time, which start the 30-day window checked in submitAssign, and then it saves.
     */
    fun saveHintAndSubmit(neverHint: Boolean) {
        if (neverHint) {
            hintPrefs.edit().putBoolean("key_assign_paper_hint", true).apply()
            hintPrefs.edit()
                    .putLong("key_assign_paper_hint_time", System.currentTimeMillis())
                    .apply()
        }
        viewModel.savePaperAssign(readAssignType(), assignBean)
    }

    fun showHintDialog() {
        // Reset so that a checkbox state from an earlier dialog is not reused.
        dontRemindHint = false
        MaterialDialog.Builder(this)
                .iconRes(R.drawable.ic_hint)
                .limitIconToDefaultSize()
                .title(R.string.hint)
                .content(getString(R.string.assign_paper_hint) + "\n\n" + getString(R.string.assign_paper_rule_hint))
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    // Only confirm has a callback; cancel closes the dialog without saving.
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        saveHintAndSubmit(dontRemindHint)
                    }
                })
                .checkBoxPrompt("不再提醒", false, CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    dontRemindHint = isChecked
                })
                .build()
                .show()
    }

    /**
     * Reloads the data; the result reaches the observer set up in loadPaperData.
     */
    override fun refresh2() {
        viewModel.getPaperAssignInfo(readAssignType(), readPaperId())
    }

    /**
     * Generic over the result type so it can observe viewModel.saveResult; owner supplies a
     * Context for error handling, and activity receives the UI updates.
     */
    class AssignResultObserver<T : VTResult2<*>>(
        private val owner: LifecycleOwner,
        private val activity: PaperAssignActivity
    ) : Observer<T> {

        override fun onChanged(t: T?) {
            t?.let {
                // The context is the owner itself or a fragment's context; otherwise it is null
                // and the network handler is skipped.
                val context = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }

                // When the handler reports that it dealt with the result, nothing further is
                // shown.
                if (context != null && NetErrorHandler.handleNetResult(context, it)) {
                    return
                }

                when {
                    it.isLoading -> activity.showProgressing()
                    it.isSuccess -> {
                        activity.dismissLoading()
                        // The success message depends on whether timed sending is turned on.
                        activity.showToastRes(if (activity.assignBean.isSendTime) R.string.timer_homework_send_success_navigate else R.string.homework_send_success_navigate)
                        // When TaskNavigator.taskType is "3" the activity moves on through
                        // launchTarget instead of just finishing.
                        if (TaskNavigator.taskType == "3") {
                            TaskNavigator.launchTarget(activity)
                        } else {
                            activity.finish()
                        }
                    }
                    it.isError -> {
                        activity.dismissLoading()
                        activity.showToast(it.message.toString())
                    }
                }
            }
        }
    }
}
