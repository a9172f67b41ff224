package app.base.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 支持DataBinding的父类BaseActivity
 */
abstract class DataBindingActivity<VDB : ViewDataBinding> : BaseActivity2() {
    protected lateinit var binding: VDB

    /**
     * Uses DataBindingUtil instead of plain setContentView, so binding is ready after
     * super.onCreate. The lifecycle owner lets bound LiveData update the views.
     */
    override fun setLayoutRes(layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
    }
}
