/*
 * Runs a spelling round in which the player taps floating letter bubbles to build a word, then
 * sees whether it matches. onViewCreated fills randomLayout with one bubble per entry of
 * model.mineList, wires the audio, clear and next buttons, and passes the model's stored answer to
 * showResult so a round that is already finished is drawn at once. Each bubble tap plays a random
 * pop sound, explodes and removes that bubble, appends its text to binding.word and hands the new
 * text to showResult. showResult saves the text in model.mine and, once model.isFinish() reports
 * true, enables next and colours the result. The sound player is released in onDestroyView.
 */
package com.welrinix.lib.game.ui.game.yy.play.rs

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.yy.game.detail.YYRsModel
import com.welrinix.lib.game.databinding.FragmentRsBinding
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment
import com.welrinix.lib.game.utils.voice.appendSpan
import com.welrinix.lib.game.utils.voice.getColor
import com.welrinix.lib.game.widget.SoundPlayer
import tyrantgit.explosionfield.ExplosionField
import java.util.Random

class YYRsFragment : YYBaseGameFragment<FragmentRsBinding>() {

    /**
     * Built through BubbleAnimatorFactory, so each fragment instance owns its own player.
     */
    private val soundPlayerHolder: SoundPlayer by lazy(BubbleAnimatorFactory)

    /**
     * Created on the first bubble tap, attaching the explosion overlay to the hosting activity's
     * window.
     */
    private val explosionField by lazy { ExplosionField.attach2Window(activity) }

    /**
     * The cast expects getModel() to return a YYRsModel; any other type throws ClassCastException
     * on first access.
     */
    private val model: YYRsModel by lazy { getModel() as YYRsModel }

    override fun getLayoutId(): Int = R.layout.yy_fragment_rs

    override fun onDestroyView() {
        // If no bubble was ever tapped, this access creates the player just so it can be released.
        soundPlayerHolder.release()
        super.onDestroyView()
    }

    override fun shouldAutoPlay(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibNext.apply {
            // Next stays disabled until showResult sees a finished answer.
            isEnabled = false
            setOnClickListener {
                goToNextGame()
            }
        }

        // A null list falls back to an empty one, so no bubbles appear; clear reuses this same
        // list to rebuild the bubbles.
        val mineList = model.mineList ?: arrayListOf()

        addBubbles(mineList)

        binding.audio.setOnClickListener {
            autoPlay()
        }

        binding.explain.text = model.explain

        binding.clear.setOnClickListener {
            // Bubbles are removed as they are tapped, so clearing rebuilds the whole set from
            // mineList.
            if (binding.word.text.isNotEmpty()) {
                binding.word.text = ""
                addBubbles(mineList)
            }
        }

        // For a finished round this shows the stored result; otherwise it only writes model.mine
        // back.
        showResult(model.mine)
    }

    override fun autoPlay() {
        playAudio(model.audio, binding.audio)
    }

    private fun showResult(mine: String) {
        // Stored before isFinish() is checked, so the check sees the text typed so far.
        model.mine = mine
        if (model.isFinish()) {
            binding.ibNext.isEnabled = true
            if (model.isRight) {
                binding.right.visibility = View.VISIBLE
                binding.word.text = model.mine
                binding.word.setTextColor(getColor(R.color.yy_tylj_color_right))
            } else {
                binding.word.setTextColor(getColor(R.color.yy_textColorDarkGray))
                binding.error.visibility = View.VISIBLE
                binding.rightHint.text = model.word

                // Colour each typed letter by whether it matches the expected word
                val spannableStringBuilder = SpannableStringBuilder()
                // Letters are compared by position: typing "cta" for "cat" colours c right and t
                // and a wrong.
                model.mine.forEachIndexed { index, c ->
                    spannableStringBuilder.appendSpan(
                        c.toString(),
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context!!,
                                if (c == model.word[index]) R.color.yy_tylj_color_right
                                else R.color.yy_tylj_color_error
                            )
                        )
                    )
                }
                binding.word.text = spannableStringBuilder
            }
            // Hiding the remaining bubbles and the clear button stops further input once the round
            // is finished.
            binding.randomLayout.visibility = View.GONE
            binding.clear.visibility = View.INVISIBLE
        }
    }

    private fun playBubbleSound() {
        // Picks one of two pop sounds with even odds.
        val id = if (Random().nextBoolean()) {
            R.raw.yy_rs_bubble1
        } else {
            R.raw.yy_rs_bubble2
        }
        soundPlayerHolder.play2(id)
    }

    private fun createBubble(it: String): TextView {
        return YYRsItemView(requireContext()).apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.game_text_main))
            text = it
            textSize = 34f
            includeFontPadding = false
            setBackgroundResource(R.drawable.yy_ic_rs_bubble)
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // explode runs before removeView, while the bubble is still laid out on screen.
            itemClickListener = {
                playBubbleSound()
                explosionField.explode(it)
                binding.word.text = binding.word.text.toString() + it.text
                showResult(binding.word.text.toString())
                binding.randomLayout.removeView(it)
            }
        }
    }

    private fun addBubbles(list: MutableList<String>) {
        // Emptied first so that rebuilding from clear doesn't duplicate bubbles.
        binding.randomLayout.removeAllViews()
        for (bubble in list) {
            binding.randomLayout.addView(createBubble(bubble))
        }
    }
}
