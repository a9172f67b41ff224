/*
 * Lists the question-bank items of one book, whose id comes from the "book_id" intent extra, and
 * lets the user pick them into the shared TestbankPool. onCreate wires the buttons, subscribes to
 * the view model's poolNum and bookInfo results, and requests the book. Each book result rebuilds
 * the list and re-subscribes to the pool. Every pool change then redraws the rows, the select-all
 * toggle and the bottom buttons. The buttons either upload the pool's ids, or check the item limit
 * and the anti-theft status before opening homework assignment.
 */
package com.welrinix.teacher.ui.testbank.book

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.network.NetErrorHandler
import app.ui.binding.observeNetStatus
import androidx.activity.viewModels
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.testbank.adapter.TestbankItems
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.welrinix.teacher.ui.task.homework.HomeworkAssignActivity
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity
import com.welrinix.teacher.ui.testbank.list.DividerItemDecoration3
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.repository.LabelRepository
import com.welrinix.vanthinkteacher.databinding.BaseTestbankBillBinding

/**
 * 题库的书籍题目列表阶段
 *
 * */
class TestBankBookActivity : DataBindingActivity<BaseTestbankBillBinding>(), Refreshable {

    /**
     * Holds the dialog's checkbox state only while the anti-theft notice is open. It is written to
     * preferences only if it is true when the positive button is pressed.
     */
    private var skipAntiTheftTip = false//不再提醒
    private val viewModel by viewModels<TestBankBookViewModel>()
    /**
     * Empty until the first non-empty book result arrives, so an earlier select-all tap adds
     * nothing to the pool.
     */
    private var testBanks: MutableList<TestbankBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupClickListeners()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The pool is shared beyond this screen, so the buttons are re-read from it whenever the
        // screen returns to the foreground, not only when the pool observer fires.
        updateButtons()
    }

    /**
     * Re-requests the same book. The bookInfo observer then rebuilds the adapter and re-subscribes
     * to the pool.
     */
    override fun refresh2() {
        viewModel.getBookInfo(bookId)
    }

    override fun getLayoutId() = R.layout.activity_test_bank_book

    private fun updateButtons() {
        // The count is the size of the whole pool, not just this book's rows. For example, 3 items
        // picked elsewhere plus 2 here show as (5).
        binding.tvSaveToPoll.isEnabled = !TestbankPool.isEmpty()
        binding.tvCreateHomework.isEnabled = !TestbankPool.isEmpty()
        if (!TestbankPool.isEmpty()) {
            binding.tvCreateHomework.text = "布置练习（${TestbankPool.getTestBanks().size}）"
        } else {
            binding.tvCreateHomework.text = "布置练习"
        }
    }

    /**
     * A missing extra becomes an empty string and is passed unchanged to getBookInfo.
     */
    private val bookId: String
        get() = intent.getStringExtra("book_id").orEmpty()

    private fun initData() {
        // Without this guard, running initData again would stack a second 10dp divider on the same
        // RecyclerView.
        if (binding.rv.itemDecorationCount == 0) {
            binding.rv.addItemDecoration(DividerItemDecoration3(this, dividerHeight = UiUtils.dp2px(10)))
        }

        viewModel.poolNum.observe(this,
            Observer { listVTResult2 ->
                listVTResult2?.let {
                    // If handleNetResult reports the value as handled, nothing else runs for it.
                    // Otherwise loading shows progress, and success or error closes it with a
                    // toast.
                    if (NetErrorHandler.handleNetResult(this, listVTResult2)) {
                        return@Observer
                    }
                    if (listVTResult2.isLoading) {
                        showProgressing()
                        return@Observer
                    }
                    if (listVTResult2.isSuccess) {
                        dismissLoading()
                        showToast("添加题筐成功")
                        return@Observer
                    }
                    if (listVTResult2.isError) {
                        dismissLoading()
                        showToast(listVTResult2.message.toString())
                    }
                }
            }
        )

        observeNetStatus(viewModel.bookInfo, this, this) {
            // A result without data is ignored and leaves the screen as it was.
            val bean = it.data ?: return@observeNetStatus
            if (bean.testbankList.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvSelectAll.visibility = View.GONE
                binding.tvSaveToPoll.visibility = View.GONE
                binding.tvCreateHomework.visibility = View.GONE
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.tvSelectAll.visibility = View.VISIBLE
                binding.tvSaveToPoll.visibility = View.VISIBLE
                binding.tvCreateHomework.visibility = View.VISIBLE
                // testBanks now points at the same list the adapter binds. Select-all and the pool
                // comparison therefore use exactly the rows shown.
                testBanks = bean.testbankList as MutableList<TestbankBean>
                binding.bean = bean
                binding.titleView.setTitle(bean.book.name)
                binding.rv.adapter = LayoutBindingAdapter().apply {
                    register(TestbankBean::class.java, TestbankItems.createTopicItem { tb, view ->
                        TestBankTopicActivity.launch(view.context, tb.id, true)
                    })
                    bindItems(testBanks)
                    // Removing earlier observers first means each reload leaves one pool observer
                    // for this activity. Without this, every refresh would add another observer
                    // and repeat each redraw.
                    TestbankPool.removeObservers(this@TestBankBookActivity)
                    TestbankPool.observe(this@TestBankBookActivity, Observer {
                        notifyDataSetChanged()
                        // The toggle turns on when every row of this book is in the pool, whatever
                        // else the pool holds. For example, rows {A,B} with pool {A,B,C} show 全不选.
                        if (TestbankPool.getTestBanks().containsAll(testBanks)) {
                            binding.tvSelectAll.isSelected = true
                            binding.tvSelectAll.text = "全不选"
                        } else {
                            binding.tvSelectAll.isSelected = false
                            binding.tvSelectAll.text = "全选"
                        }
                        updateButtons()
                    })
                }
            }
        }
        viewModel.getBookInfo(bookId)
    }


    private fun setupClickListeners() {
        binding.tvSelectAll.setOnClickListener {
            // isSelected is set only by the pool observer, so this branch follows the last
            // containsAll result.
            if (it.isSelected) {
                TestbankPool.clear2()
            } else {
                TestbankPool.addBeans(testBanks)
            }
        }
        binding.tvSaveToPoll.setOnClickListener {
            // The pool's ids are serialised by Gson and sent with type "testbank". The outcome
            // arrives through the poolNum observer.
            viewModel.addTestbankPool(Gson().toJson(TestbankPool.getTestBankIds()), "testbank")
        }
        binding.tvCreateHomework.setOnClickListener {
            // Assignment is blocked only above 10 items, so exactly 10 passes.
            if (TestbankPool.getTestBanks().size > 10) {
                MaterialDialog
                    .Builder(this)
                    .title(R.string.hint)
                    .content("题目数量不能超过10道")
                    .positiveText(R.string.confirm)
                    .show()
            } else {
                // The anti-theft result decides whether the notice appears before
                // HomeworkAssignActivity opens. On error, only a toast is shown.
                LabelRepository.getInstance().checkAntiTheft(Gson().toJson(TestbankPool.getTestBankIds()), "testbank").subscribe({
                    val preferences: SharedPreferences =
                        this.getSharedPreferences("theftDialog", Context.MODE_PRIVATE)
                    // The key defaults to true, so the notice keeps appearing until it is
                    // confirmed with 不再提醒 ticked.
                    val isFirstTime = preferences.getBoolean("isFirstTime", true)
                    if (it.hasAntiTheft && isFirstTime) {
                        // Clears a tick left from an earlier dialog, so each notice starts
                        // unticked like its checkbox.
                        skipAntiTheftTip = false
                        MaterialDialog.Builder(this)
                            .title("提示")
                            .content("所选大题包含新航智能教材配套资源，学生需扫描教材封底正版码绑定教材解锁练习。")
                            .positiveText("我知道了")
                            .onPositive { _, _ ->
                                if (skipAntiTheftTip) {
                                    //保存不再提醒
                                    val editor: SharedPreferences.Editor =
                                        this.getSharedPreferences(
                                            "theftDialog",
                                            Context.MODE_PRIVATE
                                        ).edit()
                                    editor.putBoolean("isFirstTime", false)
                                    editor.apply()
                                }

                                HomeworkAssignActivity.launch(this)
                            }
                            .checkBoxPrompt("不再提醒", false) { _, isChecked ->
                                skipAntiTheftTip = isChecked
                            }
                            .build().show()
                    } else {
                        // Reached when there is no anti-theft content or the notice was turned off
                        // earlier.
                        HomeworkAssignActivity.launch(this)
                    }
                }, { e ->
                    showToast(e.message.toString())
                })
            }
        }
    }

    companion object Launcher {
        /**
         * @param bookId 书籍id
         * */
        @JvmStatic
        fun launch(context: Context, bookId: String) {
            val intent = Intent(context, TestBankBookActivity::class.java)
            // The key must match the one read by the bookId getter, or the screen loads with an
            // empty id.
            intent.putExtra("book_id", bookId)
            context.startActivity(intent)
        }
    }
}
