/*
 * Gives the multitype ItemViewBinder the same data-binding row flow: it inflates getLayoutId() and
 * binds the item and its position before applying the bindings. The create helpers build anonymous
 * binders from a layout id alone or from a layout id plus a lambda. The lambda version sets extra
 * variables on every bind.
 */
package com.welrinix.teacher.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * Same binding flow as BindingListAdapter, built on ItemViewBinder instead of RecyclerView.Adapter.
 */
abstract class BindingViewBinder<T, VDB : ViewDataBinding> : ItemViewBinder<T, BindingViewHolder<VDB>>() {

    companion object {
        /**
         * With no lambda, the binding is typed as plain ViewDataBinding and onBind stays empty, so
         * only the item and position variables are set.
         */
        fun <T> create(@LayoutRes layoutId: Int): BindingViewBinder<T, *> {
            return object : BindingViewBinder<T, ViewDataBinding>() {
                override fun getLayoutId() = layoutId
            }
        }

        fun <T, VDB : ViewDataBinding> create(
            @LayoutRes layoutId: Int,
            variableSet: (VDB) -> Unit
        ): BindingViewBinder<T, VDB> {
            return object : BindingViewBinder<T, VDB>() {
                override fun getLayoutId() = layoutId
                override fun onBind(vdb: VDB) = variableSet(vdb)
            }
        }
    }

    protected abstract fun getLayoutId(): Int

    /**
     * Empty by default, unlike BindingListAdapter, where subclasses must override it.
     */
    protected open fun onBind(vdb: VDB) {

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<VDB> {
        val binding = DataBindingUtil.inflate<VDB>(inflater, getLayoutId(), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder<VDB>, item: T & Any) {
        val binding = viewHolder.binding
        // binding variable ids of the item and its position
        binding.setVariable(34, item)
        // The position comes from getPosition on the holder, not from an argument, because this
        // bind method receives only the item.
        binding.setVariable(29, getPosition(viewHolder))
        onBind(binding)
        binding.executePendingBindings()
    }
}
