/*
 * Lets the user reorder a TestbankBean list by long-press dragging and returns RESULT_OK when they
 * leave. The list is handed over through the companion's static sortList, which start sets before
 * launching. Drag moves swap entries in that same list object, so whoever holds the list passed to
 * start sees the new order. A hint explains the gesture and can be turned off through a
 * preference.
 */
package com.welrinix.teacher.ui.testbank.select

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.DataBindingActivity
import app.testbank.adapter.TestbankItems
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.teacher.ui.testbank.list.DividerItemDecoration3
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.databinding.RecyclerPanelBinding
import com.welrinix.vanthinkteacher.utils.VibrateUtils
import com.welrinix.vanthinkteacher.widgets.ItemMoveCallback
import com.welrinix.vanthinkteacher.widgets.LongPressDragListener
import java.util.Collections

class TestBankSortActivity : DataBindingActivity<RecyclerPanelBinding>(), ItemMoveCallback.ItemMoveListener {

    override fun getLayoutId() = R.layout.activity_test_bank_sort

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        setupAdapter()
    }

    /**
     * Kept so the hint can be dismissed in onDestroy, and so an earlier hint is closed before a
     * new one is shown.
     */
    private var hintDialog: Dialog? = null

    private fun setupAdapter() {
        sortList?.let {
            val sharedPreferences = getSharedPreferences("hint_preference", Context.MODE_PRIVATE)
            // Only lists of two or more items can be reordered, so only they get the hint. It
            // shows until the no-hint button stores false under sort_bank.
            if (it.size > 1 && sharedPreferences.getBoolean("sort_bank", true)) {
                hintDialog?.dismiss()
                hintDialog = MaterialDialog.Builder(this@TestBankSortActivity)
                        .title(R.string.hint)
                        .content("用手指长按习题条目上下拖动，即可调整习题顺序")
                        .positiveText(R.string.no_hint)
                        .negativeText(R.string.confirm)
                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                sharedPreferences.edit().putBoolean("sort_bank", false).apply()
                            }
                        }).show()
            }
        }

        binding.rv.addItemDecoration(
                DividerItemDecoration3(this@TestBankSortActivity, dividerHeight = UiUtils.dp2px(10))
        )
        binding.rv.adapter = LayoutBindingAdapter().apply {
            register(
                    TestbankBean::class.java,
                    TestbankItems.createTopicItem(
                            TestbankItems.ItemFactory.TopicMode.TOPIC_DRAG,
                            SortTopicClickHandler
                    ))
            // A null sortList leaves the adapter with no items.
            sortList?.let { setItems(it)}
        }
    }

    private fun setupListeners() {
        binding.emptyText.setOnClickListener {
            finishWithResult()
        }
        // ItemTouchHelper reports moves to onItemMove through ItemMoveCallback. The long-press
        // listener below is what calls startDrag.
        val touch = ItemTouchHelper(ItemMoveCallback(this@TestBankSortActivity))
        touch.attachToRecyclerView(binding.rv)
        binding.rv.addOnItemTouchListener(object : LongPressDragListener(binding.rv) {
            override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
                vh.bindingAdapterPosition.let {
                    // A drag starts at any position except one equal to the list size, which is a
                    // slot past the last item. With no list, every row may be dragged. A 50 ms
                    // vibration confirms the start.
                    if (sortList == null || it != sortList!!.size) {
                        touch.startDrag(vh)
                        VibrateUtils.vibrate2(vh.itemView.context, 50)
                    }
                }
            }
        })
    }

    /**
     * Moves the item one adjacent swap at a time so the items between shift by one. For example,
     * moving 1 to 3 swaps (1,2) then (2,3), and moving 3 to 1 swaps (3,2) then (2,1). Equal
     * positions swap nothing but still notify the adapter.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(sortList, i, i + 1)
            }
        } else if (fromPosition >= toPosition + 1) {
            var down = fromPosition
            while (down != toPosition) {
                Collections.swap(sortList, down, down - 1)
                down--
            }
        }
        binding.rv.adapter?.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemDismiss(position: Int) {
    }

    /**
     * Every exit through back or the empty-text tap reports RESULT_OK with sort_test_bank set. It
     * then clears the static list so this screen no longer holds it.
     */
    private fun finishWithResult() {
        val intent = Intent().apply {
            putExtra("sort_test_bank", "ok")
        }
        setResult(Activity.RESULT_OK, intent)
        sortList = null
        finish()
    }

    /**
     * Goes through finishWithResult instead of the default back handling, so leaving this way
     * still returns the result.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a hint that is still open so its window does not outlive the activity.
        hintDialog?.dismiss()
    }

    companion object {
        private var sortList: List<TestbankBean>? = null

        /**
         * Intent to this Activity
         * @param context   Context
         * @param testBankList  List<TestbankBean>
         */
        fun start(context: Context, testBankList: List<TestbankBean>) {
            sortList = testBankList
            val intent = Intent(context, TestBankSortActivity::class.java)
            context.startActivity(intent)
        }
    }
}
