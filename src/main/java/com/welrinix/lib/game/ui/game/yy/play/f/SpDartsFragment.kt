/*
 * Runs one darts question from a YYSpModel, with the options in a two-column grid. Tapping an
 * option throws a dart from the dinosaur to that option's image. When the throw's completion
 * callback runs, it stores the choice in model.mine, rebinds the grid, marks the matching slot
 * image, shows a hint and enables Next. refreshSlots also runs at view creation, so a model that
 * already holds an answer shows its result at once.
 */
package com.welrinix.lib.game.ui.game.yy.play.f

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter
import com.welrinix.lib.game.BR
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.yy.game.detail.YYSpModel
import com.welrinix.lib.game.databinding.SpDartsBinding
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment

class SpDartsFragment : YYBaseGameFragment<SpDartsBinding>() {

    private val model: YYSpModel by lazy {
        getModel() as YYSpModel
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_fragment_sp
    }

    override fun shouldAutoPlay(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibNext.isEnabled = false
        binding.ibNext.setOnClickListener {
            goToNextGame()
        }
        binding.audio.setOnClickListener {
            autoPlay()
        }
        binding.rv.run {
            layoutManager = GridLayoutManager(this@SpDartsFragment.context, 2)
            adapter = BindingRecyclerAdapter.create(model.questionList, R.layout.yy_item_sp_img) {
                it.setVariable(BR.spModel, model)
                it.setVariable(BR.itemClickListener) { v: View, item: String -> throwDart(v, item) }
            }
        }
        binding.question.text = model.question
        refreshSlots()
    }

    override fun autoPlay() {
        playAudio(model.audio, binding.audio)
    }

    private fun throwDart(view: View, item: String) {
        // Since mine is stored only when the dart lands, this check reflects the last completed
        // throw.
        if (model.isFinish()) {
            return
        }
        // 投掷飞镖
        binding.dinosaur.setImageResource(R.drawable.yy_ic_sp_dinosaur_go)
        val rect = IntArray(2)
        val anchorView = view.findViewById<ImageView>(R.id.img)
        anchorView.getLocationInWindow(rect)
        binding.darts.visibility = View.VISIBLE
        // The flight starts at the dinosaur's top-right, in its parent's coordinates, and ends at
        // the window position of the image's top-right corner.
        binding.darts.launch(
                binding.dinosaur.right,
                binding.dinosaur.top,
                rect[0] + anchorView.measuredWidth,
                rect[1]
        ) {
            model.mine = item
            binding.rv.adapter?.notifyDataSetChanged()
            refreshSlots()
            // Passes 4 when the answer is right and 0 otherwise.
            showGameHint(if (model.isRight) 4 else 0)
            binding.ibNext.isEnabled = true
        }
    }

    /**
     * 显示结果状态
     */
    private fun showResult(view: ImageView) {
        view.setImageResource(
                if (model.isRight)
                    R.drawable.yy_ic_sp_darts_successful
                else
                    R.drawable.yy_ic_sp_darts_fail
        )
        view.visibility = View.VISIBLE
    }

    /**
     * 初始化/刷新槽位
     */
    private fun refreshSlots() {
        // Picks the slot by the chosen option's index. indexOf gives -1 when there is no choice,
        // and index 4 or above marks no slot, so only the first four options can show a result
        // image.
        when (model.questionList.indexOf(model.mine)) {
            0 -> showResult(binding.img1)
            1 -> showResult(binding.img2)
            2 -> showResult(binding.img3)
            3 -> showResult(binding.img4)
        }

        binding.darts.visibility = View.INVISIBLE
        binding.dinosaur.setImageResource(
                if (model.isFinish()) R.drawable.yy_ic_sp_dinosaur_go else R.drawable.yy_ic_sp_dinosaur_ready
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
