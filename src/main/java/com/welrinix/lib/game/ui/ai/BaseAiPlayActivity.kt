/*
 * Hosts an AI homework play screen whose work is handed to a subclass-supplied
 * BaseAiPlayViewModel. loadData passes the intent extras to the view model, and the view model's
 * posted events come back through handleEvent to open the report screen, show the report popup or
 * offer a retry. The exit, retry and popup dialogs share one dialog reference, so each new dialog
 * first dismisses the previous one, and onDestroy dismisses whatever is still open. Back presses
 * and the toolbar home button both lead to the exit confirmation rather than closing directly.
 */
package com.welrinix.lib.game.ui.ai

import android.app.Dialog
import android.view.MenuItem
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.lib.core.base.DataBindingActivity
import com.welrinix.lib.core.base.MessageEvent
import com.welrinix.lib.game.bean.ai.AiReportBean
import com.welrinix.lib.game.ui.ai.report.AiReportActivity
import com.welrinix.lib.game.widget.dialog.GameMessageDialog

abstract class BaseAiPlayActivity<DB : ViewDataBinding> : DataBindingActivity<DB>() {

    private var dialog: Dialog? = null

    protected abstract fun getViewModel(): BaseAiPlayViewModel

    /**
     * The event types are the companion constants of BaseAiPlayViewModel. The view model fills in
     * the aiReport and homeworkItem read here before it posts the matching event.
     */
    override fun handleEvent(intent: MessageEvent) {
        super.handleEvent(intent)
        val action = intent.type
        if (action == BaseAiPlayViewModel.showErrorAction) {
            showRetryDialog()
        } else if (action == BaseAiPlayViewModel.onReportAction) {
            // With no popup, the report's route goes straight to the handler returned by
            // AiHomeworkPlayActivity.showExitDialog(). With a popup, that hand-off waits for the
            // popup's confirm button.
            getViewModel().aiReport?.run {
                if (popup == null) {
                    AiHomeworkPlayActivity.showExitDialog()?.handle(this@BaseAiPlayActivity, route!!)
                } else {
                    showReportPopup(this)
                }
            }
        } else if (action == BaseAiPlayViewModel.startReportAction) {
            AiReportActivity.start(this, getViewModel().homeworkItem!!, getViewModel().aiReport!!)
        }
    }

    /**
     * Back never finishes the activity directly; only the positive button of the exit dialog does.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * A missing is_started extra counts as "1", while the two id extras fall back to an empty
     * string.
     */
    open fun getIsStartedExtra(): String {
        return intent.getStringExtra("is_started") ?: "1"
    }

    protected open fun getSegmentIdExtra(): String {
        return intent.getStringExtra("key_segment_id") ?: ""
    }

    protected open fun getTestbankIdExtra(): String {
        return intent.getStringExtra("key_testbank_id") ?: ""
    }

    fun loadData() {
        getViewModel().loadHomework(getTestbankIdExtra(), getSegmentIdExtra(), getIsStartedExtra())
    }

    //显示弹框
    private fun showReportPopup(bean: AiReportBean) {
        dialog?.dismiss()
        val builder = GameMessageDialog.Builder(this)
        builder.setShowCancel(true)
        builder.setTitle(bean.popup?.text ?: "")
        builder.setConfirmText("继续学习")
        builder.setCancelText("返回")
        builder.setOnCancel {
            finish()
        }
        builder.setOnConfirm {
            AiHomeworkPlayActivity.showExitDialog()?.handle(this, bean.route)
        }
        dialog = builder.build2()
        dialog?.show()
    }

    //退出dialog
    private fun showExitDialog() {
        dialog?.dismiss()
        val builder = MaterialDialog.Builder(this)
        builder.run {
            title("提示")
            content("退出后将不保存做题记录,确定继续退出吗")
            cancelable(false)
            negativeText("取消")
            positiveText("确定")
            onPositive { _, _ ->
                finish()
            }
        }
        dialog = builder.build()
        dialog?.show()
    }

    //提交报告错误弹框
    private fun showRetryDialog() {
        dialog?.dismiss()
        val builder = MaterialDialog.Builder(this)
        builder.run {
            // The view model sets errorMessage just before it posts the error event. Retry resends
            // the stored submission, which brings this dialog back if it fails again.
            title("提交失败:" + getViewModel().errorMessage)
            content("是否重新提交")
            cancelable(false)
            negativeText("取消")
            positiveText("重试")
            onNegative { _, _ ->
                finish()
            }
            onPositive { _, _ ->
                getViewModel().retryReport()
            }
        }
        dialog = builder.build()
        dialog?.show()
    }

}
