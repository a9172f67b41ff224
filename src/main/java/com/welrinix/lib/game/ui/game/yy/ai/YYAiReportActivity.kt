/*
 * Shows the result of an AI exercise session. The launcher packs the exercise list and the AI
 * report into the intent as Gson JSON, and this screen reads them back to show the exercise detail
 * fragment. A tap on the play button either passes the report's route to AiHomeworkPlayActivity's
 * exit-dialog handler at once, or, when the report has a popup, first shows a dialog whose confirm
 * does that hand-off and whose cancel closes the screen.
 */
package com.welrinix.lib.game.ui.game.yy.ai

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson

import com.welrinix.lib.core.base.DataBindingActivity
import com.welrinix.lib.game.GameViewIds
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.ai.AiReportBean
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean
import com.welrinix.lib.game.databinding.AiReportBinding
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity
import com.welrinix.lib.game.ui.game.detail.yy.YYDetailFragmentFactory
import com.welrinix.lib.game.widget.dialog.GameMessageDialog

class YYAiReportActivity : DataBindingActivity<AiReportBinding>() {

    companion object Launcher {
        /**
         * Both beans travel as JSON strings under the keys "data" and "report", which onCreate and
         * reportLazy parse back into the same classes.
         */
        fun start(context: Context, data: YYExerciseListBean, report: AiReportBean) {
            Intent(context, YYAiReportActivity::class.java).apply {
                putExtra("data", Gson().toJson(data))
                putExtra("report", Gson().toJson(report))
                context.startActivity(this)
            }
        }
    }


    /**
     * Parsed on first access and reused on later taps.
     */
    private val reportLazy by lazy {
        Gson().fromJson(
            intent.getStringExtra("report"), AiReportBean::class.java
        )
    }

    private fun getReport() = reportLazy

    private var dialog: Dialog? = null;

    override fun getLayoutId() = R.layout.game_activity_ai_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = Gson().fromJson(
            intent.getStringExtra("data"), YYExerciseListBean::class.java
        )
        // A missing testbank or game falls back to game id 0 when choosing the fragment, and
        // commitAllowingStateLoss lets the replace go through even after state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(GameViewIds.detail_container, YYDetailFragmentFactory.createFragment(
                data.testbank?.game?.id ?: 0, data.exercises
            )).commitAllowingStateLoss()
        binding.playButton.setOnClickListener {
            // With no popup there is nothing to confirm, so the route is handled straight away.
            if (getReport().popup == null) {
                AiHomeworkPlayActivity.showExitDialog()?.apply {
                    handle(this@YYAiReportActivity, getReport().route!!)
                }
            } else {
                showReport(getReport())
            }
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the activity window.
        dialog?.dismiss()
        super.onDestroy()
    }

    private fun showReport(report: AiReportBean) {
        // Dismissing the old dialog first means the field holds at most one dialog across repeated
        // taps.
        dialog?.dismiss()
        val builder = GameMessageDialog.Builder(this)
        builder.setShowCancel(true)
        builder.setTitle(report.popup?.text ?: "")
        builder.setConfirmText("继续学习")
        builder.setCancelText("返回")
        builder.setOnCancel {
            finish()
        }
        builder.setOnConfirm {
            AiHomeworkPlayActivity.showExitDialog()?.apply {
                handle(this@YYAiReportActivity, report.route)
            }
        }
        dialog = builder.build2();
        dialog?.show()
    }
}
