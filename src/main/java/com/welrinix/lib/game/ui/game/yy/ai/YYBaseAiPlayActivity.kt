/*
 * Turns messages posted to the subclass's view model into dialogs or screen changes during an AI
 * practice session. Subclasses supply viewModel, which onCreate observes right after
 * super.onCreate, so it must be usable by then. One dialog field holds whichever dialog is
 * showing. Each show method dismisses the previous dialog before building a new one, and onDestroy
 * dismisses the last one. Back presses, including the toolbar home button, open an exit
 * confirmation instead of closing.
 */
package com.welrinix.lib.game.ui.game.yy.ai

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.ViewDataBinding
import com.welrinix.lib.game.bean.ai.AiReportBean
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity
import com.welrinix.lib.game.ui.game.yy.YYBaseGameActivity
import com.welrinix.lib.game.widget.dialog.GameMessageDialog
import com.welrinix.lib.game.widget.yy.MessageDialog

abstract class YYBaseAiPlayActivity<VDB : ViewDataBinding> : YYBaseGameActivity<VDB>() {
    companion object {
        const val testbankIdKey = "key_testbank_id"
        const val segmentIdKey = "key_segment_id"
        const val gameIdKey = "key_game_id"
        const val isStartedKey = "is_started"
    }

    protected abstract val viewModel: YYBaseAiPlayViewModel

    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.messageLiveData.observe(this) {
            when (it) {
                YYBaseAiPlayViewModel.errorDialogKey -> showSubmitFailedDialog()
                // With no popup the report's route is handed straight to the handler, so route
                // must be non-null here.
                YYBaseAiPlayViewModel.onReportKey -> viewModel.getReport()?.let { bean->
                    if (bean.popup == null) {
                        AiHomeworkPlayActivity.showExitDialog()?.handle(this, bean.route!!)
                    } else {
                        showPopupDialog(bean)
                    }
                }
                // Requires getReport to return a report once startReportKey has been posted.
                YYBaseAiPlayViewModel.startReportKey -> YYAiReportActivity.start(this, viewModel.testBankDataValue, viewModel.getReport()!!)
            }
        }
    }

    /**
     * Confirm sends the same route through the same handler as the no-popup case, while cancel
     * finishes the activity.
     */
    private fun showPopupDialog(bean: AiReportBean) {
        dialog?.dismiss()
        dialog = GameMessageDialog.Builder(this).apply {
            setShowCancel(true)
            setTitle(bean.popup?.text ?: "")
            setConfirmText("继续学习")
            setCancelText("返回")
            setOnCancel {
                finish()
            }
            setOnConfirm {
                AiHomeworkPlayActivity.showExitDialog()?.handle(this@YYBaseAiPlayActivity, bean.route)
            }
        }.build2()
        dialog?.show()
    }

    private fun showExitDialog() {
        dialog?.dismiss()
        dialog = MessageDialog.Builder(this).run {
            setTitle("提示")
            setContent("退出后将不保存做题记录,确定继续退出吗")
            setCancelable(false)
            setConfirmAction {
                finish()
            }
            setCancelAction {
                // Cancel only closes the dialog and leaves the session open.
                dialog?.dismiss()
            }
            build()
        }
        dialog?.show()
    }

    private fun showSubmitFailedDialog() {
        dialog?.dismiss()
        dialog = MessageDialog.Builder(this).run {
            setTitle("提交失败:" + viewModel.messageLiveData.value)
            setContent("是否重新提交")
            setCancelable(false)
            setConfirmAction {
                // Confirm retries through the view model and leaves the activity open, while
                // cancel ends it.
                viewModel.replay()
            }
            setCancelAction {
                finish()
            }
            build()
        }
        dialog?.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Back never finishes directly; only the exit dialog's confirm action calls finish.
     */
    override fun onBackPressed() {
        showExitDialog()
    }
}
