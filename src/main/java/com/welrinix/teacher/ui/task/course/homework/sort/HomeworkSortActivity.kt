/*
 * Lets the user reorder one section's homework list by long-press dragging, then submit the new
 * order. The lesson arrives as JSON in the intent, and either its front or its behind list is
 * shown and reordered in place as items are dragged. Tapping the title sends that list through
 * HomeworkSortModel, whose LiveData drives a progress indicator, a toast and, on success, closing
 * the screen. A hint dialog explains the gesture on each visit until the user chooses not to see
 * it again.
 */
package com.welrinix.teacher.ui.task.course.homework.sort

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.network.NetErrorHandler
import app.ui.binding.fromJson
import androidx.activity.viewModels
import app.ui.binding.toJsonString
import app.base.ui.DataBindingActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.teacher.data.model.course.LessonBean
import com.welrinix.teacher.utils.PreferenceUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.RecyclerContainerBinding
import com.welrinix.vanthinkteacher.utils.VibrateUtils
import com.welrinix.vanthinkteacher.widgets.ItemMoveCallback
import com.welrinix.vanthinkteacher.widgets.LongPressDragListener
import java.util.Collections

class HomeworkSortActivity : DataBindingActivity<RecyclerContainerBinding>() {

    private var hintDialog: Dialog? = null

    private val viewModel by viewModels<HomeworkSortModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_course_homework_sort
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // start() supplies all three extras; isFront defaults to true when absent.
        val data = (intent.getStringExtra("data") ?: "").fromJson(LessonBean::class.java)
        val courseId = intent.getStringExtra("courseId") ?: ""
        val isFront = intent.getBooleanExtra("isFront", true)
        // items is the list that onItemMove reorders and the title click submits, so the submitted
        // order is whatever the drags left.
        val items = if (isFront) data.front else data.behind
        val adapter = ListBindingAdapter.createAdapter(items, R.layout.item_course_homework_sort)
        binding.rv.adapter = adapter
        val touchHelper =
            ItemTouchHelper(ItemMoveCallback(object : ItemMoveCallback.ItemMoveListener {
                override fun onItemMove(fromPosition: Int, toPosition: Int) {
                    // move the item one step at a time so the others keep their order
                    if (fromPosition < toPosition) {
                        // Adjacent swaps carry the dragged item to its target; e.g. moving 1 to 3
                        // swaps (1,2) then (2,3), so the old items 2 and 3 each shift up one.
                        for (i in fromPosition until toPosition) {
                            Collections.swap(items, i, i + 1)
                        }
                    } else if (fromPosition >= toPosition + 1) {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(items, i, i - 1)
                        }
                    }
                    // A single move notification matches the net change the swaps made to the
                    // list.
                    binding.rv.adapter?.notifyItemMoved(fromPosition, toPosition)
                }

                override fun onItemDismiss(position: Int) {

                }
            }))

        touchHelper.attachToRecyclerView(binding.rv)

        //设置拖拽监听
        binding.rv.addOnItemTouchListener(object :
            LongPressDragListener(binding.rv) {
            override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
                // Dragging starts only from this long press, with a short vibration as feedback.
                touchHelper.startDrag(vh)
                VibrateUtils.vibrate2(this@HomeworkSortActivity, 50)
            }
        })

        binding.titleView.setOnClickListener {
            // The section is read from the first item, so this needs a non-empty list.
            val section = items[0].section
            if (isFront) {
                // Only the list being edited is sent; the other side is passed as null.
                viewModel.sort(courseId, section, items, null)
            } else {
                viewModel.sort(courseId, section, null, items)
            }
        }

        val owner: LifecycleOwner = this
        viewModel.liveData.observe(owner, Observer { result ->
            if (result != null) {
                var context: Context? = null
                if (owner is Context) {
                    context = owner
                } else if (owner is Fragment) {
                    context = owner.context
                }
                // NetErrorHandler gets the first chance at the result; the code below runs only
                // when it returns false or no context was found.
                if (context == null || !NetErrorHandler.handleNetResult(context, result)) {
                    if (result.isLoading) {
                        showProgressing()
                    } else if (result.isSuccess) {
                        dismissLoading()
                        showToast("排序成功！")
                        finish()
                    } else {
                        dismissLoading()
                        showToast(result.message!!)
                    }
                }
            }
        })

        showHintDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog's window does not outlive the activity.
        hintDialog?.dismiss()
    }

    private fun showHintDialog() {
        val sInstance = PreferenceUtils.getConfigPreferences()
        // The flag defaults to true, so the hint appears until the positive button stores false;
        // the negative button just closes it.
        if (sInstance.getBoolean("COURSE_HOMEWORK_SORT_HINT", true)) {
            // Any earlier dialog is dismissed before the reference is replaced.
            hintDialog?.dismiss()
            hintDialog = MaterialDialog.Builder(this).apply {
                title(R.string.hint)
                content("用手指长按练习条目上下拖动，即可调整练习顺序")
                positiveText(R.string.no_hint)
                negativeText(R.string.confirm)
                onPositive { _, _ ->
                    sInstance.edit {
                        putBoolean("COURSE_HOMEWORK_SORT_HINT", false)
                    }
                }
            }.show()
        }
    }

    companion object {

        /**
         * The lesson is passed as a JSON string, which onCreate parses back with fromJson.
         */
        fun start(context: Context, courseId: String, data: LessonBean, isFront: Boolean) {
            context.startActivity(Intent(context, HomeworkSortActivity::class.java).apply {
                putExtra("courseId", courseId)
                putExtra("data", data.toJsonString())
                putExtra("isFront", isFront)
            })
        }
    }

}
