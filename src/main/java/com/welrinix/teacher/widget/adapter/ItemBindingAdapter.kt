/*
 * Multitype item binder that inflates a data-binding layout for each row and fills its item and
 * position variables. Subclasses supply the layout id and may override onBind to set further
 * variables. The companion builds anonymous binders from a layout id alone, or with a lambda run
 * on every bind. Pending bindings execute at the end of each bind, so the views update at once
 * instead of on the next frame.
 */
package com.welrinix.teacher.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class ItemBindingAdapter<T, VDB : ViewDataBinding> : me.drakeet.multitype.ItemViewBinder<T, BindingViewHolder<VDB>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<VDB> {
        return BindingViewHolder(DataBindingUtil.inflate<VDB>(inflater, getLayoutId(), parent, false))
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder<VDB>, item: T & Any) {
        val binding = viewHolder.binding
        // generated binding variable ids for the item and its position
        binding.setVariable(34, item)
        binding.setVariable(29, getPosition(viewHolder))
        // onBind runs after the item and position are set, so the lambda can read or overwrite
        // them.
        onBind(binding)
        binding.executePendingBindings()
    }

    protected abstract fun getLayoutId(): Int

    protected open fun onBind(vdb: VDB) {

    }

    companion object ItemBindingFactory {

        fun <T> ofLayout(@LayoutRes layoutRes: Int): ItemBindingAdapter<T, *> {
            return object : ItemBindingAdapter<T, ViewDataBinding>() {

                override fun getLayoutId(): Int = layoutRes
            }
        }

        fun <T, VDB : ViewDataBinding> ofLayoutWithVariables(@LayoutRes layoutRes: Int,
                                                             variableSet: (VDB) -> Unit):
                ItemBindingAdapter<T, VDB> {
            return object : ItemBindingAdapter<T, VDB>() {

                override fun getLayoutId(): Int = layoutRes

                override fun onBind(vdb: VDB) {
                    variableSet.invoke(vdb)
                }
            }
        }

    }


}
