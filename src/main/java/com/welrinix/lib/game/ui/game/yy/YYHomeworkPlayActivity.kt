/*
 * Hosts a homework session as a non-swipeable pager of game fragments, one per exercise, driven by
 * the view model. The loaded test bank builds the pager adapter, and the view model's index
 * LiveData moves the pager. Once the index reaches or passes the page count, the end time is
 * stamped, the exercise list is saved, and a report is submitted, loaded in web, or opened in a
 * report activity before this screen finishes. Shared mutable state lives in the companion object,
 * including flags that other screens read and the callback set by start.
 */
package com.welrinix.lib.game.ui.game.yy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welrinix.lib.game.GameActionCallback
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.game.GameConstant.FR
import com.welrinix.lib.game.bean.game.GameConstant.LR
import com.welrinix.lib.game.bean.game.GameConstant.OR
import com.welrinix.lib.game.bean.game.GameConstant.WR
import com.welrinix.lib.game.bean.yy.game.createGameFragment
import com.welrinix.lib.game.databinding.YYAIHomeworkPlayBinding
import com.welrinix.lib.game.ui.game.yy.ai.YYAIHomeworkPlayActivity
import com.welrinix.lib.game.ui.homework.report.YYHomeworkReportActivity
import com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel
import com.welrinix.lib.game.ui.homework.report.yy.YYWrReportViewModel
import com.welrinix.lib.game.utils.voice.bindAttention
import com.welrinix.lib.game.utils.voice.observeNetView
import com.welrinix.lib.game.utils.voice.saveExerciseList

class YYHomeworkPlayActivity : YYBaseGameActivity<YYAIHomeworkPlayBinding>() {
    override val layoutRes: Int
        get() = R.layout.yy_activity_homework_play

    companion object {
        /**
         * Companion fields are process-wide and outlive the activity; onDestroy resets only
         * pagePosition, textIndex and imgIndex, so the other counters and flags keep their last
         * values into the next session.
         */
        var pagePosition = 0
        var imgIndex = 0
        var textIndex = 0
        /**
         * Cleared whenever the pager moves to a page, and set true again by ResetFlagsTask three
         * seconds later, but only for FR games.
         */
        var delayedFlag = false
        var feedbackWordsLength = 0
        var feedbackWordsLastLength = 0
        var overExpressionPosition = 0
        @JvmStatic
        var callback: GameActionCallback? = null

        @JvmStatic
        fun start(
            context: Context,
            resourceId: String,
            id: String,
            gameId: Int,
            recordId: Int,
            deleteCache: Boolean,
            callback: GameActionCallback?
        ) {
            val intent = Intent(context, YYHomeworkPlayActivity::class.java)
            intent.putExtra("resourceId", resourceId)
            intent.putExtra("id", id)
            intent.putExtra("recordId", recordId)
            intent.putExtra("deleteCache", deleteCache)
            intent.putExtra("gameId", gameId)
            // The callback is held statically, so it stays referenced until the next start call
            // replaces it.
            this.callback = callback
            context.startActivity(intent)
        }
    }

    override val viewModelClass = YYHomeworkPlayViewModel::class.java

    private val playViewModel: YYHomeworkPlayViewModel by lazy {
        ViewModelProvider(this).get(YYHomeworkPlayViewModel::class.java)
    }

    private val wrReportViewModel: YYWrReportViewModel by lazy {
        ViewModelProvider(this).get(YYWrReportViewModel::class.java)
    }

    private val oralReportViewModel: YYOralReportViewModel by lazy {
        ViewModelProvider(this).get(YYOralReportViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(playViewModel)
        bindAttention(playViewModel)
        playViewModel.getTestBankLiveData().observeNetView(this, playViewModel) {
            it.data?.apply {
                // Pages come from oralExercises when present, otherwise exercises; the
                // offscreen-limit loop below always checks exercises.
                val data = oralExercises ?: exercises
                binding.vp.setCanSwipe(false)
                binding.vp.adapter = object : FragmentStatePagerAdapter(
                    supportFragmentManager,
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                ) {
                    override fun getItem(position: Int): Fragment {
                        return createGameFragment(data[position].gameInfo!!, position)
                    }

                    override fun getCount(): Int {
                        return data.size
                    }
                }
                // If any exercise is an FR, LR or WR game, every page is kept alive, so those
                // fragments are not destroyed while moving through the set.
                for (exercise in exercises) {
                    if (exercise.gameInfo?.id == FR.ID || exercise.gameInfo?.id == LR.ID
                        || exercise.gameInfo?.id == WR.ID
                    ) {
                        binding.vp.offscreenPageLimit = exercises.size
                    }
                }
            }
        }

        playViewModel.getIndexLiveData().observe(
            this, Observer {
                // A null or 0 index always takes the page branch, even with an empty adapter; with
                // 5 pages, index 5 ends the session and index 4 shows the last page.
                if (it != null && it != 0 && it >= (binding.vp.adapter?.count ?: 0)) {
                    playViewModel.testBankDataValue.homeworkInfo.endTime = System.currentTimeMillis()
                    saveExerciseList(playViewModel.testBankDataValue)
                    //提交报告,跳转报告界面
                    if (playViewModel.gameId == WR.ID) {
                        wrReportViewModel.submitReport(
                            playViewModel.getResourceId(),
                            playViewModel.getRecordId()!!,
                            this
                        )
                        return@Observer
                    }
                    if (playViewModel.gameId == LR.ID || playViewModel.gameId == FR.ID || playViewModel.gameId == OR.ID) {
                        // Only the first exercise's asrTool decides the report path for LR, FR and
                        // OR games; a null asrTool counts as false.
                        val isShengtong = playViewModel.testBankDataValue.exercises[0].gameInfo?.asrTool?.startsWith("shengtong")
                            ?: false
                        if (isShengtong) {
                            oralReportViewModel.loadReportInWeb(
                                playViewModel.getResourceId(),
                                playViewModel.getRecordId()!!,
                                this
                            )
                            return@Observer
                        }
                    }
                    // Reached by every other game id, and by LR, FR and OR without the shengtong
                    // prefix; the !! calls need the record id and game id to be set.
                    YYHomeworkReportActivity.start(this, playViewModel.getResourceId(), playViewModel.getRecordId()!!, playViewModel.gameId!!)
                    finish()
                } else {
                    delayedFlag = false
                    YYAIHomeworkPlayActivity.delayedFlag = false
                    // 停顿三秒后再置位标记
                    if (null != playViewModel.gameId && playViewModel.gameId == FR.ID) {
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.postDelayed(ResetFlagsTask, 3000)
                    }
                    // Pages change without animation, and a null index falls back to page 0.
                    binding.vp.setCurrentItem(it ?: 0, false)
                }
            }
        )

        playViewModel.loadData()
    }

    /**
     * Posts of this single object are never removed, so a run queued for an earlier page still
     * sets both flags true after a newer page cleared them.
     */
    private object ResetFlagsTask : Runnable {
        override fun run() {
            delayedFlag = true
            YYAIHomeworkPlayActivity.delayedFlag = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pagePosition = 0
        textIndex = 0
        imgIndex = 0
    }
}
