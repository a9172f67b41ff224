/*
 * Lets the user reorder their classes by long-press dragging and then saves the new order. The
 * loaded list goes into classItems, which the adapter shows directly. onItemMove rearranges that
 * same list in place and marks the order as changed. Tapping emptyText sends the ids in their
 * current order, or closes the screen if nothing moved.
 */
package com.welrinix.teacher.ui.jaldera.sort

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.observeNetStatus
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.teacher.data.model.jaldera.ClassListBean
import com.welrinix.teacher.ui.testbank.list.DividerItemDecoration3
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.RecyclerListBinding
import com.welrinix.vanthinkteacher.utils.VibrateUtils
import com.welrinix.vanthinkteacher.widgets.ItemMoveCallback
import com.welrinix.vanthinkteacher.widgets.LongPressDragListener
import java.util.Collections

class ClassSortActivity : DataBindingActivity<RecyclerListBinding>(), ItemMoveCallback.ItemMoveListener {

    private val viewModel by viewModels<ClassSortViewModel>()
    private var hintDialog: Dialog? = null

    /**
     * Any drag sets this, even one that returns a row to its old place, and nothing clears it.
     */
    private var sortChanged = false
    /**
     * The adapter uses this list as its data, so it must be changed in place and followed by a
     * notify call.
     */
    private val classItems = ArrayList<ClassListBean.ClassItemBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.emptyText.setOnClickListener {
            // Ids go in on-screen order, so a class dragged to the top has its id first.
            if (sortChanged) {
                viewModel.orderJalderaList(classItems.map { it.id })
            } else {
                finish()
            }
        }
        val itemTouchHelper = ItemTouchHelper(ItemMoveCallback(this))
        itemTouchHelper.attachToRecyclerView(binding.rv)
        binding.rv.addOnItemTouchListener(object: LongPressDragListener(binding.rv) {
            override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
                // Drag never starts for a holder whose adapter position equals the list size.
                if (vh.bindingAdapterPosition != classItems.size) {
                    itemTouchHelper.startDrag(vh)
                    VibrateUtils.vibrate2(vh.itemView.context, 50L)
                }
            }
        })
        binding.rv.addItemDecoration(DividerItemDecoration3(this, startOffset = UiUtils.dp2px(15)))
        binding.rv.adapter = ListBindingAdapter
                .createAdapterWithVariables(classItems, R.layout.item_class_list_simple, ItemNoOp)
        observeNetStatus(
            viewModel.classListLiveData,
            this,
            object : Refreshable {
                override fun refresh2() {
                    viewModel.getClassListV1()
                }
            }
        ) {
            // A result without data leaves the current list untouched.
            val bean = it.data ?: return@observeNetStatus
            // 多于1个班级，显示提示语
            val pref = getSharedPreferences("hint_preference", Context.MODE_PRIVATE)
            // Shown for more than one class until the positive button stores false under
            // sort_class; any earlier hint is dismissed first so reloads don't stack dialogs.
            if ((bean.list?.size ?: 0) > 1 && pref.getBoolean("sort_class", true)) {
                hintDialog?.dismiss()
                val builder = MaterialDialog.Builder(this@ClassSortActivity)
                builder.title(R.string.hint)
                builder.content("用手指长按习题条目上下拖动，即可调班级顺序")
                builder.positiveText(R.string.no_hint)
                builder.negativeText(R.string.confirm)
                builder.onPositive { _, _ ->
                    pref.edit().putBoolean("sort_class", false).apply()
                }
                hintDialog = builder.show()
            }
            // Each successful load replaces the whole list, so a reload discards an unsaved order.
            classItems.clear()
            bean.list?.forEach {
                classItems.add(it)
            }
            binding.rv.adapter?.notifyDataSetChanged()
            binding.bottomButtonContainer.visibility = View.VISIBLE
        }
        // Saving shows progress, finishes on success and shows the message on error.
        viewModel.orderLiveData.observe(this,
                ResultObserver(
                        this,
                        this
                )
        )
        viewModel.getClassListV1()
    }

    override fun getLayoutId() = R.layout.activity_class_sort2

    override fun onDestroy() {
        super.onDestroy()
        hintDialog?.dismiss()
    }

    /**
     * Swaps neighbours step by step so the rows in between shift by one: from 0 to 2 swaps (0,1)
     * then (1,2), turning A, B, C into B, C, A; from 3 to 1 swaps (3,2) then (2,1).
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(classItems, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(classItems, i, i - 1)
            }
        }
        // The adapter is told about the move only after the list already matches it.
        binding.rv.adapter?.notifyItemMoved(fromPosition, toPosition)
        sortChanged = true
    }

    override fun onItemDismiss(position: Int) {
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ClassSortActivity::class.java))
        }
    }
}
