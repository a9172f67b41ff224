/*
 * Shows a refreshable list of question banks, papers and bills from the activity-scoped view
 * model, and puts a password dialog in front of restricted items. Tapping a topic or paper opens
 * its detail screen directly, unless the item's range is 1, isPass is 0 and the viewer is not the
 * owner. In that case the dialog sends the typed password to viewModel.checkPassword. The answer
 * comes back through passwordCheckResult to PasswordResultObserver, which on success closes the
 * dialog, opens the matching screen and marks the list item as passed. A shared TestbankPool
 * drives the selected-items label and adapter refreshes through ListChangedObserver.
 */
package com.welrinix.teacher.ui.testbank.list

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.account.Refreshable
import app.base.ui.DataBindingFragment
import app.network.NetErrorHandler
import app.network.VTResult2
import app.testbank.adapter.TestbankItems
import app.ui.binding.bindRefresh
import androidx.fragment.app.activityViewModels
import app.ui.binding.observeNetStatus
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.teacher.ui.testbank.detail.TestBankPaperActivity
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity
import com.welrinix.teacher.ui.testbank.select.TestBankSelectActivity
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.paper.PaperBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean
import com.welrinix.vanthinkteacher.databinding.RefreshListBinding8
import com.welrinix.vanthinkteacher.v2.bean.PasswordCheckBean

class TestbankListFragment : DataBindingFragment<RefreshListBinding8>() {

    companion object {
        fun newInstance() = TestbankListFragment()
    }

    /**
     * Scoped to the host activity, so this view model outlives view recreation, and
     * passwordCheckResult can already hold a value when a new view is created.
     */
    private val viewModel by activityViewModels<TestBankListViewModel>()

    /**
     * At most one password dialog is kept. Each show method dismisses the previous one, and
     * onDestroyView clears it.
     */
    private var passwordDialog: Dialog? = null

    /**
     * Holds the result present at view creation. PasswordResultObserver compares by identity so
     * that a replayed old value does not reopen a detail screen.
     */
    private var staleResult: VTResult2<PasswordCheckBean>? = null


    /**
     * With an empty pool the label is disabled and shows no count. With, say, 3 pooled items it
     * shows the count 3 in parentheses and is enabled.
     */
    @SuppressLint("SetTextI18n")
    private fun updateSelectedLabel() {
        if (TestbankPool.instance.isEmpty()) {
            binding!!.tvSelected.text = "已选题目"
            binding!!.tvSelected.isEnabled = false
        } else {
            binding!!.tvSelected.text = "已选题目（${TestbankPool.instance.items.size}）"
            binding!!.tvSelected.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only reachable when updateSelectedLabel has enabled the label, which requires a
        // non-empty pool.
        binding!!.tvSelected.setOnClickListener {
            TestBankSelectActivity.start(requireContext())
        }

        binding!!.rv.addItemDecoration(
            DividerItemDecoration3(
                requireContext(),
                dividerHeight = UiUtils.dp2px(10)
            )
        )

        val adapter = LayoutBindingAdapter().apply {
            // Topic rule: range 1, isPass 0 and not owner leads to the dialog. Any other
            // combination, such as range 1 with isPass 1, opens the topic by id.
            bindItem(
                TestbankBean::class.java,
                TestbankItems.createTopicItem { item, view ->
                    if (item.range != 1 || item.isPass != 0 || item.isOwner()) {
                        TestBankTopicActivity.launch(view.context, item.id)
                    } else {
                        showTestbankPasswordDialog(item)
                    }
                })
            // Same rule as topics, but papers are keyed and launched by resId.
            bindItem(PaperBean::class.java,
                TestbankItems.createPaperItem { item, view ->
                    if (item.range != 1 || item.isPass != 0 || item.isOwner()) {
                        TestBankPaperActivity.start(view.context, item.resId)
                    } else {
                        showPaperPasswordDialog(item)
                    }
                })

            bindItem(TestbankBillBean::class.java, TestbankItems.createBillItem())
            // The adapter shows the view model's own list, which PasswordResultObserver mutates in
            // place before calling notifyDataSetChanged.
            bindItems(viewModel.items)
        }
        binding!!.refresh.bindRefresh(adapter, viewModel)
        TestbankPool.instance.observe(viewLifecycleOwner, ListChangedObserver(adapter, this))
        binding!!.rv.adapter = adapter
        // Must run before the observe call below, because LiveData delivers its current value to a
        // new observer once it is active.
        staleResult = viewModel.passwordCheckResult.value
        viewModel.passwordCheckResult.observe(viewLifecycleOwner, PasswordResultObserver(this, this))

        // The empty-state image is updated only when a result carries data, and is shown only if
        // the item list is empty.
        observeNetStatus(viewModel.resultLiveData, this,
            object : Refreshable {
                override fun refresh2() {
                    viewModel.refresh()
                }
            }) {
            if (it.data != null) {
                binding!!.ivNoData.visibility =
                    if (viewModel.items.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showTestbankPasswordDialog(testbank: TestbankBean) {
        // Replaces any open dialog so that two password prompts never stack.
        passwordDialog?.dismiss()
        val customView = View.inflate(requireContext(), R.layout.dialog_custom_hint, null)
        val passwordInput = customView.findViewById<View>(R.id.et_pwd) as EditText
        // autoDismiss(false) keeps the dialog open after confirm, so a wrong password leaves it
        // visible. The observer dismisses it only on success.
        passwordDialog = MaterialDialog.Builder(requireContext())
            .title(R.string.checkpassword_title)
            .customView(customView, true)
            .positiveText(R.string.confirm)
            .negativeText(R.string.cancel)
            .cancelable(true)
            .autoDismiss(false)
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    // Sends the bank id with a null paper id. The paper variant does the reverse,
                    // and the result's paperId tells the observer which screen to open.
                    viewModel.checkPassword(
                        testbank.id,
                        null,
                        passwordInput.text.toString()
                    )
                }
            })
            .onNegative(TestbankDismissListener).build()
        passwordDialog?.show()
    }

    private fun showPaperPasswordDialog(paper: PaperBean) {
        passwordDialog?.dismiss()
        val customView = View.inflate(requireContext(), R.layout.dialog_custom_hint, null)
        val passwordInput = customView.findViewById<View>(R.id.et_pwd) as EditText

        passwordDialog = MaterialDialog.Builder(requireContext())
            .title(R.string.checkpassword_title)
            .customView(customView, true)
            .positiveText(R.string.confirm)
            .negativeText(R.string.cancel)
            .cancelable(true)
            .autoDismiss(false)
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    viewModel.checkPassword(
                        null,
                        paper.resId,
                        passwordInput.text.toString()
                    )
                }
            })
            .onNegative(PaperDismissListener)
            .build()
        passwordDialog?.show()
    }

    override fun getLayoutId() = R.layout.fragment_testbank_task_list

    /**
     * Dismisses the dialog before the view is torn down so it does not outlive the view it was
     * shown from.
     */
    override fun onDestroyView() {
        passwordDialog?.dismiss()
        passwordDialog = null
        super.onDestroyView()
    }

    /**
     * Needed because autoDismiss(false) also stops the negative button from closing the dialog by
     * itself.
     */
    private object PaperDismissListener : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }
    }

    private object TestbankDismissListener : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }
    }

    /**
     * Handles password check results for both topics and papers. It is registered with the
     * fragment as both owner and fragment, so the context comes from the Fragment branch.
     */
    private class PasswordResultObserver(
        private val owner: LifecycleOwner,
        private val fragment: TestbankListFragment
    ) : Observer<VTResult2<PasswordCheckBean>> {
        override fun onChanged(t: VTResult2<PasswordCheckBean>?) {
            // A null result is ignored. If handleNetResult reports the result as handled, nothing
            // else runs. A result already held when the view was created is ignored as well.
            if (t == null || t === fragment.staleResult) return

            val context = when {
                owner is Context -> owner
                owner is Fragment -> owner.context
                else -> null
            }
            // If the error handler consumes the result, for example by showing a network error, no
            // success or failure handling follows.
            if (context != null && NetErrorHandler.handleNetResult(context, t)) {
                return
            }
            val bean = t.data ?: return

            // Only isPass equal to 1 counts as success. Any other value, including 0, shows the
            // wrong-password toast and leaves the dialog open.
            if (bean.isPass == 1) {
                fragment.passwordDialog?.dismiss()
                // A null or empty paperId means the check was for a question bank, matching the
                // null paper id sent by showTestbankPasswordDialog.
                if (bean.paperId.isNullOrEmpty()) {
                    System.out.println(4444)
                    TestBankTopicActivity.launch(fragment.requireContext(), bean.testbankId)
                    // Marks every bank with a matching id as passed, so later taps open it without
                    // asking again.
                    for (testbankBean in fragment.viewModel.items) {
                        if (testbankBean is TestbankBean && testbankBean.id == bean.testbankId) {
                            testbankBean.isPass = 1
                        }
                    }
                } else {
                    System.out.println(3333)
                    TestBankPaperActivity.start(fragment.requireContext(), bean.paperId)
                    for (paperBeanBean in fragment.viewModel.items) {
                        if (paperBeanBean is PaperBean && paperBeanBean.resId == bean.paperId) {
                            paperBeanBean.isPass = 1
                        }
                    }
                }
                // The items were changed in place, so a full redraw is needed for the adapter to
                // show their new state.
                fragment.binding!!.rv.adapter?.notifyDataSetChanged()
            } else {
                fragment.showToast("密码错误!")
            }
        }
    }

    private class ListChangedObserver(
        private val adapter: LayoutBindingAdapter,
        private val fragment: TestbankListFragment
    ) : Observer<ArrayList<TestbankBean>> {
        /**
         * Called on each pool change. It redraws the list so item selection state matches the
         * pool, then updates the label count.
         */
        override fun onChanged(t: ArrayList<TestbankBean>) {
            adapter.notifyDataSetChanged()
            fragment.updateSelectedLabel()
        }
    }
}
