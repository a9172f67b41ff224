/*
 * Lets a game screen set its layout through data binding. The base onCreate calls setLayout, which
 * here also stores the generated binding.
 */
package com.welrinix.lib.game.ui.game.yy

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * <p>带有数据绑定的activity</p>
 */
abstract class BaseDataBindingActivity<VDB : ViewDataBinding> : BaseGameActivity() {

    protected lateinit var binding: VDB

    override fun setLayout(layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
    }
}
