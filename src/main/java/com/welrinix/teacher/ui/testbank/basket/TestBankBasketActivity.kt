/*
 * Shows the teacher's test bank basket. Topics can be selected into the shared TestbankPool,
 * selected topics can be removed from the basket on the server, and the selection can be taken on
 * to homework assignment. Every onResume and every refresh2 reloads the list through the view
 * model. Each load refills testBankList and re-registers one TestbankPool observer, which keeps
 * the select-all state, the adapter rows and the action buttons in line with the pool. Delete
 * results come back through BasketStateObserver, which edits the same list and the same pool.
 * Before assignment, the pool size is capped, and an anti-theft check may show a dialog that can
 * be turned off.
 */
package com.welrinix.teacher.ui.testbank.basket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.observeNetStatus
import app.account.Refreshable
import app.network.NetErrorHandler
import app.network.VTResult2
import app.testbank.adapter.TestbankItems
import app.base.ui.DataBindingActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.welrinix.teacher.ui.task.homework.HomeworkAssignActivity
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity
import com.welrinix.teacher.ui.testbank.list.DividerItemDecoration3
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.repository.LabelRepository
import com.welrinix.vanthinkteacher.databinding.TestbankBillBindingBase

class TestBankBasketActivity : DataBindingActivity<TestbankBillBindingBase>(), Refreshable {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TestBankBasketActivity::class.java))
        }
    }

    private val viewModel by viewModels<TestBankBasketViewModel>()
    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place rather than
     * replaced. BasketStateObserver also removes deleted entries from it directly.
     */
    private val testBankList = mutableListOf<TestbankBean>()

    /**
     * Mirrors the dialog's checkbox. It is reset to false each time the dialog opens and is read
     * only on the positive button, to decide whether to store isFirstTime as false.
     */
    private var suppressTheftDialog = false

    override fun getLayoutId(): Int {
        return R.layout.activity_test_bank_basket
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupClickListeners()

        setupList()
    }

    /**
     * Both buttons are enabled only while the pool has items. The homework label carries the pool
     * count; for example, three pooled items append (3) to the text.
     */
    private fun updateActionButtons() {
        binding.tvDeleteFromPoll.isEnabled = !TestbankPool.isEmpty()
        binding.tvCreateHomework.isEnabled = !TestbankPool.isEmpty()
        if (!TestbankPool.isEmpty()) {
            binding.tvCreateHomework.text = "布置练习（${TestbankPool.items.size}）"
        } else {
            binding.tvCreateHomework.text = "布置练习"
        }
    }

    private fun setupList() {
        binding.rv.apply {
            // The guard keeps the 10dp divider from being added a second time if setupList runs
            // again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration3(this@TestBankBasketActivity, dividerHeight = UiUtils.dp2px(10)))
            }

            adapter = LayoutBindingAdapter().apply {
                // Tapping a topic passes its id, with true, to TestBankTopicActivity.launch.
                register(TestbankBean::class.java, TestbankItems.createTopicItem { tb, view ->
                    TestBankTopicActivity.launch(view.context, tb.id, true)
                })

                items = testBankList
            }

            // The activity is passed both as lifecycle owner and as Refreshable. The block acts
            // only when the result carries non-null data.
            viewModel.testBankList.observeNetStatus(this@TestBankBasketActivity, this@TestBankBasketActivity) {
                it.data?.let { list ->
                    testBankList.clear()
                    if (list.isEmpty()) {
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.tvSelectAll.visibility = View.GONE
                        binding.tvDeleteFromPoll.visibility = View.GONE
                        binding.tvCreateHomework.visibility = View.GONE
                    } else {
                        binding.tvNoData.visibility = View.GONE
                        binding.tvSelectAll.visibility = View.VISIBLE
                        binding.tvDeleteFromPoll.visibility = View.VISIBLE
                        binding.tvCreateHomework.visibility = View.VISIBLE

                        testBankList.addAll(list)
                        adapter?.notifyDataSetChanged()
                    }

                    // This block runs on every reload, so this activity's earlier pool observers
                    // are dropped first, leaving only one active.
                    TestbankPool.removeObservers(this@TestBankBasketActivity)
                    TestbankPool.observe(this@TestBankBasketActivity, Observer {
                        adapter?.notifyDataSetChanged()
                        // Select-all shows as selected when every listed topic is in the pool.
                        // With an empty testBankList, containsAll returns true, so it also shows
                        // as selected.
                        if (TestbankPool.items.containsAll(testBankList)) {
                            binding.tvSelectAll.isSelected = true
                            binding.tvSelectAll.text = "全不选"
                        } else {
                            binding.tvSelectAll.isSelected = false
                            binding.tvSelectAll.text = "全选"
                        }

                        updateActionButtons()
                    })
                }
            }
            // Registered once per setupList call; the deleteResult outcome is handled in
            // BasketStateObserver.
            viewModel.deleteResult.observe(this@TestBankBasketActivity, BasketStateObserver(this@TestBankBasketActivity, this@TestBankBasketActivity))
        }
    }

    private fun setupClickListeners() {
        binding.tvSelectAll.setOnClickListener {
            // isSelected is set only by the pool observer. The click changes the pool, and the
            // observer then flips the button's state and text.
            if (it.isSelected) {
                //当前全选，点击将全部清空
                TestbankPool.clear2()
            } else {
                //当前全不选，点击将全部添加
                TestbankPool.addBeans(testBankList)
            }
        }

        binding.tvDeleteFromPoll.setOnClickListener {
            // Sends the ids from getTestBankIds for the whole pool, serialized as JSON.
            viewModel.deleteTestBankPool(Gson().toJson(TestbankPool.getTestBankIds()))
        }

        binding.tvCreateHomework.setOnClickListener {
            // More than 10 pooled items blocks assignment with a dialog; exactly 10 still passes.
            if (TestbankPool.items.size > 10) {
                MaterialDialog.Builder(this@TestBankBasketActivity).apply {
                    title(R.string.hint)
                    content("题目数量不能超过10道")
                    positiveText(R.string.confirm)
                }.show()
                return@setOnClickListener
            }

            // The pooled ids go to the check as a JSON array with the type testbank. On error, a
            // toast is shown and assignment does not open.
            LabelRepository.getInstance().checkAntiTheft(Gson().toJson(TestbankPool.items.map { it.id }), "testbank").subscribe({ info ->
                val sp = getSharedPreferences("theftDialog", Context.MODE_PRIVATE)
                val isFirst = sp.getBoolean("isFirstTime", true)
                // The dialog appears only when the server flags anti-theft content and the stored
                // flag is still unset or true. Otherwise assignment opens at once.
                if (info.hasAntiTheft && isFirst) {
                    suppressTheftDialog = false
                    MaterialDialog.Builder(this).apply {
                        title("提示")
                        content("所选大题包含北辰智能教材配套资源，学生需扫描教材封底正版码绑定教材解锁练习。")
                        positiveText("我知道了")
                        onPositive { _, _ ->
                            if (suppressTheftDialog) {
                                getSharedPreferences("theftDialog", Context.MODE_PRIVATE)
                                    .edit()
                                    .putBoolean("isFirstTime", false)
                                    .apply()
                            }
                            HomeworkAssignActivity.launch(this@TestBankBasketActivity, "", 0)
                        }
                        checkBoxPrompt("不再提醒", false) { _, isChecked ->
                            suppressTheftDialog = isChecked
                        }
                    }.build().show()
                } else {
                    HomeworkAssignActivity.launch(this@TestBankBasketActivity, "", 0)
                }
            }, { e ->
                showToast(e.message.toString())
            })
        }
    }

    override fun onResume() {
        super.onResume()

        // This also runs after onCreate, so the first load needs no separate call there.
        viewModel.getTestBankPoolList()
    }

    override fun refresh2() {
        viewModel.getTestBankPoolList()
    }

    /**
     * Reacts to the result of removing the selected items from the basket.
     */
    private class BasketStateObserver(
        private val lifecycleOwner: LifecycleOwner,
        private val activity: TestBankBasketActivity) : Observer<VTResult2<PoolNumBean>> {

        /**
         * A null result is ignored. Otherwise the branches are tried in order: network handling,
         * loading, success, error.
         */
        override fun onChanged(result: VTResult2<PoolNumBean>?) {
            if (result == null) return
            // Here the owner is always this activity, so the Context branch applies.
            val context = when (lifecycleOwner) {
                is Context -> lifecycleOwner
                is Fragment -> lifecycleOwner.context
                else -> null
            }

            // When handleNetResult returns true, the observer stops without touching the progress
            // indicator or the views.
            if (context != null && NetErrorHandler.handleNetResult(context, result)) {
                return
            } else if (result.isLoading) {
                activity.showProgressing()
            } else if (result.isSuccess) {
                val poolNumBean = result.data ?: return
                activity.dismissLoading()
                activity.showToast("移出题筐成功")
                // This must run before clear2, which empties TestbankPool.items, or nothing would
                // be removed from the list.
                activity.testBankList.removeAll(TestbankPool.items)
                TestbankPool.clear2()

                // Visibility follows the server's poolNum rather than the local list size; a count
                // of 0 shows the empty state and hides all three actions.
                if (poolNumBean.poolNum == 0) {
                    activity.binding.tvNoData.visibility = View.VISIBLE
                    activity.binding.tvSelectAll.visibility = View.GONE
                    activity.binding.tvDeleteFromPoll.visibility = View.GONE
                    activity.binding.tvCreateHomework.visibility = View.GONE
                } else {
                    activity.binding.tvNoData.visibility = View.GONE
                    activity.binding.tvSelectAll.visibility = View.VISIBLE
                    activity.binding.tvDeleteFromPoll.visibility = View.VISIBLE
                    activity.binding.tvCreateHomework.visibility = View.VISIBLE
                }
            } else if (result.isError) {
                activity.dismissLoading()
                activity.showToast(result.message.toString())
            }
        }
    }
}
