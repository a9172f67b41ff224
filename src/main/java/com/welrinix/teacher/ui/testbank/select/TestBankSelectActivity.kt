/*
 * Shows the teacher's current TestbankPool selection and lets them reorder it, save it as a pool
 * on the server, or go on to assign it as homework. The list adapter takes its items from
 * TestbankPool and is redrawn through AdapterRefreshObserver. Saving goes through
 * TestBankSelectViewModel, whose result stream StateObserver turns into progress and toasts.
 * Assigning enforces a ten-item limit, then asks LabelRepository for an anti-theft check and may
 * show a notice before opening the task screen chosen by TaskNavigator's task type.
 */
package com.welrinix.teacher.ui.testbank.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.viewModels
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.testbank.adapter.TestbankItems
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.welrinix.teacher.ui.task.course.homework.create.CourseHomeworkCreateActivity
import com.welrinix.teacher.ui.task.homework.HomeworkAssignActivity
import com.welrinix.teacher.ui.task.manager.TaskNavigator
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.teacher.ui.testbank.list.DividerItemDecoration3
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.testbank.AntiTheftBean
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.databinding.LayoutRecyclerBinding
import com.welrinix.vanthinkteacher.repository.LabelRepository
import io.reactivex.functions.Consumer

class TestBankSelectActivity : DataBindingActivity<LayoutRecyclerBinding>(), Refreshable {

    /**
     * Mirrors the notice dialog's checkbox. It is reset to false before each dialog so an earlier
     * tick cannot carry over, and it is read when the positive button is pressed.
     */
    private var dontRemindAgain = false

    private val viewModel by viewModels<TestBankSelectViewModel>()

    /**
     * Sends the same request as tapping the title: the pool's test bank ids as a JSON string, with
     * source type testbank.
     */
    override fun refresh2() {
        //新增大题包
        viewModel.addTestbankPool(Gson().toJson(TestbankPool.getTestBankIds()), "testbank")
    }

    override fun getLayoutId() = R.layout.activity_test_bank_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        setupList()
    }

    override fun onResume() {
        super.onResume()
        // Redraws all rows each time the screen returns to the front, because the pool may have
        // been changed on another screen while this one was hidden.
        binding.rv.adapter?.notifyDataSetChanged()
    }


    private fun setupList() {
        // Adds the 10dp divider only when none exists, so running this again does not stack extra
        // spacing.
        if (binding.rv.itemDecorationCount == 0) {
            binding.rv.addItemDecoration(
                DividerItemDecoration3(this, dividerHeight = UiUtils.dp2px(10))
            )
        }

        binding.rv.adapter = LayoutBindingAdapter().apply {
            register(
                TestbankBean::class.java,
                TestbankItems.createTopicItem(
                    TestbankItems.ItemFactory.TopicMode.TOPIC_DEL,
                    TopicClickHandler
                )
            )
            // The adapter starts with the pool's items, and AdapterRefreshObserver is registered
            // with TestbankPool under this activity as owner so pool changes redraw the list.
            setItems(TestbankPool.items)
            TestbankPool.observe(
                this@TestBankSelectActivity,
                AdapterRefreshObserver(this)
            )
        }

        // Each save request emits loading and then its result into poolNumLiveData. StateObserver
        // maps these to the progress view and a toast.
        viewModel.poolNumLiveData.observe(
            this,
            StateObserver<PoolNumBean>(this@TestBankSelectActivity, this@TestBankSelectActivity)
        )
    }

    private fun setupListeners() {
        // Opens the reorder screen on the pool's items. TestBankSortActivity keeps that list in a
        // static field and swaps entries within it.
        binding.tvEmpty.setOnClickListener {
            TestBankSortActivity.start(this@TestBankSelectActivity, TestbankPool.items)
        }
        binding.tvTitle.setOnClickListener {
            //新增大题包
            viewModel.addTestbankPool(Gson().toJson(TestbankPool.getTestBankIds()), "testbank")
        }
        binding.tvSubtitle.setOnClickListener {
            //进入布置作业页面
            if (TestbankPool.items.size > 10) {
                // This branch is reached only with more than ten items. Exactly ten passes on to
                // the anti-theft check.
                MaterialDialog.Builder(this)
                    .title(R.string.hint)
                    .content("题目数量不能超过10道")
                    .positiveText(R.string.confirm)
                    .show()
            } else {
                // Asks whether the selected ids include anti-theft content. The first consumer
                // handles the answer and the second handles any failure.
                LabelRepository.getInstance().checkAntiTheft(
                    Gson().toJson(TestbankPool.getTestBankIds()),
                    "testbank"
                )
                    .subscribe(object : Consumer<AntiTheftBean> {
                        override fun accept(antiTheft: AntiTheftBean) {
                            val sharedPreferences =
                                getSharedPreferences("theftDialog", Context.MODE_PRIVATE)
                            // Defaults to true, so the notice keeps appearing until the user
                            // confirms with the checkbox ticked. The flag is stored in the
                            // theftDialog preferences file.
                            val isFirstTime = sharedPreferences.getBoolean("isFirstTime", true)
                            //正版码且第一次，弹窗
                            if (antiTheft.hasAntiTheft && isFirstTime) {
                                dontRemindAgain = false
                                MaterialDialog.Builder(this@TestBankSelectActivity)
                                    .title("提示")
                                    .content("所选大题包含示例智能教材配套资源，学生需扫描教材封底正版码绑定教材解锁练习。")
                                    .positiveText("我知道了")
                                    .onPositive(object: MaterialDialog.SingleButtonCallback {

                                        override fun onClick(
                                            dialog: MaterialDialog,
                                            which: DialogAction
                                        ) {
                                            // The opt-out is saved only when confirming with the
                                            // box ticked. Unticking before confirming keeps the
                                            // notice for next time.
                                            if (dontRemindAgain) {
                                                val editor = sharedPreferences.edit()
                                                editor.putBoolean("isFirstTime", false)
                                                editor.apply()
                                            }
                                            // Task type "2" opens course homework creation with
                                            // the course id from TaskNavigator. Any other type
                                            // opens the regular homework assign screen. The else
                                            // path below repeats this same choice.
                                            if (TaskNavigator.instance.taskType == "2") {
                                                CourseHomeworkCreateActivity.start(
                                                    this@TestBankSelectActivity,
                                                    0,
                                                    TaskNavigator.TaskCreateLauncher.courseId
                                                )
                                            } else {
                                                HomeworkAssignActivity.launch(
                                                    this@TestBankSelectActivity,
                                                    "",
                                                    0
                                                )
                                            }
                                        }

                                    })
                                    .checkBoxPrompt("不再提醒",false,object: CompoundButton.OnCheckedChangeListener {

                                        override fun onCheckedChanged(
                                            buttonView: CompoundButton,
                                            isChecked: Boolean
                                        ) {
                                            dontRemindAgain = isChecked
                                        }

                                    })
                                    .build()
                                    .show()
                            } else {
                                // No notice is shown, either because there is no anti-theft
                                // content or because the user has opted out, so the task screen
                                // opens at once.
                                if (TaskNavigator.instance.taskType == "2") {
                                    CourseHomeworkCreateActivity.start(
                                        this@TestBankSelectActivity,
                                        0,
                                        TaskNavigator.TaskCreateLauncher.courseId
                                    )
                                } else {
                                    HomeworkAssignActivity.launch(this@TestBankSelectActivity, "", 0)
                                }
                            }
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            // Shows the failure message, falling back to the throwable's string
                            // form when the message is null.
                            MaterialDialog.Builder(this@TestBankSelectActivity)
                                .title(R.string.hint)
                                .content(t.message ?: t.toString())
                                .positiveText(R.string.confirm)
                                .show()
                        }
                    })

            }
        }
    }

    companion object {

        /**
         * Intent to this Activity
         * @param context   Context
         */
        fun start(context: Context) {
            val intent = Intent(context, TestBankSelectActivity::class.java)
            context.startActivity(intent)
        }
    }
}
