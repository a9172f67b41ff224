/*
 * Shows one chapter as an outer list of segments, each holding a nested list of test banks bound
 * by SubItemBinder. refresh2 asks the view model to load data, and the chapterData observer then
 * replaces the segment list, sets the chapter name and may show a popup dialog. An event bus
 * subscription only raises needRefresh. onResume acts on that flag by posting RefreshEvent and
 * loading again. onDestroy dismisses the dialog and disposes the subscription.
 */
package com.welrinix.teacher.ui.ai2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelLazy
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import com.welrinix.lib.core.event.EventBus
import com.welrinix.teacher.data.model.ai.Ai2ChapterDetailBean
import com.welrinix.teacher.data.model.home.MessageBean
import com.welrinix.teacher.ui.home.MessageDialog
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.LayoutAiSegmentBinding
import com.welrinix.vanthinkteacher.databinding.TestBankSegmentBinding
import com.welrinix.vanthinkteacher.databinding.TextListBinding
import io.reactivex.disposables.Disposable

/**
 * Loads chapter data for the "id" and "student_id" extras. Reloads on resume if an Ai2ListEvent
 * arrived in the meantime.
 */
class Ai2ChapterActivity : DataBindingActivity<TextListBinding>(), Refreshable {

    override fun getLayoutId(): Int {
        return R.layout.activity_ai2_chapter_detail
    }

    /**
     * Written from the event bus subscription and read and cleared in onResume.
     */
    private var needRefresh: Boolean = false
    private var subscription2: Disposable? = null
    /**
     * Holds the last popup dialog so that onDestroy can dismiss it.
     */
    private var dialog: Dialog? = null

    private val viewModel: Ai2ChapterViewModel by ViewModelLazy(
        Ai2ChapterViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.name.text = getName()
        binding.chapterNum.text = getNum()

        // The lambda runs for each bound segment row and gives it a fresh inner adapter over a
        // copy of that segment's banks.
        val adapter = LayoutBindingAdapter().apply {
            bindLayoutWithVariables(
                Ai2ChapterDetailBean.Segment::class.java,
                R.layout.item_ai2_chapter
            ) { itemBinding: LayoutAiSegmentBinding ->
                val adapter = LayoutBindingAdapter().apply {
                    bindLayoutWithVariables(
                        Ai2ChapterDetailBean.Segment.TestBank::class.java,
                        R.layout.item_ai2_chapter_sub,
                        SubItemBinder
                    )
                }

                // Line styles are written onto the bank objects before they are bound, so each
                // inner row sees its final headLine and tailLine.
                setLineStyles(itemBinding.segment!!.list)
                itemBinding.rv.adapter = adapter
                adapter.bindItems(ObservableArrayList<Ai2ChapterDetailBean.Segment.TestBank>().apply { addAll(itemBinding.segment!!.list) })

                // The empty view shows only when the segment has no banks.
                itemBinding.empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }

        val segments = ObservableArrayList<Ai2ChapterDetailBean.Segment>()
        adapter.bindItems(segments)

        binding.rv.adapter = adapter

        viewModel.chapterData.observeNetStatus(this, this) {
            it.data?.let { bean ->
                binding.includeTitle.title.text = getCourseName()
                // The shared list is cleared and refilled, so a reload replaces the segments
                // instead of appending to them; the adapter is then redrawn in full.
                segments.clear()
                segments.addAll(bean.segments)
                binding.rv.adapter?.notifyDataSetChanged()
                binding.chapterName.text = bean.name

                // A non-null popup is shown as a text-type message whose content is the popup
                // text.
                bean.popup?.let {
                    dialog = MessageDialog.createMessageDialog(this, MessageBean().apply {
                        type = "text"
                        text = MessageBean.TextBean()
                        text!!.content = bean.popup!!.text
                    })
                    dialog?.show()
                }
            }
        }


        refresh2()

        // The subscription only marks the screen as stale; the reload waits for onResume.
        subscription2 =
                EventBus.getInstance().observe(Ai2ListEvent::class.java).subscribe {
                    needRefresh = true
                }

    }


    // Sets the connecting lines before and after each bank from its own and the next bank's lock state
    private fun setLineStyles(list: List<Ai2ChapterDetailBean.Segment.TestBank>) {
        val size = list.size
        // With isLock values [0,1,0], bank 0 gets head 0 and tail 1, bank 1 gets head 1 and tail
        // 2, and bank 2 gets head 2 and tail 0. A value of 2 means the relevant bank has isLock 0.
        list.forEachIndexed { index, bank ->
            if (index > 0) {
                bank.headLine = when {
                    bank.isLock == 0 -> 2
                    else -> 1
                }
            }
            if (index < size - 1) {
                bank.tailLine = when {
                    list[index + 1].isLock == 0 -> 2
                    else -> 1
                }
            }
            // The ends are set after the general rules, so a single bank gets 0 on both sides; an
            // empty list is never iterated.
            if (index == 0) {
                bank.headLine = 0
            }
            if (index == size - 1) {
                bank.tailLine = 0
            }
        }
    }


    override fun onDestroy() {
        // Dismissing the dialog and disposing the subscription here stops either one from
        // outliving the activity.
        dialog?.dismiss()
        subscription2?.dispose()
        super.onDestroy()
    }

    override fun refresh2() {
        viewModel.getData(getId(), getStudentId())
    }

    override fun onResume() {
        super.onResume()

        // Clearing the flag means only the first resume after an event reloads the data and posts
        // RefreshEvent.
        if (needRefresh) {
            EventBus.getInstance().post(RefreshEvent())
            needRefresh = false

            refresh2()
        }
    }

    private fun getCourseName(): String {
        // Each getter returns an empty string when its extra is missing.
        return intent.getStringExtra("course_name") ?: ""
    }

    private fun getId(): String {
        return intent.getStringExtra("id") ?: ""
    }

    private fun getStudentId(): String {
        return intent.getStringExtra("student_id") ?: ""
    }


    private fun getName(): String {
        return intent.getStringExtra("name") ?: ""
    }

    private fun getNum(): String {
        return intent.getStringExtra("num") ?: ""
    }

    companion object Launcher {
        /**
         * The extra keys written here must match the keys read by the getters above.
         */
        fun start(
            context: Context,
            id: String,
            studentId: String,
            courseName: String,
            name: String,
            num: String
        ) {
            Intent(context, Ai2ChapterActivity::class.java).run {
                putExtra("id", id)
                putExtra("student_id", studentId)
                putExtra("course_name", courseName)
                putExtra("name", name)
                putExtra("num", num)

                context.startActivity(this)
            }
        }
    }
}
