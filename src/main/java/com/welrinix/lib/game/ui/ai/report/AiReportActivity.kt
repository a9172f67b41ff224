/*
 * Shows a homework report screen. onCreate parses the "data" extra into a HomeworkItemBean and
 * puts the matching game fragment into the detail container. The "report" extra is parsed only
 * when the Next button is first tapped. With no popup in the report, the report route goes
 * straight to the handler from AiHomeworkPlayActivity.showExitDialog(). With a popup, a
 * confirm/cancel dialog comes first. start() writes both beans as JSON extras under the same keys
 * onCreate and reportLazy read back.
 */
package com.welrinix.lib.game.ui.ai.report

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.welrinix.lib.core.base.DataBindingActivity
import com.welrinix.lib.game.GameViewIds
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.ai.AiReportBean
import com.welrinix.lib.game.bean.homework.HomeworkItemBean
import com.welrinix.lib.game.databinding.AiReportBinding
import com.welrinix.lib.game.detail.factory.GameFragmentFactory
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity
import com.welrinix.lib.game.widget.dialog.GameMessageDialog

class AiReportActivity : DataBindingActivity<AiReportBinding>() {

    /**
     * Parsed on first access, which is the first Next click, not in onCreate.
     */
    private val reportLazy = lazy { Gson().fromJson(intent.getStringExtra("report"), AiReportBean::class.java) }
    private val reportBean by reportLazy

    private var popupDialog: Dialog? = null

    override fun getLayoutId() = R.layout.game_activity_ai_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = Gson().fromJson(intent.getStringExtra("data"), HomeworkItemBean::class.java)
        supportFragmentManager.beginTransaction()
                .replace(GameViewIds.detail_container, GameFragmentFactory.createFragment(data.testbank.gameInfo.id, data.exercises))
                .commitAllowingStateLoss()
        binding.btnNext.setOnClickListener {
            if (reportBean.popup == null) {
                // If showExitDialog() returns null, the safe call skips handle and the tap does
                // nothing.
                AiHomeworkPlayActivity.showExitDialog()?.handle(this, reportBean.route ?: throw NullPointerException())
            } else {
                showPopup(reportBean)
            }
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity.
        popupDialog?.dismiss()
        super.onDestroy()
    }

    private fun showPopup(bean: AiReportBean) {
        // Dismissing any earlier dialog first means repeated Next taps leave only one dialog on
        // screen.
        popupDialog?.dismiss()
        val builder = GameMessageDialog.Builder(this)
        builder.setShowCancel(true)
        builder.setTitle(bean.popup?.text ?: "")
        builder.setConfirmText("\u7ee7\u7eed\u5b66\u4e60")
        builder.setCancelText("\u8fd4\u56de")
        // Cancel closes this screen without handling the route.
        builder.setOnCancel {
            finish()
        }
        builder.setOnConfirm {
            AiHomeworkPlayActivity.showExitDialog()?.handle(this, bean.route)
        }
        // Kept in a field so a later showPopup or onDestroy can dismiss it.
        popupDialog = builder.build2()
        popupDialog?.show()
    }

    companion object ActivityStarter {

        /**
         * The extra keys must match the ones read in onCreate and reportLazy.
         */
        fun start(context: Context, data: HomeworkItemBean, report: AiReportBean) {
            val intent = Intent(context, AiReportActivity::class.java)
            intent.putExtra("data", Gson().toJson(data))
            intent.putExtra("report", Gson().toJson(report))
            context.startActivity(intent)
        }
    }
}
