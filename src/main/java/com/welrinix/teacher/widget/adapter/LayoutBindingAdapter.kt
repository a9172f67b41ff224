/*
 * MultiTypeAdapter that registers item classes with data-binding layouts and shows either a plain
 * list or an observable list. For an observable list it attaches a change callback that turns
 * edits into notify calls. It keeps a closure that detaches that callback when the next observable
 * list is bound.
 */
package com.welrinix.teacher.widget.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding

open class LayoutBindingAdapter : me.drakeet.multitype.MultiTypeAdapter() {

    private var unbindPreviousItems: (() -> Unit)? = null

    fun <T> bindItems(items: ObservableList<T>) {
        // Detaches the callback from the previously bound observable list, so that list no longer
        // notifies this adapter.
        unbindPreviousItems?.invoke()
        val callback: ObservableList.OnListChangedCallback<out ObservableList<T>> =
                ObservableListChangeCallback(this)
        items.addOnListChangedCallback(callback)
        unbindPreviousItems = { items.removeOnListChangedCallback(callback) }
        super.setItems(items)
    }

    /**
     * A plain list is shown as it is; its later changes need a notify call.
     */
    fun <T> bindItems(items: List<T>) {
        super.setItems(items)
    }

    fun <T> bindItem(clazz: Class<out T>, binder: me.drakeet.multitype.ItemViewBinder<T, *>) {
        super.register(clazz, binder)
    }

    fun <T> bindLayout(clazz: Class<out T>, @LayoutRes layoutRes: Int) {
        // Rows of this class get only the item and position variables.
        super.register(clazz, ItemBindingAdapter.ItemBindingFactory.ofLayout(layoutRes))
    }

    fun <T, VDB : ViewDataBinding> bindLayoutWithVariables(clazz: Class<out T>,
                                                           @LayoutRes layoutRes: Int,
                                                           variableSet: (VDB) -> Unit) {
        super.register(clazz,
                ItemBindingAdapter.ItemBindingFactory.ofLayoutWithVariables(layoutRes, variableSet))
    }
}
