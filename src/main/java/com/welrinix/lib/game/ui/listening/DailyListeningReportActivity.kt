/*
 * Shows the daily listening check-in report for one homework item. The item arrives as JSON in the
 * "result" extra, the view model uploads it and exposes the returned report, and the activity
 * turns the view model's events into navigation. Rank access appears both as a button and as a
 * menu item, and both are gated by the same action flag. Sharing goes to ShareActivity for a
 * result, and a successful share through the "wechat" choice then asks the view model for a share
 * award.
 */
package com.welrinix.lib.game.ui.listening

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.gson.Gson
import com.welrinix.lib.core.base.DataBindingActivity
import com.welrinix.lib.core.base.MessageEvent
import com.welrinix.lib.core.share.ShareActivity
import com.welrinix.lib.game.GameMenuIds
import com.welrinix.lib.game.GameViewIds
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.homework.HomeworkItemBean
import com.welrinix.lib.game.databinding.DailyListeningReportBaseBinding
import com.welrinix.lib.game.util.GameActionHelper
import com.welrinix.lib.game.util.setLightStatusBar

/**
 * 每日听力打卡报告
 */

class DailyListeningReportActivity : DataBindingActivity<DailyListeningReportBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.game_activity_daily_listening_report
    }

    /**
     * Returns the JSON that start() put under "result". Retry reads it again, so a failed upload
     * is resent with the same data.
     */
    private fun readResultExtra(): String? {
        return intent.getStringExtra("result")
    }

    /**
     * This is read on every access, so the flag is checked again at each click and each menu
     * build.
     */
    private val isRankAction: Boolean
        get() = GameActionHelper.isActionEnabled("action_listening_rank")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this, true)

        val viewModel = createViewModel(DailyListeningReportViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.loadReport(readResultExtra())
        // Retry repeats the whole load, including the upload, from the original extra.
        statusLayout.setOnRetryClickListener(
            View.OnClickListener {
                viewModel.loadReport(
                    readResultExtra()
                )
            })
        binding.closeButton.setOnClickListener { finish() }
        binding.rankButton.setOnClickListener {
            if (isRankAction) {
                triggerRankAction()
            }
        }
    }

    private fun triggerRankAction() {
        GameActionHelper.performAction(this@DailyListeningReportActivity, "action_listening_rank")
    }

    /**
     * Returning isRankAction hides the inflated menu while the rank action is disabled, so the
     * rank item handled below can only be chosen while it is enabled.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(GameMenuIds.game_menu_daily_listen_report_rank, menu)
        return isRankAction
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            GameViewIds.rank -> {
                triggerRankAction()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun handleEvent(intent: MessageEvent) {
        // The share branch expects the report to be loaded already, because it reads its share
        // bean with !!. Any other event type first goes to the base handler and is then also
        // matched against the two navigation types below.
        if ("share" == intent.type) {
            ShareActivity.startForResult(
                this,
                binding.viewModel?.report?.get()?.share!!, REQUEST_CODE_SHARE
            )
        } else {
            super.handleEvent(intent)
        }
        when (intent.type) {
            "listening_report_start_listening" -> {
                // These casts rely on startListening in the view model putting a String test bank
                // id and an Int record id.
                val testBankId = intent.getExtra("testBankId") as String
                val recordId = intent.getExtra("recordId") as Int
                DailyListeningActivity.launchWithRecord(this, testBankId, recordId)
            }
            "listening_report_show_detail" -> ListeningDetailActivity.start(
                this,
                intent.data as HomeworkItemBean
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK from ShareActivity whose clickType is "wechat" leads to the share-award
        // request; other results are ignored here.
        if (requestCode == REQUEST_CODE_SHARE
            && resultCode == Activity.RESULT_OK
            && "wechat" == data?.getStringExtra("clickType")
        ) {
            binding.viewModel?.shareReport(
                this@DailyListeningReportActivity,
                binding.viewModel?.report?.get()?.share!!
            )
        }
    }

    companion object {

        private const val REQUEST_CODE_SHARE = 1000

        @JvmStatic
        fun start(context: Context, itemBean: HomeworkItemBean) {
            val intent = Intent(context, DailyListeningReportActivity::class.java)
            // Serialises the whole item so that loadReport can rebuild it with Gson.
            intent.putExtra("result", Gson().toJson(itemBean))
            context.startActivity(intent)
        }
    }
}
