/*
 * Runs a homework playback screen: buttons and the seek bar forward to HlPlayViewModel, and each
 * value of currentExercise redraws the title, text, image and page counters. Back presses pass
 * through a confirmation dialog that posts HlPlayExitEvent before closing. A looping pulse on the
 * share button is paused, resumed and cancelled along with the activity lifecycle. Loading starts
 * in onCreate and is repeated by the status layout's retry button.
 */
package com.welrinix.lib.game.ui.homework.hl

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.welrinix.lib.core.base.DataBindingActivity
import com.welrinix.lib.core.event.EventBus
import com.welrinix.lib.game.R
import com.welrinix.lib.game.databinding.GameActivityHlBinding
import com.welrinix.lib.game.ui.homework.report.HlPlayExitEvent
import com.welrinix.lib.game.util.dpToPx
import com.welrinix.lib.game.util.setLightStatusBar
import com.welrinix.lib.game.util.setRoundCorners

class HlPlayActivity : DataBindingActivity<GameActivityHlBinding>() {

    private val listDialog: HlPlayListDialogFragment by lazy {
        HlPlayListDialogFragment()
    }
    private val viewModel: HlPlayViewModel by lazy {
        createViewModel(HlPlayViewModel::class.java)
    }

    /**
     * The listener gets a flag from the dialog. True hides the explanation text and false shows
     * it.
     */
    private val settingDialog: HlSettingDialog by lazy {
        HlSettingDialog.newInstance(readHomeworkId()).apply {
            languageListener = {
                binding.explain.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
    }

    private fun readHomeworkId(): String {
        // A missing extra becomes an empty id, which is then passed to loading, sharing and the
        // settings dialog alike.
        return intent.getStringExtra("key_homework_id") ?: ""
    }

    private fun showListDialog() {
        listDialog.show(supportFragmentManager, "ListDialog")
    }

    private fun showSettingDialog() {
        settingDialog.show(supportFragmentManager, "SettingDialog")
    }

    private var animatorSet: AnimatorSet? = null
    private fun startPulseAnimation() {
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.share, "scaleX", 1f, 0.5f, 1f)
        scaleXAnimator.repeatCount = -1
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.share, "scaleY", 1f, 0.5f, 1f)
        scaleYAnimator.repeatCount = -1
        // A repeatCount of -1 loops each animator forever. The set's 2000 ms duration applies to
        // both children, so each cycle shrinks the button to half size and back in 2 s. The set is
        // stored so the lifecycle methods can pause, resume or cancel it.
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 2000
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet.start()

        this.animatorSet = animatorSet
    }

    override fun getLayoutId(): Int {
        return R.layout.game_activity_hl
    }

    private var confirmDialog: MaterialDialog? = null

    /**
     * 退出需要确认一下
     */
    override fun onBackPressed() {
        // Any earlier dialog is dismissed first, so repeated back presses do not stack dialogs.
        // Because cancelable is false, only the two buttons can close it.
        confirmDialog?.dismiss()
        confirmDialog = MaterialDialog.Builder(this)
            .content("确认退出磨耳朵吗")
            .positiveText(R.string.confirm)
            .negativeText(R.string.cancel)
            .cancelable(false)
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, action: DialogAction) {
                    EventBus.getInstance().post(HlPlayExitEvent())
                    superOnBackPressed()
                }
            })
            .build()
        confirmDialog?.show()
    }

    /**
     * Inside the anonymous callback, `super` would refer to the callback's own supertype. This
     * helper reaches the activity's default back handling, which skips the confirmation.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setLightStatusBar(this)
        super.onCreate(savedInstanceState)
        setRoundCorners(binding.img, dpToPx(10))

        binding.layoutTitle.icon.setOnClickListener {
            onBackPressed()
        }

        binding.progress.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            // Skipping happens only when the finger lifts, not at each step of a drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.skipExercises(seekBar.progress)
            }
        })

        binding.play.setOnClickListener {
            viewModel.togglePlay()
        }
        binding.previous.setOnClickListener {
            viewModel.playPreviousNode()
        }
        binding.next.setOnClickListener {
            viewModel.playNextNode()
        }
        binding.list.setOnClickListener {
            showListDialog()
        }
        binding.setting.setOnClickListener {
            showSettingDialog()
        }
        binding.share.setOnClickListener {
            viewModel.loadShareInfo(readHomeworkId())
        }


        startPulseAnimation()
        viewModel.isPlaying.observe(this, Observer {
            // A null value leaves the button unselected.
            binding.play.isSelected = it ?: false
        })

        viewModel.currentExercise.observe(this, Observer {
            it?.let {
                binding.title.text = it.exerciseName
                binding.english.text = it.sentence
                binding.explain.text = it.explain

                Glide.with(this).load(it.imageUrl).into(binding.img)

                // Max is one less than the total, so progress matches the zero-based index. For
                // example, with parentTotal 5 and indexInParent 2, the bar is at 2 of 4 and the
                // labels read 第3页 and 共5页.
                binding.progress.max = it.parentTotal - 1
                binding.progress.progress = it.indexInParent
                binding.totalPage.text = "共${it.parentTotal}页"
                binding.currentPage.text = "第${it.indexInParent + 1}页"
            }
        })

        statusLayout.setOnRetryClickListener {
            viewModel.loadHlModel(readHomeworkId())
        }

        viewModel.loadHlModel(readHomeworkId())
    }

    override fun onDestroy() {
        animatorSet?.cancel()
        animatorSet = null
        confirmDialog?.dismiss()
        // The flag is kept on HlSettingDialog's companion and outlives this activity, so it is
        // cleared here.
        HlSettingDialog.languageSelected = false
        super.onDestroy()
    }

    override fun onPause() {
        // The pulse stops while the screen is paused and continues from the same point in
        // onResume.
        animatorSet?.pause()
        super.onPause()
    }

    override fun onResume() {
        animatorSet?.resume()
        super.onResume()
    }

    companion object
}
