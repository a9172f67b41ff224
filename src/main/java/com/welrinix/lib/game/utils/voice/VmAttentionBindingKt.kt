package com.welrinix.lib.game.utils.voice

import androidx.fragment.app.Fragment
import com.welrinix.lib.game.bean.yy.base.VmAttentionObserver
import com.welrinix.lib.game.ui.game.yy.BaseGameActivity
import com.welrinix.lib.game.ui.game.yy.BaseGameViewModel

/**
 * 将 BaseGameViewModel 的 VmAttentionObserver 绑定至当前 Activity
 */
fun BaseGameActivity.bindAttention(viewModel: BaseGameViewModel) {
    viewModel.attention.observe(this, VmAttentionObserver(this))
}

/**
 * 将 BaseGameViewModel 的 VmAttentionObserver 绑定至 Fragment 所在的 Activity
 */
fun Fragment.bindAttention(viewModel: BaseGameViewModel) {
    // Nothing is bound when the fragment has no activity. Observation follows the activity's
    // lifecycle, not the fragment's.
    activity?.also {
        viewModel.attention.observe(it, VmAttentionObserver(it))
    }
}
