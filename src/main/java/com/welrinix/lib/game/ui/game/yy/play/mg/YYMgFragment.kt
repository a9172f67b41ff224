/*
 * Runs a matching exercise in which every option from the model's splitList is shown in a
 * RecyclerView and the user taps options two at a time. The first tap is held as the pending
 * option. The second tap compares ids: equal ids mark both options and the matching exercise
 * RIGHT, and different ids reset all three to INIT. After each pair a hint is shown. Once the
 * model reports finished, the fragment moves to the next game after two seconds.
 */
package com.welrinix.lib.game.ui.game.yy.play.mg

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.yy.game.Status
import com.welrinix.lib.game.bean.yy.game.detail.YYMgModel
import com.welrinix.lib.game.databinding.YyFragmentGameMgBinding
import com.welrinix.lib.game.databinding.YyItemGameMgBinding
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment
import com.welrinix.lib.media.audio.AudioPlayer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 配对：
 * 一次呈现所有配对选项，用户逐组配对。
 */
class YYMgFragment : YYBaseGameFragment<YyFragmentGameMgBinding>() {
    /**
     * The cast assumes the base class's model is a YYMgModel, and any other type fails with
     * ClassCastException on first access.
     */
    private val mgModel by lazy { getModel() as YYMgModel }

    /** 记录用户先选择的选项 */
    private var pendingOption: YYMgModel.MgOption? = null

    override fun getLayoutId(): Int = R.layout.yy_fragment_game_mg

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Every bound item gets the select callback, so taps reach selectOption, and splitList
            // also supplies the positions later passed to notifyItemChanged.
            rv.adapter = BindingRecyclerAdapter.create(mgModel.splitList, R.layout.yy_item_game_mg, object : BindingRecyclerAdapter.BindingCallback {
                override fun onBind(binding: ViewDataBinding?) {
                    (binding as YyItemGameMgBinding).setOnSelect { mgOption -> selectOption(mgOption) }
                }
            })
            gameCount.text = getProgressText()
        }
    }

    /**
     * 选择处理：
     * - 点击两个选项，判断是否配对正确。
     */
    private fun selectOption(option: YYMgModel.MgOption) {
        // Any status above INIT, whether PLAYING or RIGHT, means the option is pending or already
        // matched, so a repeat tap does nothing.
        if (option.status > Status.INIT) return // 已经选过的忽略点击
        if (option.isEnglish) {
            AudioPlayer.getInstance().play(option.audio, null)
        }
        // 选中
        option.status = Status.PLAYING
        binding.rv.adapter?.notifyItemChanged(mgModel.splitList.indexOf(option))

        pendingOption?.let {
            // 已选完一对，判断是否正确
            val sameMark = it.id == option.id
            // The exercise is found by the pending option's id, and if none matches, only the two
            // options change.
            val exercise = mgModel.exercises.find { e -> e.id == it.id }
            if (sameMark) {
                // 确认配对
                it.status = Status.RIGHT
                option.status = Status.RIGHT
                exercise?.status = Status.RIGHT
                // The whole model becomes RIGHT only when isRight holds, so each correct pair
                // re-checks it.
                mgModel.status = if (mgModel.isRight) Status.RIGHT else Status.INIT
            } else {
                // 配对错误，恢复初始态
                it.status = Status.INIT
                option.status = Status.INIT
                exercise?.status = Status.INIT
            }
            binding.rv.adapter?.notifyItemChanged(mgModel.splitList.indexOf(it))
            pendingOption = null
            // The hint code depends on the match result, and the callback refreshes the whole list
            // before checking whether the game has finished.
            showGameHint(if (sameMark) 4 else 0, false) {
                binding.rv.adapter?.notifyDataSetChanged()
                if (mgModel.isFinish()) {
                    Observable.timer(2L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { goToNextGame() }, ThrowableIgnorer)
                }
            }
        } ?: run {
            // The first tap of a pair stays PLAYING until a second option is tapped.
            pendingOption = option
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
