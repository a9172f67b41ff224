/*
 * Shows one test bank bill, which is started with a bill_id extra and loaded through
 * TestBankBillViewModel. Once bill data arrives, it is bound to the layout, the question list is
 * filled, and the shared TestbankPool is observed. That observer keeps the selected-count label,
 * the rows and the select-all checkbox in step with the pool. When the bill is favored, the
 * collect button calls removeCollectTestBank; when it is not, the button opens CustomLabelActivity
 * for request code 2000, and an OK result from it marks the bill as favored.
 */
package com.welrinix.teacher.ui.testbank.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import app.account.Refreshable
import app.network.NetErrorHandler.handleNetResult
import app.testbank.adapter.TestbankItems
import app.base.ui.DataBindingActivity
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.teacher.ui.testbank.list.DividerItemDecoration3
import com.welrinix.teacher.ui.testbank.select.TestBankSelectActivity
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.databinding.TestbankBillBinding2
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.custom.CustomLabelActivity
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.school.SchoolLabelActivity

class TestBankBillActivity : DataBindingActivity<TestbankBillBinding2>(), Refreshable,
    View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.activity_test_bank_bill

    override fun isImmersive(): Boolean = true

    /**
     * Created lazily on first use in initData, with the store and factory producers bound to this
     * activity.
     */
    private val viewModel by ViewModelLazy(
        TestBankBillViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )

    /**
     * The bill_id extra set here is the only source getBillId reads; without it, initData and
     * refresh2 request nothing.
     */
    companion object Launcher {
        @JvmStatic
        fun start(context: Context, billId: String) {
            val intent = Intent(context, TestBankBillActivity::class.java)
            intent.putExtra("bill_id", billId)
            context.startActivity(intent)
        }
    }

    /**
     * Shows the pool size in the label, so three selected items give 已选题目（3）. An empty pool
     * disables the label, so its click listener cannot open TestBankSelectActivity.
     */
    private fun updateSelectedLabel() {
        if (TestbankPool.instance.isEmpty()) {
            binding.tvSelected.text = "已选题目"
            binding.tvSelected.isEnabled = false
        } else {
            binding.tvSelected.text = "已选题目（${TestbankPool.instance.items.size}）"
            binding.tvSelected.isEnabled = true
        }
    }

    private fun getBillId() = intent.getStringExtra("bill_id")

    private fun initData() {
        // Guards against stacking a second divider if initData runs again on the same list.
        if (binding.rv.itemDecorationCount == 0) {
            binding.rv.addItemDecoration(
                DividerItemDecoration3(
                    this,
                    endOffset = UiUtils.dp2px(10)
                )
            )
        }
        // This activity is passed as both lifecycle owner and Refreshable, and only results whose
        // data is non-null are bound.
        viewModel.billInfo.observeNetStatus(this, this) {
            //得到数据
            it.data?.let { billBean ->
                binding.testbankBill = billBean
                // updateCollectButton force-unwraps isFavor, so it must run after testbankBill has
                // been set on the line above.
                updateCollectButton()
                binding.clTopContainer.visibility = View.VISIBLE
                binding.clBottomContainer.visibility = View.VISIBLE
                binding.rv.adapter = LayoutBindingAdapter().apply {
                    setItems(billBean.testbankList)
                    register(
                        TestbankBean::class.java,
                        TestbankItems.createTopicItem()
                    )
                }
                // An empty bill leaves select-all disabled, because containsAll on an empty list
                // would otherwise mark it selected.
                binding.cbSelect.isEnabled = billBean.testbankList.size > 0
                // Each pool change relabels the button, redraws every row, and marks select-all
                // only when every item of this bill is in the pool.
                TestbankPool.instance.observe(this, Observer {
                    updateSelectedLabel()
                    binding.rv.adapter?.notifyDataSetChanged()
                    binding.cbSelect.isSelected =
                        TestbankPool.instance.items.containsAll(billBean.testbankList)
                })
            }
        }
        // Collect results are handled by hand: a null result is ignored, network errors go to
        // handleNetResult first, and a loading result shows progress.
        viewModel.collectResult.observe(this, Observer { it ->
            if (it == null) return@Observer
            var context: Context? = null
            // The owner here is this activity, so the Context branch is the one taken.
            val owner: LifecycleOwner = this
            if (owner is Context) {
                context = owner
            } else if (owner is Fragment) {
                context = owner.context
            }
            //优先处理网络错误。
            if (context != null && handleNetResult(context, it)) return@Observer
            when {
                it.isLoading -> showProgressing()
                // Success is treated as an uncollect, which matches the only collect call made
                // here, removeCollectTestBank; a success with null data changes nothing.
                it.isSuccess -> {
                    it.data ?: return@Observer
                    dismissLoading()
                    binding.testbankBill?.isFavor = false
                    updateCollectButton()
                }
                it.isError -> {
                    dismissLoading()
                }
            }
        })
        // Nothing is loaded when the bill_id extra is missing.
        getBillId()?.let {
            viewModel.getTestBankBillInfo(it)
        }
    }

    /**
     * Restyles the title bar for the immersive header with no background, a white back icon and a
     * centred white title. Each action view is routed to onClick.
     */
    private fun setupTitleBar() {
        binding.includeTitle.root.background = null
        binding.includeTitle.back.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_back_white
            )
        )
        binding.includeTitle.title.setTextColor(Color.WHITE)
        binding.includeTitle.title.gravity = Gravity.CENTER
        binding.includeTitle.back.setOnClickListener {
            finish()
        }
        binding.tvToSchool.setOnClickListener(this)
        binding.tvCollect.setOnClickListener(this)
        binding.tvLabeling.setOnClickListener(this)
        binding.tvSelected.setOnClickListener(this)
        binding.cbSelect.setOnClickListener(this)
    }

    /**
     * Must run only after testbankBill is bound, because a null bill makes the !! throw.
     * setCompoundDrawables draws nothing without bounds, so each icon is given 40dp by 40dp bounds
     * first.
     */
    private fun updateCollectButton() {
        if (binding.testbankBill?.isFavor!!) {
            binding.tvCollect.text = "取消收藏"
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_test_bank_uncollect)
            drawable?.setBounds(0, 0, UiUtils.dp2px(40), UiUtils.dp2px(40))
            binding.tvCollect.setCompoundDrawables(null, drawable, null, null)
            binding.tvLabeling.visibility = View.VISIBLE
        } else {
            binding.tvCollect.text = "收藏"
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_test_bank_collect)
            drawable?.setBounds(0, 0, UiUtils.dp2px(40), UiUtils.dp2px(40))
            binding.tvCollect.setCompoundDrawables(null, drawable, null, null)
            binding.tvLabeling.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar()
        initData()
    }

    /**
     * Reloads the bill the same way initData does, so the observers already registered receive the
     * new result.
     */
    override fun refresh2() {
        getBillId()?.let {
            viewModel.getTestBankBillInfo(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2000 is the request code used by both paths into CustomLabelActivity, and an OK result
        // from it is taken to mean the bill is now collected.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            binding.testbankBill?.isFavor = true
            updateCollectButton()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_labeling -> {
                CustomLabelActivity.startForResult(this, binding.testbankBill!!, 2000)
            }
            R.id.tv_to_school -> {
                SchoolLabelActivity.start(this, binding.testbankBill!!)
            }
            R.id.tv_collect -> {
                // A favored bill is uncollected by sending its id as a one-element JSON-style
                // array string, so id 42 becomes ["42"] with type bill. An unfavored bill goes
                // through labeling first, and onActivityResult then marks it as favored.
                if (binding.testbankBill?.isFavor!!) {
                    val dee =
                        "[\"" + binding.testbankBill?.id + "\"]"
                    viewModel.removeCollectTestBank(dee, "bill")
                } else {
                    CustomLabelActivity.startForResult(this, binding.testbankBill!!, 2000)
                }
            }
            R.id.tv_selected -> {
                TestBankSelectActivity.start(this)
            }
            R.id.cb_select -> {
                // isSelected is set by the pool observer to show whether every bill item is in the
                // pool, so a fully selected bill removes all its items and any other state adds
                // them. The ?: return skips the click when no bill is bound.
                if (v.isSelected) {
                    TestbankPool.instance.removeBeans(binding.testbankBill?.testbankList ?: return)
                } else {
                    TestbankPool.instance.addBeans(binding.testbankBill?.testbankList ?: return)
                }
            }
        }
    }
}
