/*
 * Shows a bottom sheet of playback settings for a homework item: a speed slider, a language
 * toggle, loop and share buttons, and a collapsible rate panel. The chosen speed and language
 * state live in the companion object, so they outlast any one dialog. Speed is also written to
 * config prefs and passed to the activity-scoped HlPlayViewModel. Tapping the rate button animates
 * the panel's height between zero and dpToPx(100). The language, loop and share buttons go through
 * runWhenReady, which collapses an open panel first and runs the action only when the panel is
 * already collapsed.
 */
package com.welrinix.lib.game.ui.homework.hl

import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrinix.lib.game.R
import com.welrinix.lib.game.databinding.HlPlayBindingBase
import com.welrinix.lib.game.util.dpToPx
import com.welrinix.lib.game.util.getConfigPrefs

class HlSettingDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * The slider maps its progress to these speeds by index; index 2 (1.0f) is the default
         * when nothing is stored.
         */
        val speedOptions = arrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f)

        /**
         * -1 marks "not loaded yet"; the getter then reads key_hl_ratio once and caches it in the
         * companion from then on.
         */
        var playbackRatio: Float = -1f
            get() {
                // 首次读取时从配置中加载
                if (field < 0) {
                    field = getConfigPrefs().getFloat("key_hl_ratio", speedOptions[2])
                }
                return field
            }

        /**
         * Kept in the companion, so a new dialog instance starts with the last language state
         * chosen.
         */
        var languageSelected: Boolean = false

        /**
         * onCreateDialog reads the id back under the same key and falls back to "" if it is
         * absent.
         */
        fun newInstance(resourceId: String): HlSettingDialog {
            val bundle = Bundle()
            bundle.putString("key_homework_id", resourceId)
            val dialog = HlSettingDialog()
            dialog.arguments = bundle
            return dialog
        }

    }

    private var viewModel: HlPlayViewModel? = null

    private var settingsView: View? = null
    private var animator: ValueAnimator? = null

    var languageListener: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Scoped to the activity, so this dialog shares the view model with anything else in that
        // activity that uses HlPlayViewModel.
        activity?.run { viewModel = ViewModelProvider(this).get(HlPlayViewModel::class.java) }

        // Without a context, control falls through to the default dialog from super.
        context?.run {
            val dialog = HlPlayDialog(this)
            val resourceId = arguments?.getString("key_homework_id") ?: ""
            val binding =
                DataBindingUtil.inflate<HlPlayBindingBase>(
                    LayoutInflater.from(this),
                    R.layout.game_item_hl_setting, null, false
                )
            // This is the panel whose height toggleHeightAnimation animates and runWhenReady
            // checks.
            settingsView = binding.rateContainer
            // Lets LiveData expressions in the layout observe with this fragment's lifecycle.
            binding.lifecycleOwner = this@HlSettingDialog
            binding.viewModel = viewModel
            binding.closeButton.setOnClickListener {
                dismiss()
            }
            binding.rate.setOnClickListener {
                toggleHeightAnimation()
            }
            binding.language.run {
                isSelected = languageSelected
                setOnClickListener {
                    runWhenReady {
                        languageSelected = !languageSelected
                        it.isSelected = languageSelected
                        languageListener?.invoke(languageSelected)
                    }
                }
            }
            binding.loopButton.setOnClickListener {
                runWhenReady { viewModel?.toggleTotalLoop() }
            }
            binding.shareButton.setOnClickListener {
                runWhenReady {
                    // Closes the dialog before asking the view model for the share info of this
                    // id.
                    dialog.dismiss()
                    viewModel?.loadShareInfo(resourceId)
                }
            }

            // indexOf returns -1 if the stored value is not exactly one of speedOptions.
            val ratio = getConfigPrefs().getFloat("key_hl_ratio", speedOptions[2])

            binding.ratio.run {
                progress = speedOptions.indexOf(ratio)
                setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
                    // The speed is saved only when the drag ends, not at every intermediate
                    // position; for example, progress 3 saves 1.25f.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        savePlaybackRatio(speedOptions[seekBar.progress])
                    }
                })
            }
            dialog.setContentView(binding.root)
            return dialog

        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroyView() {
        // Stops a running height animation so its update listener no longer touches the panel
        // after the view is gone.
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }

    /**
     * Updates the cached ratio, the player speed and prefs in that order; commit writes
     * synchronously and returns whether the write succeeded.
     */
    private fun savePlaybackRatio(ratio: Float): Boolean {
        playbackRatio = ratio
        viewModel?.setPlaybackSpeed(playbackRatio)
        return getConfigPrefs().edit().putFloat("key_hl_ratio", playbackRatio).commit()
    }

    private fun toggleHeightAnimation() {
        // Taps during an animation are ignored, so two animators never drive the height at once.
        if (animator?.isRunning == true) {
            return
        }

        settingsView ?: return
        val maxHeight = dpToPx(100)

        // Only a panel at exactly full height collapses (1 to 0); any other height expands it (0
        // to 1).
        animator = if (settingsView!!.height == maxHeight.toInt()) {
            ValueAnimator.ofFloat(1f, 0f)
        } else {
            ValueAnimator.ofFloat(0f, 1f)
        }
        animator?.run {
            addUpdateListener { animation ->
                settingsView!!.visibility = View.VISIBLE
                // Reassigning layoutParams makes the view lay out again with the new height; at
                // animatedValue 0.5 the height is half of maxHeight, truncated to Int.
                settingsView!!.layoutParams = settingsView!!.layoutParams.also {
                    it.height = (maxHeight * (animation.animatedValue as Float)).toInt()
                }
            }
            duration = 300
            start()
        }

    }

    // 设置面板展开时先将其收起，收起状态下才执行 action
    private fun runWhenReady(action: () -> Unit) {
        // Taps during the animation are dropped, not queued.
        if (animator?.isRunning == true) {
            return
        }

        settingsView?.run {
            // An open panel is only collapsed here, and the action needs another tap once the
            // height is 0; a null settingsView runs nothing.
            if (height != 0) {
                toggleHeightAnimation()
            } else {
                action()
            }
        }
    }

}
