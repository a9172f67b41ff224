/*
 * Runs one fill-in-the-gap word game: a row of crab-shaped letter buttons, the word being built,
 * and two ships scrolling across the screen. Tapping a letter passes it to AnswerSpanBuilder,
 * which edits the model's mine string. Property changes reported to onPropertyChanged4 re-render
 * the word for mine and switch the controls for status. The model must be handed to the builder in
 * onViewCreated before anything reads it.
 */
package com.welrinix.lib.game.ui.game.yy.play.gf

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.welrinix.lib.game.BR
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.yy.game.Status
import com.welrinix.lib.game.bean.yy.game.detail.YYGfModel
import com.welrinix.lib.game.databinding.YyFragmentGameGfBinding
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment

class GfGameFragment : YYBaseGameFragment<YyFragmentGameGfBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider, so it lives as long as the fragment's
     * ViewModelStore.
     */
    private val viewModel: AnswerSpanBuilder by lazy {
        ViewModelProvider(this).get(AnswerSpanBuilder::class.java)
    }

    private val gfModel: YYGfModel by lazy {
        getModel() as YYGfModel
    }

    private val crabIcons = listOf(
        R.drawable.yy_ic_gf_crab1,
        R.drawable.yy_ic_gf_crab2,
        R.drawable.yy_ic_gf_crab3,
        R.drawable.yy_ic_gf_crab4,
        R.drawable.yy_ic_gf_crab5
    )

    /**
     * Counts from 0 to minus twice the screen width every 40 seconds, forever. With a width of
     * 1080, the value -1500 becomes 660. The ships slide from 0 to -1080, reappear at +1080 and
     * glide back to 0, where the restart continues smoothly.
     */
    private val animator: ValueAnimator by lazy {
        val width = resources.displayMetrics.widthPixels
        val valueAnimator = ValueAnimator.ofInt(0, -width * 2)
        valueAnimator.duration = 40000
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            val i = (it.animatedValue as Int).toFloat()
            // Wrap around once the ships have scrolled one screen width
            val x = if (i < -width) {
                i + width * 2
            } else {
                i
            }
            binding.leftShip.translationX = x
            binding.rightShip.translationX = x
        }
        valueAnimator
    }


    /**
     * A checked answer (RIGHT or ERROR) unlocks Next, hides the letter row while keeping its
     * space, and swaps the clear button for the audio button. The error text shows only for ERROR.
     * Any other status restores the input controls.
     */
    private fun updateStatus() {
        val status = gfModel.status
        when (status) {
            Status.RIGHT,
            Status.ERROR -> {
                binding.ibNext.isEnabled = true
                binding.rv.visibility = View.INVISIBLE
                binding.statusImg.visibility = View.VISIBLE
                binding.statusImg.setImageResource(
                    if (status == Status.ERROR) {
                        R.drawable.yy_ic_gf_error_new
                    } else {
                        R.drawable.yy_ic_gf_right_new
                    }
                )
                binding.statusError.visibility = if (status == Status.ERROR) View.VISIBLE else View.GONE


                binding.audio.visibility = View.VISIBLE
                binding.clean.visibility = View.GONE
            }
            else -> {
                binding.ibNext.isEnabled = false
                binding.rv.visibility = View.VISIBLE
                binding.audio.visibility = View.GONE
                binding.clean.visibility = View.VISIBLE
            }
        }
    }

    private fun showWord() {
        val spannableStringBuilder = viewModel.buildSpannable()
        binding.word.text = spannableStringBuilder
    }

    override fun onPropertyChanged4(i: Int) {
        super.onPropertyChanged4(i)
        if (i == BR.mine) {
            showWord()
        } else if (i == BR.status) {
            updateStatus()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_fragment_game_gf
    }

    override fun onPause() {
        super.onPause()
        animator.pause()
    }

    override fun onResume() {
        super.onResume()
        // The animator is created lazily and started on the first resume; later resumes continue
        // from where onPause stopped it.
        if (animator.isPaused) {
            animator.resume()
        } else {
            animator.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before showWord and before any letter tap, since both read the model through
        // the lateinit field in GfModelHolder.
        viewModel.setGfModel(gfModel)

        binding.ibNext.isEnabled = false
        binding.ibNext.setOnClickListener {
            goToNextGame()
        }
        binding.explain.text = gfModel.explain
        binding.rightAnswer.text = gfModel.word

        binding.audio.setOnClickListener {
            playAudio(gfModel.audio, binding.audio)
        }

        binding.clean.setOnClickListener {
            // Resets the answer to the template, putting '_' back in every blank.
            gfModel.mine = gfModel.fixGf
        }

        addOptionViews(gfModel.optionWords)

        showWord()

        // Applies the status the model already has, so a model that already carries RIGHT or ERROR
        // opens in its result state.
        updateStatus()
    }

    private fun addOptionViews(words: List<Char>) {
        binding.rv.removeAllViews()
        for (word in words) {
            val textView = createOptionView(word.toString())
            binding.rv.addView(textView)
        }
    }

    private fun createOptionView(text: String): TextView {
        val view = TextView(context)
        view.setPadding(0, 20, 0, 0)
        view.text = text
        view.setTextColor(Color.WHITE)
        view.textSize = 28f
        view.scaleX = 1.2f
        view.scaleY = 1.2f
        view.includeFontPadding = false
        // The pressed state is added first because a StateListDrawable uses the first matching
        // entry, and the empty state set matches every state.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            ContextCompat.getDrawable(
                view.context,
                R.drawable.yy_ic_gf_crab_select
            )
        )
        stateListDrawable.addState(
            intArrayOf(),
            ContextCompat.getDrawable(
                view.context,
                crabIcons[text[0].code % 5]
            )
        )
        view.background = stateListDrawable
        view.gravity = Gravity.CENTER
        view.typeface = Typeface.DEFAULT_BOLD
        // Size and top padding are raw pixels, not density-scaled.
        val layoutParams = ViewGroup.LayoutParams(79, 53)
        view.layoutParams = layoutParams

        view.setOnClickListener {
            // Sends the button's single letter; the builder ignores it once the model is finished
            // or no blank is left.
            viewModel.append((it as TextView).text[0])
        }
        return view
    }
}
