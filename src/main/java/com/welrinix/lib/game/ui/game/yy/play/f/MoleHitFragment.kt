/*
 * Runs one whack-a-mole question from a YYSpModel: the sentence and its audio are shown, and each
 * questionList entry becomes a mole cell in a 24-span grid. Tapping a mole stores the choice in
 * model.mine and jumps the hammer animation over that cell. 360 ms later it rebinds the grid, so
 * MoleAdapter, which reads the model on every bind, swaps each mole to its result drawable while
 * the dinosaur shows right or wrong. A looping ValueAnimator scrolls two cloud images while
 * resumed. The SoundPlayer is released on pause and rebuilt on resume.
 */
package com.welrinix.lib.game.ui.game.yy.play.f

import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter
import com.welrinix.lib.core.upload.binding.BindingViewHolder
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.yy.game.detail.YYSpModel
import com.welrinix.lib.game.databinding.MoleHitBinding
import com.welrinix.lib.game.databinding.YyDetailBinding
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment
import com.welrinix.lib.game.util.dpToPx
import com.welrinix.lib.game.widget.SoundPlayer

class MoleHitFragment : YYBaseGameFragment<MoleHitBinding>() {
    /**
     * Cast on first access, so getModel() must return a YYSpModel. It is public because
     * MoleAdapter reads it.
     */
    val model: YYSpModel by lazy {
        getModel() as YYSpModel
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_fragment_sp_2
    }

    override fun shouldAutoPlay(): Boolean {
        return true
    }

    override fun onDetach() {
        super.onDetach()
        soundPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibNext.isEnabled = false
        binding.ibNext.setOnClickListener { goToNextGame() }
        binding.audio.setOnClickListener { autoPlay() }
        binding.tvSentence.text = model.question

        // Caps a row at 4, the widest row in MoleSpanLookup's table. questionList must be
        // non-empty, since 0 columns would make the lookup index row -1.
        val columns = if (model.questionList.size > 4) 4 else model.questionList.size
        val lookup = GridLayoutManager(context, 24)
        lookup.spanSizeLookup = MoleSpanLookup(columns)

        binding.rv.layoutManager = lookup
        binding.rv.adapter = MoleAdapter(this, model.questionList)
        binding.rv.addItemDecoration(RowOffsetDecoration())
    }

    override fun autoPlay() {
        playAudio(model.audio, binding.audio)
    }

    fun onMoleHit(v: View, item: String) {
        // Ignores taps once the model reports finished, which keeps the first stored choice.
        if (model.isFinish()) {
            return
        }
        binding.ivDinoOriginal.visibility = View.INVISIBLE
        binding.ivDinoHide.visibility = View.INVISIBLE
        binding.tvSentence.visibility = View.INVISIBLE
        model.mine = item
        //播放锤子动画
        val img = v.findViewById<ImageView>(R.id.rciv_img)
        val loc = IntArray(2)
        // The window coordinates of the tapped mole image are used directly as translation
        // targets, with the hammer shifted 120 dp left of the image's left edge.
        img.getLocationInWindow(loc)

        val x = loc[0]
        val y = loc[1]
        //播放音效
        soundPlayer.play2(R.raw.yy_sp_hit)
        binding.ivHammerHitAnim.visibility = View.VISIBLE
        // Duration 0 makes the hammer jump into place, so the interpolator has no visible effect;
        // the frame animation on its drawable then plays the swing.
        binding.ivHammerHitAnim.animate().translationX(x - dpToPx(120).toFloat()).translationY(y.toFloat())
                .setDuration(0).withLayer()
                .setInterpolator(AccelerateInterpolator()).start()
        (binding.ivHammerHitAnim.drawable as AnimationDrawable).start()

        // After 720 / 2 = 360 ms, hitReady is set before notifyDataSetChanged, so the rebinds
        // triggered here play the right or wrong sound and the mole-down animation.
        Handler().postDelayed({
            hitReady = true
            binding.ivHammerHitAnim.visibility = View.INVISIBLE
            binding.tvSentence.visibility = View.VISIBLE
            binding.rv.adapter?.notifyDataSetChanged()
            showDinoState()
            binding.ibNext.isEnabled = true
        }, 720 / 2)
    }

    private fun showDinoState() {
        // Compares against rightAnswer: a match shows ivDinoOriginal, and anything else shows
        // ivDinoHide. Both were hidden at the hit.
        if (TextUtils.equals(model.mine, model.rightAnswer)) {
            //播放惊喜动画
            binding.ivDinoOriginal.setImageResource(R.drawable.yy_sp_dino)
            binding.ivDinoOriginal.visibility = View.VISIBLE
        } else {
            binding.ivDinoHide.visibility = View.VISIBLE
        }
    }

    /**
     * Set only by the delayed hit callback and never cleared. MoleAdapter checks it before playing
     * result sounds.
     */
    private var hitReady = false
    private var soundPlayer = SoundPlayer()
    /**
     * Lets onResume know that onPause released soundPlayer, so it builds a new instance instead of
     * reusing the released one.
     */
    private var soundReleased = false

    override fun onPause() {
        super.onPause()
        animator.pause()
        soundPlayer.release()
        soundReleased = true
    }

    override fun onResume() {
        super.onResume()
        if (soundReleased) {
            soundPlayer = SoundPlayer()
            soundReleased = false
        }
        // The lazy animator is built and started on the first onResume; later resumes continue it
        // from where onPause paused it.
        if (animator.isPaused) {
            animator.resume()
        } else {
            animator.start()
        }
    }

    /**
     * Runs from 0 to -2×width over 20 s, repeating. Values below -width are shifted by +2×width,
     * so a cloud slides to -width, jumps to +width and slides back to 0. With width 1080, an
     * animated -1500 becomes 660. The small cloud moves 1.33 times as far.
     */
    private val animator by lazy {
        val width = this.resources.displayMetrics.widthPixels
        ValueAnimator.ofInt(0, -width * 2).apply {
            duration = 20000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                var value = (it.animatedValue as Int).toFloat()
                if (value < -width) value += 2 * width
                binding.ivCloudSmall.translationX = value * 1.33f
                binding.ivCloudBig.translationX = value
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Gives each position its share of 24 spans for a row of columns cells. With 3 columns,
     * position 4 gives 4 % 3 = 1, so it takes span 6 between two 9s, and each full row sums to 24.
     */
    class MoleSpanLookup(private var columns: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            //每一行有多少列 每一列占几个spanSize
            val lookup = arrayOf<IntArray>(
                    intArrayOf(24, 0, 0, 0), intArrayOf(12, 12, 0, 0),
                    intArrayOf(9, 6, 9, 0), intArrayOf(6, 6, 6, 6)
            )
            return lookup[columns - 1][position % columns]
        }
    }

    /**
     * 设置上下两行的间距
     */
    class RowOffsetDecoration : RecyclerView.ItemDecoration() {
        /**
         * Adds a 30 dp top offset to every odd adapter position, whatever row it falls in.
         */
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            if (itemPosition % 2 == 1) {
                outRect.top = dpToPx(30).toInt()
            }
        }
    }

    /**
     * The fragment passed in must be a MoleHitFragment, because it is cast to reach model,
     * hitReady, soundPlayer and onMoleHit.
     */
    class MoleAdapter(fragment: Fragment, questionList: MutableList<String>) :
            BindingRecyclerAdapter<String, YyDetailBinding>(questionList) {
        private val fragment: MoleHitFragment = fragment as MoleHitFragment
        override fun getItemLayoutId(): Int {
            return R.layout.yy_item_sp_mole_hit
        }

        override fun onBindViewHolder(viewHolder: BindingViewHolder<YyDetailBinding>, position: Int) {
            super.onBindViewHolder(viewHolder, position)
            viewHolder.binding.setSpModel(fragment.model)
            viewHolder.binding.setItemClickListener { view: View, bean: String ->
                fragment.onMoleHit(view, bean)
            }
            // Once finished, each cell is checked against model.right. The chosen right answer
            // goes down with a sound if hitReady is set, and a chosen wrong one turns dizzy. An
            // unchosen right one looks happy, and the rest stay up. startAnimation runs on every
            // bind.
            if (fragment.model.isFinish()) {
                if (TextUtils.equals(fragment.model.mine, fragment.model.questionList[position])) {
                    //点击的
                    if (TextUtils.equals(fragment.model.questionList[position], fragment.model.right)) {
                        //正确
                        if (fragment.hitReady) {
                            fragment.soundPlayer.play2(R.raw.yy_sp_answer_right)
                            viewHolder.binding.ivMole.setImageResource(R.drawable.yy_anim_sp_mole_down)
                        } else {
                            viewHolder.binding.ivMole.setImageResource(R.drawable.yy_anim_sp_mole_nodown2)
                        }
                    } else {
                        //错误
                        if (fragment.hitReady) {
                            fragment.soundPlayer.play2(R.raw.yy_sp_answer_error)
                        }
                        viewHolder.binding.ivMole.setImageResource(R.drawable.yy_anim_sp_mole_dizzy)
                    }
                } else {
                    //没点击的 也有结果显示
                    if (TextUtils.equals(fragment.model.questionList[position], fragment.model.right)) {
                        viewHolder.binding.ivMole.setImageResource(R.drawable.yy_anim_sp_mole_happy)
                    } else {
                        viewHolder.binding.ivMole.setImageResource(R.drawable.yy_anim_sp_mole_nodown)
                    }
                }
            } else {
                //未作答 正常显示
                viewHolder.binding.ivMole.setImageResource(R.drawable.yy_anim_sp_mole_nodown)
            }
            viewHolder.binding.ivMole.startAnimation()
        }

    }

    companion object
}
