/*
 * Runs a sentence-building game. The model's sentence is split into words, and each word is shown
 * as a tappable dinosaur on a spring. Each tap launches that option off screen and appends its
 * word to the answer line. Only visibleCount options are on screen at once; the other words wait
 * in restWords and refill freed slots. The canAnswer flag gates taps: the spring intro sets it and
 * each pop animation clears it until the pop ends. After each pop the built answer goes to the
 * model, and once the model reports finished, the result replaces the options.
 */
package com.welrinix.lib.game.ui.game.yy.play.fc

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.yy.game.detail.YYFcModel
import com.welrinix.lib.game.databinding.FragmentGameFcBinding
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment
import com.welrinix.lib.game.util.appendSpan
import com.welrinix.lib.game.util.dpToPx
import com.welrinix.lib.game.widget.SoundPlayer

import java.util.Random

import tyrantgit.explosionfield.ExplosionField

class FcGameFragment : YYBaseGameFragment<FragmentGameFcBinding>(), View.OnClickListener {
  /**
   * Gate for option taps. It stays false until a spring intro or pop animation finishes, so a tap
   * during an animation is ignored.
   */
  private var canAnswer: Boolean = false
  /**
   * Set when the fragment is recreated from saved state, so showResult can show an already
   * finished result without replaying its sound.
   */
  private var restored: Boolean = false
  /**
   * How many options are on screen at once; the remaining words queue in restWords.
   */
  private var visibleCount: Int = 0
  /**
   * Position in allWords of the word expected next. Each tap advances it, the again button resets
   * it to 0, and popBalloon uses it to pick the refill word.
   */
  private var nextIndex: Int = 0
  private var allWords = ArrayList<String>()
  private var restWords = ArrayList<String>()
  /**
   * Words currently on screen. remove drops only the first match, so a repeated word keeps its
   * other copy.
   */
  private var shownWords = ArrayList<String>()
  private val model by lazy { getModel() as YYFcModel }
  private val explosionField by lazy { ExplosionField.attach2Window(activity) }
  private val hintPlayer by lazy { SoundPlayer(2) }

  /**
   * Scrolls the clouds left forever, 20 seconds per cycle. Values from 0 to -width are used as
   * they are, and lower values are shifted up by 2*width. So after reaching -width the clouds jump
   * to +width and slide back to 0; with width 1080, a value of -1500 becomes 660. ivCloud3 moves
   * 1.33 times as far, giving a faster layer.
   */
  private val cloudAnim by lazy {
    val width = resources.displayMetrics.widthPixels
    ValueAnimator.ofInt(0, -2 * width).apply{
      duration = 20000
      repeatMode = ValueAnimator.RESTART
      repeatCount = ValueAnimator.INFINITE
      interpolator = LinearInterpolator()
      addUpdateListener {
        var animValue = it.animatedValue as Int
        if (animValue < -width){
          animValue+=2*width
        }
        binding.apply {
          ivCloud3.translationX = 1.33.toFloat() * animValue
          ivCloud1.translationX = animValue.toFloat()
          ivCloud2.translationX = animValue.toFloat()
        }
      }
    }
  }

  override fun getLayoutId(): Int = R.layout.yy_fragment_game_fc

  /**
   * Each spring grows from half height while its dino and word rise from half the spring's height
   * to rest, all in 500 ms. The work is posted so the spring is measured first, and the
   * bottom-centre pivot keeps its base fixed. The end of any spring animation enables answering.
   */
  private fun startSpringIntro() {
    for (i in 0 until binding.randomLayout.childCount) {
      val dino = (binding.randomLayout.getChildAt(i) as ConstraintLayout).getChildAt(0)
      val word = (binding.randomLayout.getChildAt(i) as ConstraintLayout).getChildAt(1)
      val spring = (binding.randomLayout.getChildAt(i) as ConstraintLayout).getChildAt(2)
      spring.post {
        spring.pivotX = (spring.width.toFloat() / 2)
        spring.pivotY = spring.height.toFloat()
        val springAnimator = ObjectAnimator.ofFloat(spring, "scaleY", 0.5f, 1.0f).apply {
          addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
              canAnswer = true
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}
          })
        }
        val dinoAnimator = ObjectAnimator.ofFloat(dino, "translationY", spring.height.toFloat() * 0.5f, 0f)
        val wordAnimator = ObjectAnimator.ofFloat(word, "translationY", spring.height.toFloat() * 0.5f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.play(springAnimator).with(dinoAnimator)
            .with(wordAnimator)
        animatorSet.duration = 500
        animatorSet.start()
      }
    }
  }

  /**
   * Inflates one 130x120 dp option with a random dinosaur image and a tinted word label. A click
   * is ignored unless canAnswer is set. Otherwise the click advances nextIndex and drops the word
   * from shownWords before popBalloon's animation ends, so the refill there looks up the following
   * word.
   */
  @SuppressLint("UseCompatLoadingForDrawables")
  private fun createOptionView(word: String): View {
    val optionView = layoutInflater.inflate(R.layout.yy_game_fc_option_view, null, false)
    optionView.layoutParams = ViewGroup.LayoutParams(dpToPx(130).toInt(), dpToPx(120).toInt())
    val dinoImage = optionView.findViewById<ImageView>(R.id.iv_dino)
    val wordView = optionView.findViewById<TextView>(R.id.tv_word)
    val dinoDrawableRes = arrayOf(R.drawable.yy_fc_dino_1, R.drawable.yy_fc_dino2, R.drawable.yy_fc_dino3)
    val index = (Math.random() * 3).toInt()
    dinoImage.setImageDrawable(context?.resources?.getDrawable(dinoDrawableRes[index], null))
    wordView.text = word
    wordView.includeFontPadding = false
    // random opaque light tint
    val color = Random().nextInt(0x666666) or 0xff999999.toInt()
    // ORing with 0xff999999 forces full alpha and each colour channel to at least 0x99, so the
    // MULTIPLY filter only lightly darkens the label background.
    wordView.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
    optionView.setOnClickListener {
      if (!canAnswer) return@setOnClickListener
      hintPlayer.play2(R.raw.yy_fc_dino_go)
      popBalloon(it)
      nextIndex += 1
      shownWords.remove(word)
    }
    return optionView
  }

  /**
   * Stores the answer in the model and stops there until the model reports finished. It then hides
   * the options and again button and enables next. A right answer shows the word with an
   * explosion. A wrong one shows gray balloons, the correct sentence as a hint, and the answer
   * recoloured word by word. Sounds are skipped when restored.
   */
  @SuppressLint("UseCompatLoadingForDrawables")
  private fun showResult(mine: String) {
    model.mine = mine
    if (!model.isFinish()) return
    binding.apply {
      ibNext.isEnabled = true
      ivAgain.visibility = View.GONE
      randomLayout.visibility = View.GONE
      if (model.isRight) {
        if (!restored) hintPlayer.play2(R.raw.yy_game_hint_right)
        tvWord.text = model.mine
        ivDinoAnswerRight.visibility = View.VISIBLE
        ivDinoExplosion.visibility = View.VISIBLE
        explosionField.explode(ivDinoExplosion)
      } else {
        if (!restored) hintPlayer.play2(R.raw.yy_game_hint_error)
        tvWord.background = resources.getDrawable(R.drawable.yy_fc_user_answer_wrong_bg, null)
        ivBalloonColourLeft.stopSway()
        ivBalloonColourRight.stopSway()
        ivBalloonColourLeft.visibility = View.GONE
        ivBalloonColourRight.visibility = View.GONE
        ivBalloonGrayLeft.visibility = View.VISIBLE
        ivBalloonGrayRight.visibility = View.VISIBLE
        ivBalloonGrayLeft.startSway(0f, 20f)
        ivBalloonGrayRight.startSway(0f, 20f)
        tvRightAnswerHint.visibility = View.VISIBLE
        tvRightAnswerHint.text = model.sentence
        val builder = SpannableStringBuilder()
        // Each answered word is compared with the sentence word at the same position: "the cat
        // sat" against "the dog sat" colours "cat" with the error colour and the other two with
        // the right colour.
        for ((index, item) in model.mine.split(" ").withIndex()) {
          val color = ContextCompat.getColor(
              context ?: throw NullPointerException(),
              if (item == model.sentence.split(" ")[index]) R.color.yy_fc_color_right else R.color.yy_fc_color_error)
          builder.appendSpan(item, ForegroundColorSpan(color))
          builder.append(" ")
        }
        tvWord.text = builder
      }
    }

  }

  /**
   * visibleCount is two rows of columnNum minus one: with columnNum 3, five words show and the
   * rest queue.
   */
  private fun initWords() {
    allWords = model.sentence.split(" ") as ArrayList<String>
    visibleCount = binding.randomLayout.columnNum * 2 - 1
    fillWordViews(allWords)
  }

  /**
   * The again button clears the answer and disables itself until the next pop. It rebuilds the
   * options from the full sentence and resets nextIndex. canAnswer is set directly because no
   * intro runs here.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.iv_again -> {
        hintPlayer.play2(R.raw.yy_fc_again)
        binding.tvWord.text = ""
        binding.ivAgain.isEnabled = false
        binding.ivAgain.setImageDrawable(resources.getDrawable(R.drawable.yy_fc_again_unused, null))
        canAnswer = true
        fillWordViews(allWords)
        nextIndex = 0
      }
    }
  }

  override fun onDestroyView() {
    hintPlayer.release()
    super.onDestroyView()
  }

  /**
   * The cloud scroll pauses with the fragment and resumes where it stopped.
   */
  override fun onPause() {
    super.onPause()
    cloudAnim.pause()
  }

  /**
   * The first resume starts the clouds. The intro and its sound replay on every resume while the
   * game is unfinished.
   */
  override fun onResume() {
    super.onResume()
    if (cloudAnim.isPaused) cloudAnim.resume() else cloudAnim.start()
    if (!model.isFinish()) {
      hintPlayer.play2(R.raw.yy_fc_dino_appear)
      startSpringIntro()
    }
  }

  /**
   * Next stays disabled until showResult sees a finished model. Passing the stored answer to
   * showResult shows the result at once when the game was already finished. The again button stays
   * disabled until the first pop.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.ibNext.isEnabled = false
    binding.ibNext.setOnClickListener {
      goToNextGame()
    }
    savedInstanceState?.let {
      this.restored = true
    }
    binding.tvExplain.text = model.explain
    binding.ivAgain.setOnClickListener(this)
    binding.ivAgain.isEnabled = false
    initWords()
    showResult(model.mine)
    fitWordWidth(model.sentence)
    binding.ivBalloonColourLeft.startSway(0f, 20f)
    binding.ivBalloonColourRight.startSway(0f, 20f)
  }

  /**
   * After layout, sizes the answer box for the full sentence. Text at least screen width minus 200
   * dp wide gets screen width minus 160 dp; otherwise the box is text width plus 40 dp. With a
   * 1080 px screen at density 2, a 500 px sentence is under 680 and gets 580 px.
   */
  private fun fitWordWidth(text: String) {
    binding.tvWord.post {
      val paint = binding.tvWord.paint
      paint.textSize = binding.tvWord.textSize
      val measureText = paint.measureText(text)
      if (measureText >= resources.displayMetrics.widthPixels - dpToPx(200)) {
        binding.tvWord.width = (resources.displayMetrics.widthPixels - dpToPx(160)).toInt()
      } else {
        binding.tvWord.width = (measureText.toInt() + dpToPx(40)).toInt()
      }
    }
  }

  /**
   * Disables answers and the again button. The spring squashes to half and back while the dino and
   * word dip, all in 200 ms. Then, over 400 ms, the option flies up by its own y, its height and
   * the layout's y, which clears the top.
   */
  private fun popBalloon(view: View) {
    canAnswer = false
    binding.ivAgain.isEnabled = false
    val index = binding.randomLayout.indexOfChild(view)
    val wordGroup = (view as ConstraintLayout)
    val spring = wordGroup.getChildAt(2)
    val height = spring.height
    val springAnimator = ObjectAnimator.ofFloat(spring, "scaleY", 1f, 0.5f, 1f).apply {
      spring.pivotX = (spring.width.toFloat() / 2)
      spring.pivotY = spring.height.toFloat()
      duration = 200
    }
    val dinoTranslateAnim = ObjectAnimator.ofFloat(wordGroup.getChildAt(0), "translationY", 0f, height.toFloat() * 0.5f, 0f).apply { duration = 200 }
    val wordTranslateAnim = ObjectAnimator.ofFloat(wordGroup.getChildAt(1), "translationY", 0f, height.toFloat() * 0.5f, 0f).apply { duration = 200 }
    val popAnim = ObjectAnimator.ofFloat(view, "translationY", 0f, -(wordGroup.y + wordGroup.height + binding.randomLayout.y)).apply {
      duration = 400
      addListener(object : Animator.AnimatorListener {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onAnimationEnd(animation: Animator?) {
          // Removing the view frees its slot. A queued word is inserted at the same child index,
          // so the other options keep their places. Nothing is added once restWords is empty.
          binding.randomLayout.removeView(view)
          if (restWords.size > 0) {
            binding.randomLayout.onChildRemoved()
            val nextWord = allWords[nextIndex]

            // prefer the next word of the sentence, otherwise a random remaining one
            if (!shownWords.contains(nextWord) && restWords.contains(nextWord)) {
              binding.randomLayout.addView(createOptionView(nextWord), index)
              shownWords.add(nextWord)
              restWords.removeAt(restWords.indexOf(nextWord))
            } else {
              val randomWordIndex = (Math.random() * restWords.size).toInt()
              binding.randomLayout.addView(createOptionView(restWords[randomWordIndex]), index)
              shownWords.add(restWords[randomWordIndex])
              restWords.removeAt(randomWordIndex)
            }
          }
          // Each word is appended after a space, so the first one leaves a leading space that trim
          // removes before the answer reaches showResult.
          binding.tvWord.text = "${binding.tvWord.text} ${((view as ConstraintLayout).getChildAt(1) as TextView).text}"
          showResult(binding.tvWord.text.toString().trim())
          canAnswer = true
          binding.ivAgain.isEnabled = true
          binding.ivAgain.setImageDrawable(resources.getDrawable(R.drawable.yy_fc_again, null))
        }

        override fun onAnimationRepeat(animation: Animator?) {}
        override fun onAnimationCancel(animation: Animator?) {}
        override fun onAnimationStart(animation: Animator?) {}
      })
    }
    AnimatorSet().apply {
      play(springAnimator).with(dinoTranslateAnim)
          .with(wordTranslateAnim)
          .before(popAnim)
      start()
    }
  }

  /**
   * Clears the layout and both lists, then shows the first visibleCount words in sentence order
   * and queues the rest in order.
   */
  private fun fillWordViews(list: List<String>) {
    binding.randomLayout.removeAllViews()
    restWords.clear()
    shownWords.clear()
    list.forEachIndexed { i, word ->
      if (i < visibleCount) {
        shownWords.add(word)
        binding.randomLayout.addView(createOptionView(word))
      } else {
        restWords.add(word)
      }
    }
  }

  /**
   * Runs an endless 2 s decelerating animation that slides the view back and forth between two
   * offsets. The offsets differ by from horizontally and by to vertically, so from 0 and to 20
   * give a 20 px vertical sway. stopSway ends it.
   */
  private fun View.startSway(from: Float = 0f, to: Float = 0f) {
    val fly = TranslateAnimation(x, x + from, y, y + to)
    fly.duration = 2000
    fly.repeatCount = Animation.INFINITE
    fly.repeatMode = Animation.REVERSE
    fly.interpolator = DecelerateInterpolator()
    startAnimation(fly)
  }

  private fun View.stopSway() {
    clearAnimation()
  }

  companion object
}
