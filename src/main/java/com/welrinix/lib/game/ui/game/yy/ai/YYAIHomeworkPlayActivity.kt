/*
 * Runs a homework session as a pager of exercise fragments driven by its view model. On create it
 * registers the view model as a lifecycle observer. It then watches the test bank data to build
 * the adapter, set the free-record flag and widen the page cache, and watches the index data to
 * move to that page or, once the index passes the last page, stamp the end time and submit.
 * delayedFlag is shared through the companion and kept in step with
 * YYHomeworkPlayActivity.delayedFlag.
 */
package com.welrinix.lib.game.ui.game.yy.ai

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.game.GameConstant
import com.welrinix.lib.game.bean.yy.game.createGameFragment
import com.welrinix.lib.game.databinding.YYAIHomeworkPlayBinding
import com.welrinix.lib.game.ui.game.yy.YYHomeworkPlayActivity
import com.welrinix.lib.game.utils.voice.bindAttention
import com.welrinix.lib.game.utils.voice.observeNetView

class YYAIHomeworkPlayActivity : YYBaseAiPlayActivity<YYAIHomeworkPlayBinding>() {

    companion object {
        /**
         * Process-wide flag: this class clears it on every page change and, in free-record
         * sessions, sets it back to true 3000 ms later.
         */
        @JvmField var delayedFlag = false

        fun getDelayedFlag(): Boolean = delayedFlag

        fun setDelayedFlag(delayedFlag: Boolean) {
            this.delayedFlag = delayedFlag

        }
    }

    /**
     * Left unchanged when the loaded exercise list is empty, so such a homework keeps it false.
     */
    private var freeRecord = false

    override val layoutRes: Int get() = R.layout.yy_activity_homework_play

    override val viewModelClass: Class<YYAiHomeworkPlayViewModel>
        get() = YYAiHomeworkPlayViewModel::class.java

    /**
     * Fetched lazily from the activity's ViewModelProvider, so each access returns the same
     * instance, which survives configuration changes.
     */
    override val viewModel: YYAiHomeworkPlayViewModel by lazy {
        ViewModelProvider(this).get(YYAiHomeworkPlayViewModel::class.java)
    }

    fun setFreeRecord(freeRecord: Boolean) {
        this.freeRecord = freeRecord
    }

    fun isFreeRecord(): Boolean = freeRecord

    fun getViewModel2(): YYBaseAiPlayViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        bindAttention(viewModel)
        viewModel.getTestBankLiveData().observeNetView(this, viewModel) {
            it.data?.let { bean ->
                val testList = if (bean.oralExercises != null) bean.oralExercises!! else bean.exercises
                // Swiping is turned off, so page changes come from setCurrentItem in the index
                // observer.
                binding.vp.setCanSwipe(false)
                binding.vp.adapter = object : FragmentStatePagerAdapter(supportFragmentManager,
                        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount() = testList.size

                    // Each page is built from its exercise's gameInfo and position, and a null
                    // gameInfo throws here.
                    override fun getItem(position: Int) = testList[position].run {
                        createGameFragment(gameInfo!!, position)
                    }
                }

                //含朗读类题型时，缓存全部页面
                // The flag is true when any exercise in the homework is free-record.
                if (bean.exercises.isNotEmpty()) {
                    setFreeRecord(bean.exercises.any { it.gameInfo?.id == GameConstant.FR.ID })
                }
                bean.exercises.forEach {
                    if (it.gameInfo?.id == GameConstant.FR.ID || it.gameInfo?.id == GameConstant.LR.ID || it.gameInfo?.id == GameConstant.WR.ID || it.gameInfo?.id == GameConstant.OR.ID) {
                        // For 5 exercises with one LR among them, the limit becomes 5.
                        binding.vp.offscreenPageLimit = bean.exercises.size
                    }
                }
            }
        }

        viewModel.getIndexLiveData().observe(this, Observer {
            // With 4 pages, index 4 submits while index 3 shows the last page; index 0 never
            // submits, so an adapter with no pages stays on page 0.
            if (it != null && it != 0 && it >= binding.vp.adapter?.count ?: 0) {
                viewModel.testBankDataValue.homeworkInfo.endTime =
                        System.currentTimeMillis()
                viewModel.submitHomework()
            } else {
                YYHomeworkPlayActivity.delayedFlag = false
                setDelayedFlag(false)
                if (isFreeRecord()) {
                    //3秒后恢复标记
                    Handler(Looper.getMainLooper()).postDelayed({
                        setDelayedFlag(true)
                        YYHomeworkPlayActivity.delayedFlag = true
                    }, 3000)
                }
                // A null index shows page 0, with no smooth scroll.
                binding.vp.setCurrentItem(it ?: 0, false)
            }
        })

        // Loading starts only after both observers are attached, so they see the first result.
        viewModel.loadHomework()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Zeroes the shared counters on YYHomeworkPlayActivity so the next session starts from
        // zero.
        YYHomeworkPlayActivity.feedbackWordsLength = 0
        YYHomeworkPlayActivity.feedbackWordsLastLength = 0
        YYHomeworkPlayActivity.overExpressionPosition = 0
    }
}
