/*
 * RecyclerView adapter over one list reference and a single data-binding layout. Each row inflates
 * getLayoutId and receives its item and position as binding variables; then onBind runs and
 * pending bindings execute. When the list is an ObservableList, its change callback is attached
 * only while the adapter is attached to a RecyclerView, so edits drive notify calls only then. The
 * companion builds anonymous adapters from a layout id, optionally with a lambda applied on every
 * bind.
 */
package com.welrinix.teacher.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ListBindingAdapter<T, VDB : ViewDataBinding>(private val data: List<T>)
    : RecyclerView.Adapter<BindingViewHolder<VDB>>() {

    /**
     * One callback instance is kept, so the object added on attach is the same one removed on
     * detach.
     */
    private val listCallback: ObservableList.OnListChangedCallback<out ObservableList<T>> =
            ObservableListChangeCallback(this)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (data is ObservableList<T>) {
            data.addOnListChangedCallback(listCallback)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (data is ObservableList<T>) {
            data.removeOnListChangedCallback(listCallback)
        }
    }

    /**
     * Overrides must call super, which sets the variables and runs onBind.
     */
    @CallSuper
    override fun onBindViewHolder(viewHolder: BindingViewHolder<VDB>, position: Int) {
        val binding = viewHolder.binding
        // generated binding variable ids for the item and its position
        binding.setVariable(34, data[position])
        binding.setVariable(29, position)
        onBind(binding)
        binding.executePendingBindings()
    }

    /**
     * Counts what the list holds now; changes to a plain list appear only after a notify call.
     */
    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder<VDB> {
        return BindingViewHolder(DataBindingUtil.inflate<VDB>(
                LayoutInflater.from(viewGroup.context), getLayoutId(), viewGroup, false))
    }

    protected abstract fun getLayoutId(): Int

    protected open fun onBind(vdb: VDB) {

    }

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    protected fun getItems(): List<T> = data

    companion object ListBindingAdapterFactory {

        fun <T> createAdapter(data: List<T>,
                              @LayoutRes layoutRes: Int): ListBindingAdapter<T, *> {
            return object : ListBindingAdapter<T, ViewDataBinding>(data) {
                override fun getLayoutId(): Int = layoutRes
            }
        }

        fun <T, VDB : ViewDataBinding> createAdapterWithVariables(data: List<T>,
                                                                  @LayoutRes layoutRes: Int,
                                                                  variableSet: (VDB) -> Unit):
                ListBindingAdapter<T, VDB> {
            return object : ListBindingAdapter<T, VDB>(data) {
                override fun getLayoutId(): Int = layoutRes

                override fun onBind(vdb: VDB) {
                    variableSet.invoke(vdb)
                }
            }
        }

    }


}
