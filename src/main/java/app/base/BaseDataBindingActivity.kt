/*
 * Activity base that sets content through data binding, so binding is only assigned inside
 * BaseActivity2.onCreate and cannot be read before it.
 */
package app.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingActivity<VDB : ViewDataBinding> : BaseActivity2() {
    protected lateinit var binding: VDB

    override fun setContentLayout(layoutID: Int) {
        binding = DataBindingUtil.setContentView(this, layoutID)
        binding.lifecycleOwner = this
    }
}
