/*
 * A RecyclerView adapter that inflates each row from getLayoutId() with data binding and gives
 * every row its item and position as binding variables. The onBind hook, or the lambda passed to
 * create, can set more variables before the bindings are applied. When the list is an
 * ObservableList, a ListChangedCallback is registered during construction and turns list edits
 * into adapter notifications. Attaching to a RecyclerView re-registers that callback, and
 * detaching removes it.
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

/**
 * 可以使用观察者模式
 */
abstract class BindingListAdapter<T, VDB : ViewDataBinding> constructor(list: List<T>) : RecyclerView.Adapter<BindingViewHolder<VDB>>() {
    /**
     * Holds the caller's list by reference, so later edits change getItemCount and what gets
     * bound, but only an ObservableList reports those edits to the adapter.
     */
    private val items: List<T> = list

    private var listChangedCallback: ListChangedCallback<T>? = null

    companion object {
        fun <T, VDB : ViewDataBinding> create(
            data: List<T>,
            @LayoutRes layoutRes: Int,
            variableSet: (VDB) -> Unit
        ): BindingListAdapter<T, VDB> {
            // An anonymous subclass whose onBind runs variableSet on every bind, after the item
            // and position variables are set.
            return object : BindingListAdapter<T, VDB>(data) {
                override fun getLayoutId() = layoutRes
                override fun onBind(vdb: VDB) = variableSet(vdb)
            }
        }
    }

    init {
        // Stays null for a plain List, which turns the attach and detach hooks below into no-ops.
        if (list is ObservableList<*>) {
            @Suppress("UNCHECKED_CAST")
            val observableList = list as ObservableList<T>
            val callback = ListChangedCallback<T>(this)
            listChangedCallback = callback
            observableList.addOnListChangedCallback(callback)
        }
    }

    @CallSuper
    override fun onBindViewHolder(viewHolder: BindingViewHolder<VDB>, position: Int) {
        val binding = viewHolder.binding
        // binding variable ids of the item and its position
        binding.setVariable(34, items[position])
        binding.setVariable(29, position)
        // Runs after the shared variables are set, so subclasses can read or override them;
        // executePendingBindings then applies everything during this bind pass.
        onBind(binding)
        binding.executePendingBindings()
    }

    protected abstract fun onBind(vdb: VDB)

    protected abstract fun getLayoutId(): Int

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val callback = listChangedCallback ?: return
        @Suppress("UNCHECKED_CAST")
        val observableList = items as ObservableList<T>
        // Removing first means a callback already added in init or on an earlier attach ends up
        // registered only once.
        observableList.removeOnListChangedCallback(callback)
        observableList.addOnListChangedCallback(callback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        val callback = listChangedCallback ?: return
        @Suppress("UNCHECKED_CAST")
        val observableList = items as ObservableList<T>
        // Once removed, edits to the list no longer notify this adapter until it is attached
        // again.
        observableList.removeOnListChangedCallback(callback)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder<VDB> {
        // The attachToParent argument is false because RecyclerView adds the row view to its
        // parent itself.
        val binding = DataBindingUtil.inflate<VDB>(
                LayoutInflater.from(viewGroup.context),
                getLayoutId(),
                viewGroup,
                false
        )
        return BindingViewHolder(binding)
    }
}
