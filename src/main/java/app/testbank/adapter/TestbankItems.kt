/*
 * Builds RecyclerView item binders for three kinds of test-bank rows (papers, bills and topics)
 * through the companion factory, each an ItemBindingAdapter for its own bean and data-binding
 * type. Each binder's onBind puts a bracketed tag tinted purple before the name. It then stores a
 * click callback that calls the caller's listener or, when none was given, opens the matching
 * detail activity. Topic rows also read and change the shared TestbankPool singleton. In check
 * mode the checkbox adds or removes the bean, and in delete mode the delete icon removes it,
 * asking first and finishing the host Activity when it is the last item.
 */
package app.testbank.adapter

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.teacher.ui.testbank.detail.TestBankBillActivity
import com.welrinix.teacher.ui.testbank.detail.TestBankPaperActivity
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity
import com.welrinix.teacher.utils.DialogUtils
import com.welrinix.teacher.widget.adapter.ItemBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.paper.PaperBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean
import com.welrinix.vanthinkteacher.databinding.BillItemBinding
import com.welrinix.vanthinkteacher.databinding.PaperItemBinding
import com.welrinix.vanthinkteacher.databinding.TopicItemBinding

class TestbankItems {

    /**
     * The binder classes are private, so callers get them only through these functions, and
     * passing a null listener is how a caller keeps the default navigation to detail screens.
     */
    companion object ItemFactory {

        fun createPaperItem(
            listener: ((PaperBean, View) -> Unit)?
        ): ItemBindingAdapter<PaperBean, PaperItemBinding> {
            return PaperBinder(listener)
        }

        /**
         * With the defaults this gives a check-mode topic row whose click opens
         * TestBankTopicActivity.
         */
        fun createTopicItem(
            type: TopicMode = TopicMode.TOPIC_CHECK,
            listener: ((TestbankBean, View) -> Unit)? = null
        ): ItemBindingAdapter<TestbankBean, TopicItemBinding> {
            return TopicBinder(type, listener)
        }

        fun createBillItem(
            listener: ((TestbankBillBean, View) -> Unit)? = null
        ): ItemBindingAdapter<TestbankBillBean, BillItemBinding> {
            return BillBinder(listener)
        }

        /**
         * Bill rows get a fixed tag and no lock handling, and by default a click opens
         * TestBankBillActivity with the bill's id.
         */
        private class BillBinder(private val listener: ((TestbankBillBean, View) -> Unit)?) :
            ItemBindingAdapter<TestbankBillBean, BillItemBinding>() {

            override fun getLayoutId(): Int {
                return R.layout.item_test_bank_bill
            }

            override fun onBind(vdb: BillItemBinding) {
                val c = vdb.root.context
                // Title styling runs only when the binding holds a bean, but the click callback
                // below is set either way.
                vdb.bean?.run {
                    val string = SpannableString("(题单) " + name)
                    // Span 0..4 tints exactly the four characters '(', '题', '单' and ')', leaving
                    // the space and the name in the default colour.
                    string.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                c,
                                R.color.test_bank_purple
                            )
                        ), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    vdb.title.text = string
                }
                // The callback uses the bean it is invoked with rather than re-reading vdb.bean,
                // and c is the root view's context captured at bind time.
                vdb.clickCallback = { bill ->
                    if (listener != null) {
                        listener.invoke(bill, vdb.root)
                    } else {
                        TestBankBillActivity.start(c, bill.id)
                    }
                }
            }
        }

        private class PaperBinder(private val listener: ((PaperBean, View) -> Unit)?) :
            ItemBindingAdapter<PaperBean, PaperItemBinding>() {

            override fun getLayoutId(): Int {
                return R.layout.item_test_bank_paper
            }

            override fun onBind(vdb: PaperItemBinding) {
                val c = vdb.root.context
                vdb.bean?.run {
                    val string = SpannableString("(试卷) " + name)
                    string.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                c,
                                R.color.test_bank_purple
                            )
                        ), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    vdb.title.text = string
                    // The lock icon changes only for locked papers: the unlock icon when isPass()
                    // is true or the user is the owner, the lock icon otherwise; ivLock is not
                    // touched when isLock is false.
                    if (isLock) {
                        if (isPass() || isOwner) {
                            vdb.ivLock.setImageDrawable(
                                ContextCompat.getDrawable(
                                    c,
                                    R.drawable.ic_unlock
                                )
                            )
                        } else {
                            vdb.ivLock.setImageDrawable(
                                ContextCompat.getDrawable(
                                    c,
                                    R.drawable.ic_lock
                                )
                            )
                        }
                    }
                }
                vdb.clickCallback = { paper ->
                    if (listener != null) {
                        listener.invoke(paper, vdb.root)
                    } else {
                        // Papers open by resId, while bills and topics open by id.
                        TestBankPaperActivity.start(c, paper.resId)
                    }
                }
            }
        }

        private class TopicBinder(
            private val type: TopicMode,
            private val listener: ((TestbankBean, View) -> Unit)?
        ) :
            ItemBindingAdapter<TestbankBean, TopicItemBinding>() {

            override fun getLayoutId(): Int {
                return R.layout.item_test_bank_topic
            }

            override fun onBind(vdb: TopicItemBinding) {
                val c = vdb.root.context
                vdb.bean?.run {
                    val string =
                        SpannableString("(" + (game.name ?: "") + ") " + name)
                    // The tag is the game name in brackets, so the span ends at its length plus 2:
                    // game name 'Quiz' gives '(Quiz) name' and tints 0..6, only '(Quiz)'. With no
                    // game name the text starts '() ', and the span 0..2 covers '()'.
                    string.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                c,
                                R.color.test_bank_purple
                            )
                        ), 0, (game?.name?.length ?: 0) + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    vdb.title.text = string
                    // All three mode controls are hidden first, so after the when below only the
                    // control for this binder's mode is visible.
                    vdb.cbAdd.visibility = View.GONE
                    vdb.ivDelete.visibility = View.GONE
                    vdb.ivDrag.visibility = View.GONE
                    // Same lock-icon rule as paper rows.
                    if (isLock) {
                        if (isPass() || isOwner) {
                            vdb.ivLock.setImageDrawable(
                                ContextCompat.getDrawable(
                                    c,
                                    R.drawable.ic_unlock
                                )
                            )
                        } else {
                            vdb.ivLock.setImageDrawable(
                                ContextCompat.getDrawable(
                                    c,
                                    R.drawable.ic_lock
                                )
                            )
                        }
                    }
                    when (this@TopicBinder.type) {
                        TopicMode.TOPIC_CHECK -> {
                            // Tapping the row's bottom bar forwards to the checkbox, so both paths
                            // run the same toggle; the row itself opens the topic.
                            vdb.container.setOnClickListener(CheckProxyClickListener(vdb))
                            vdb.cbAdd.visibility = View.VISIBLE
                            // The checked state mirrors membership in the shared pool, and
                            // TopicCheckClickListener reads it back on the next tap to decide
                            // between add and remove.
                            vdb.cbAdd.isSelected =
                                TestbankPool.instance.items.contains(this)
                            vdb.cbAdd.setOnClickListener(TopicCheckClickListener(this))
                        }
                        // In delete mode the row container and the delete icon both end in
                        // TopicDeleteClickListener, so both get the last-item check.
                        TopicMode.TOPIC_DEL -> {
                            vdb.container.setOnClickListener(DeleteProxyClickListener(vdb))
                            vdb.ivDelete.visibility = View.VISIBLE
                            vdb.ivDelete.setOnClickListener(TopicDeleteClickListener(this, this@TopicBinder, c, vdb))
                        }
                        // Drag mode only reveals the handle; this branch attaches no listener to
                        // the handle or the container.
                        TopicMode.TOPIC_DRAG -> {
                            vdb.ivDrag.visibility = View.VISIBLE
                        }
                    }
                }
                vdb.clickCallback = { tb ->
                    if (listener != null) {
                        listener.invoke(tb, vdb.root)
                    } else {
                        // Topics open through launch with the topic id, where the other rows use
                        // start.
                        TestBankTopicActivity.launch(c, tb.id)
                    }
                }
            }

            /**
             * Toggles pool membership by the clicked view's selected state: selected removes the
             * bean, otherwise it is added. This listener does not flip isSelected itself.
             */
            private class TopicCheckClickListener(private val bean: TestbankBean) :
                View.OnClickListener {
                override fun onClick(view: View) {
                    if (view.isSelected) {
                        TestbankPool.instance.removeBean(bean)
                    } else {
                        TestbankPool.instance.addBean(bean)
                    }
                }
            }

            private class CheckProxyClickListener(private val vdb: TopicItemBinding) :
                View.OnClickListener {
                override fun onClick(v: View) {
                    vdb.cbAdd.performClick()
                }
            }

            /**
             * Removing the last item from the pool finishes the host screen. vdb.root.context must
             * be an Activity, or the cast in the confirm callback throws a ClassCastException.
             */
            private class TopicDeleteClickListener(
                private val bean: TestbankBean,
                adapter: TopicBinder,
                c: Context,
                private val vdb: TopicItemBinding
            ) : View.OnClickListener {
                override fun onClick(view: View) {
                    // A size of 1 is the last-item case, which goes through a confirmation dialog;
                    // with more items the bean is removed at once.
                    if (TestbankPool.instance.items.size == 1) {
                        DialogUtils.showConfirmDialog(
                            vdb.root.context,
                            "这是最后一题，删除后将返回上一步重新选择。"
                        ) {
                            // Runs in the dialog's confirm callback, so removing the bean and
                            // finishing the screen happen together.
                            TestbankPool.instance.removeBean(bean)
                            (vdb.root.context as Activity).finish()
                        }
                    } else {
                        TestbankPool.instance.removeBean(bean)
                    }
                }
            }

            /**
             * Tapping the row's bottom bar forwards to the delete icon, so both paths share the
             * last-item confirmation.
             */
            private class DeleteProxyClickListener(private val vdb: TopicItemBinding) :
                View.OnClickListener {
                override fun onClick(v: View) {
                    vdb.ivDelete.performClick()
                }
            }

        }

        /**
         * Chooses which control a topic row shows: the checkbox, the delete icon or the drag
         * handle.
         */
        enum class TopicMode {
            TOPIC_CHECK, TOPIC_DEL, TOPIC_DRAG
        }
    }
}
