/*
 * Runs a word-ordering exercise: the player taps shuffled words to fill answer slots in order,
 * then sees a colour-marked verdict. model.selectableWords and model.mineWords back the two
 * flex-wrapped lists, and an empty WordItem marks a free slot. Taps go to placeWord, the hint
 * button sends placed words back, and getGameModel3 grades against model.allWords once no slot is
 * free. Grading sets model.status, swaps the input views for the answer area and enables the next
 * button.
 */
package com.welrinix.lib.game.ui.game.yy.play.tylj

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.yy.game.Status
import com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel
import com.welrinix.lib.game.databinding.YyFragmentGameTyljBinding
import com.welrinix.lib.game.databinding.WordItemBinding
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment
import com.welrinix.lib.game.utils.voice.appendSpan

class TyljGameFragment : YYBaseGameFragment<YyFragmentGameTyljBinding>() {

    /**
     * The cast throws on first use if getModel returns anything other than a YYTYLJModel.
     */
    private val model by lazy { getModel() as YYTYLJModel }

    override fun getLayoutId(): Int {
        return R.layout.yy_fragment_game_tylj
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next stays disabled until getGameModel3 has graded a full answer.
        binding.ibNext.isEnabled = false

        binding.ibNext.setOnClickListener {
            goToNextGame()
        }
        binding.audio.setOnClickListener {
            autoPlay()
        }
        binding.topRv.layoutManager = FlexboxLayoutManager(context).apply {
            this.setFlexWrap(FlexWrap.WRAP)
        }
        binding.rv.layoutManager = FlexboxLayoutManager(context).apply {
            this.setFlexWrap(FlexWrap.WRAP)
        }

        binding.topRv.adapter = BindingRecyclerAdapter.create(model.mineWords, R.layout.yy_item_game_tylj_neat)

        binding.rv.adapter = BindingRecyclerAdapter.create(
            model.selectableWords,
            R.layout.yy_item_game_tylj_messy,
            object : BindingRecyclerAdapter.BindingCallback {
                // lastClickTime is shared by every item, so a tap on any word within 400 ms of the
                // last placement is dropped.
                override fun onBind(itemBinding: ViewDataBinding?) {
                    (itemBinding as WordItemBinding).setItemClickListener { wordItem ->
                        // ignore taps within 400 ms of the previous one
                        lastClickTime?.let { t ->
                            if (System.currentTimeMillis() - t <= 400) {
                                return@setItemClickListener
                            }
                        }
                        placeWord(wordItem)
                        lastClickTime = System.currentTimeMillis()
                    }
                }
            })

        binding.hint.setOnClickListener {
            // The hint is selected only while some slot holds a word, so a tap with all slots
            // empty does nothing.
            if (it.isSelected) {
                for (index in model.mineWords.indices) {
                    returnWordToSelectable(index)
                }
            }
        }

        getGameModel3()
    }

    /**
     * Null until the first placement, so the first tap is never ignored.
     */
    private var lastClickTime: Long? = null


    override fun shouldAutoPlay(): Boolean {
        return true
    }

    override fun autoPlay() {
        playAudio(model.audio, binding.audio)
    }

    private fun returnWordToSelectable(i: Int) {
        val word = model.mineWords[i]
        // Empty slots are skipped, so a word is never added twice to the selectable list.
        if (word.word.isNotEmpty()) {
            model.selectableWords.add(word)
            model.mineWords[i] = YYTYLJModel.WordItem()
            updateHintState()
        }
    }

    private fun placeWord(word: YYTYLJModel.WordItem) {

        // Finds the first slot equal to a fresh default WordItem, the same value
        // returnWordToSelectable writes into cleared slots; with no free slot the index is -1 and
        // the tap changes nothing.
        val index = model.mineWords.indexOf(YYTYLJModel.WordItem())
        if (index != -1) {
            model.selectableWords.remove(word)
            model.mineWords[index] = word
            getGameModel3()
        }
    }

    private fun updateHintState() {
        binding.hint.isSelected = model.mineWords.any { it.word.isNotEmpty() }
    }

    private fun getGameModel3() {
        updateHintState()

        // none is true for an empty list, so with no slots at all the answer is graded at once.
        // Each slot is matched against allWords at the same index, so allWords must be at least as
        // long as mineWords.
        if (model.mineWords.none { it.word.isEmpty() }) {
            var isAllRight = true
            model.mineWords.forEachIndexed { index, wordItem ->
                if (wordItem.word != model.allWords[index].word) {
                    isAllRight = false
                }
            }
            model.status = if (isAllRight) {
                Status.RIGHT
            } else {
                Status.ERROR
            }
            binding.topRv.visibility = View.GONE
            binding.rv.visibility = View.GONE
            binding.hint.visibility = View.GONE
            binding.answerArea.visibility = View.VISIBLE

            val span = SpannableStringBuilder()
            model.mineWords.forEachIndexed { index, wordItem ->
                span.appendSpan(
                    "${wordItem.word} ",
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context!!,
                            if (wordItem.word == model.allWords[index].word) {
                                R.color.yy_tylj_color_right
                            } else {
                                R.color.yy_tylj_color_error
                            }
                        )
                    )
                )
            }
            binding.answer.text = span

            binding.explain.text = model.explain

            if (isAllRight) {
                binding.right.visibility = View.VISIBLE
            } else {
                binding.errorArea.visibility = View.VISIBLE
                // The correct sentence is shown only when at least one slot is wrong.
                binding.rightAnswer.text = "正确答案\n${model.sentence}"
            }
            binding.ibNext.isEnabled = true
        }
    }
}
