/*
 * Runs one spelling round in which the player taps letter flasks to build a word in a pot, and the
 * word is then graded. Letters come from the model's mine list, and at most 11 are shown in
 * randomLayout at once. Each tap appends its letter to tvWord and flies the flask to the pot.
 * After the pot animation, the built text goes to showAnswer, which writes it to the model and
 * shows the right or wrong result once the model reports the round finished. A bubbling sound
 * follows resume and pause, and the pot position is read after layout so the flight can aim at it.
 */
package com.welrinix.lib.game.ui.game.yy.play.rs

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.yy.game.detail.YYRsModel
import com.welrinix.lib.game.databinding.YyFragmentRs2Binding
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment
import com.welrinix.lib.game.utils.voice.appendSpan
import com.welrinix.lib.game.utils.voice.getColor
import com.welrinix.lib.game.widget.SoundPlayer

class PotionSpellFragment : YYBaseGameFragment<YyFragmentRs2Binding>() {
    /**
     * Zero means the bubbling sound has not been started yet; otherwise it holds the stream id the
     * sound player returned, used to pause and resume that same sound.
     */
    private var streamId = 0
    /**
     * Set when the view is rebuilt from saved state, so showing an already finished result again
     * does not replay the right or error sound.
     */
    private var restored = false
    /**
     * Number of letters tapped since the last showWords; the next hidden letter to reveal is at
     * index removeNum + 11.
     */
    private var removeNum = 0
    /**
     * Pan coordinates, read once after layout and used as the target of every letter's fly
     * animation.
     */
    private var panX = 0
    private var panY = 0

    private val bubbleWidget by lazy {
        SoundPlayer(2)
    }
    private val model by lazy { getModel() as YYRsModel }


    /**
     * Letters offered in this round, in order; showWords renders the first 11, and clearing
     * rebuilds from this list.
     */
    private val pickedLetters = ArrayList<String>()
    /**
     * Cleared on each tap and set again only after the pot animation ends and showAnswer runs, so
     * a second letter cannot start while one is in flight.
     */
    private var inputEnabled = true

    /**
     * Stores the built word in the model but changes the UI only when the model reports the round
     * finished; otherwise the call just records progress.
     */
    private fun showAnswer(a: String) {
        model.mine = a
        if (model.isFinish()) {
            binding.ibNext.isEnabled = true
            if (model.isRight) {
                // Skipped on restore, so recreating a finished round stays silent.
                if (!restored)
                    bubbleWidget.play2(R.raw.yy_rs_right)
                binding.tvWord.text = model.mine
                binding.tvWord.setTextColor(getColor(R.color.yy_rs_color_right))
                binding.ivMagician.setImageResource(R.drawable.yy_rs_magician_right)
                binding.ivPan.setAnimation("YellowPotFinal.json")
                binding.ivPan.repeatCount = LottieDrawable.INFINITE
                binding.ivPan.playAnimation()
                binding.ivClear.isEnabled = false
            } else {
                if (!restored)
                    bubbleWidget.play2(R.raw.yy_rs_error)
                binding.tvWord.setTextColor(getColor(R.color.yy_textColorDarkGray))
                binding.ivRightAnswer.visibility = View.VISIBLE
                binding.rightHint.visibility = View.VISIBLE
                binding.rightHint.text = model.word
                val ss = SpannableStringBuilder()
                // Colors each built letter by comparing it with the letter at the same index of
                // the target word, e.g. "cta" against "cat" gives c right, t and a wrong.
                model.mine.forEachIndexed { index, c ->
                    val right =
                        ContextCompat.getColor(
                            context!!,
                            if (c == model.word[index])
                                R.color.yy_rs_color_right
                            else
                                R.color.yy_rs_color_error
                        )
                    ss.appendSpan(c.toString(),
                        ForegroundColorSpan(right))
                }
                binding.tvWord.text = ss
                binding.ivMagician.setImageResource(R.drawable.yy_rs_magician_error)
                binding.ivPan.setAnimation("DarkPotFinal.json")
                binding.ivPan.repeatCount = LottieDrawable.INFINITE
                binding.ivPan.playAnimation()
                binding.ivClear.isEnabled = false
            }

            // Hides the remaining letters so no input is possible after the result.
            binding.randomLayout.visibility = View.GONE
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.yy_fragment_rs_2
    }

    override fun onDestroyView() {
        // Frees the sound player together with the view.
        bubbleWidget.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (streamId != 0)
            bubbleWidget.pause(streamId)
    }

    /**
     * The first resume starts the bubbling sound and records its id from the callback; later
     * resumes only resume that stream, so it is not started twice.
     */
    override fun onResume() {
        super.onResume()
        if (streamId == 0) {
            bubbleWidget.play2(R.raw.yy_rs_bubbling, -1) {
                streamId = it
            }
        } else {
            bubbleWidget.resume(streamId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibNext.isEnabled = false
        binding.ibNext.setOnClickListener {
            goToNextGame()
        }
        pickedLetters.clear()
        // Restores the letter list from the model, so a recreated view offers the same letters.
        model.mineList?.let { pickedLetters.addAll(it) }

        showWords(pickedLetters)

        binding.tvExplain.text = model.explain
        binding.ivAudio.setOnClickListener { autoPlay() }
        binding.ivClear.isEnabled = false
        // Clearing empties the built word and redraws the first 11 letters from the full list,
        // which also resets removeNum; the model's stored answer is not touched here.
        binding.ivClear.setOnClickListener {
            if (binding.tvWord.text.isNotEmpty()) {
                binding.tvWord.text = ""
                showWords(gameModel)
            }
            binding.ivClear.isEnabled = false
        }

        savedInstanceState?.let {
            restored = true
        }
        // Redisplays the result if the model already holds a finished answer, such as after
        // recreation; with an unfinished one nothing visible changes.
        showAnswer(model.mine)

        // Posted so the pan has been laid out and its x and y are real when read.
        binding.ivPan.post { savePanPosition() }

    }

    override fun shouldAutoPlay() = true

    override fun autoPlay() {
        playAudio(model.audio, null)
    }

    val gameModel get() = pickedLetters

    /**
     * Builds one tappable letter flask of a fixed 112 by 172 pixel size, scaled by 1.2, with the
     * letter at the bottom center.
     */
    private fun createWordView(string: String): TextView {
        val tv = TextView(context)
        tv.setPadding(0, 0, 0, 20)
        tv.text = string
        tv.setTextColor(Color.BLACK)
        tv.textSize = 26f
        tv.includeFontPadding = false
        val drawable = StateListDrawable()
        drawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            ContextCompat.getDrawable(tv.context, R.drawable.yy_rs_flask)
        )
        drawable.addState(
            intArrayOf(),
            ContextCompat.getDrawable(tv.context, R.drawable.yy_rs_flask)
        )
        tv.background = drawable
        tv.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        tv.scaleY = 1.2f
        tv.scaleX = 1.2f
        tv.typeface = Typeface.DEFAULT_BOLD
        tv.layoutParams = ViewGroup.LayoutParams(112, 172)

        tv.setOnClickListener {
            if (!inputEnabled) {
                return@setOnClickListener
            }

            binding.ivClear.isEnabled = true
            // The letter is appended right away, before the animation, so showAnswer later reads
            // the full word including it.
            binding.tvWord.text = binding.tvWord.text.toString() + (it as TextView).text

            animateToPot(it)

            // at most 11 letters are shown; refill from the remaining ones
            if ((gameModel.size - removeNum) > 11) {
                // Keeps up to 11 letters visible by adding the next unseen one; with 14 letters,
                // taps one to three reveal indices 11, 12 and 13, and on the fourth tap 14 - 3 =
                // 11 is not above 11, so nothing more is added.
                binding.randomLayout.decrementChildCount()
                binding.randomLayout.addView(createWordView(gameModel[removeNum + 11]))
            }

            removeNum++

            inputEnabled = false

        }
        return tv
    }

    private fun showWords(list: List<String>) {
        var count = 0
        // Resets the reveal counter because the layout is rebuilt from the start of the list.
        removeNum = 0
        binding.randomLayout.removeAllViews()
        for (i in list) {
            // Only the first 11 letters are shown; later ones are added one at a time as letters
            // are tapped.
            if (count >= 11) {
                return
            }
            binding.randomLayout.addView(createWordView(i))
            count++
        }
    }

    private fun savePanPosition() {
        panX = binding.ivPan.x.toInt()
        panY = binding.ivPan.y.toInt()
    }

    private fun animateToPot(b: View) {
        var xOffset = 0f
        var yOffset = 0f
        // Horizontal shift to the pan's center: the pan's left plus half its width, minus the
        // letter's x inside randomLayout plus the layout's own x.
        xOffset = (panX + (binding.ivPan.right - binding.ivPan.left) / 2
                - (b.x + binding.randomLayout.x))

        // Aims 40 dp above the pan's top; at density 2 that is 80 pixels.
        yOffset = (panY + (-40 * getScreenDensity())
                - (b.y + binding.randomLayout.y))

        val an1 = TranslateAnimation(0f, xOffset, 0f, yOffset)
        an1.duration = 500
        // The view does not stay at the end position, but onAnimationEnd removes it anyway.
        an1.fillAfter = false
        an1.interpolator = DecelerateInterpolator()
        an1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // Removes the flown letter and plays the flask animation. After 650 ms it stops that
            // animation, grades the current word, plays the pouring sound and re-enables taps.
            override fun onAnimationEnd(animation: Animation?) {
                binding.randomLayout.removeView(b)
                binding.avFlask.visibility = View.VISIBLE
                binding.avFlask.playAnimation()
                Handler().postDelayed({
                    binding.avFlask.cancelAnimation()
                    binding.avFlask.visibility = View.INVISIBLE
                    showAnswer(binding.tvWord.text.toString())
                    bubbleWidget.play2(R.raw.yy_rs_instill)
                    inputEnabled = true
                }, 650)

            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        b.startAnimation(an1)
    }

    /**
     * Reads the density of the activity's default display, which scales the dp offset in
     * animateToPot.
     */
    private fun getScreenDensity(): Float {
        val metrics = DisplayMetrics()
        activity?.apply {
            windowManager?.defaultDisplay?.apply {
                getMetrics(metrics)
            }
        }
        return metrics.density
    }

    companion object {
    }
}
