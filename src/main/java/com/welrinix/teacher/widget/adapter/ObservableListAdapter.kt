package com.welrinix.teacher.widget.adapter

import androidx.databinding.ObservableList
import me.drakeet.multitype.MultiTypeAdapter

open class ObservableListAdapter : MultiTypeAdapter() {

    private var detachItems: (() -> Unit)? = null

    /**
     * Each call replaces the callback registered by the previous call; later edits then notify this adapter.
     */
    fun <T : Any?> setItems(items: ObservableList<T>) {
        detachItems?.invoke()
        val callback = ListChangedCallback<T>(this)
        items.addOnListChangedCallback(callback)
        detachItems = { items.removeOnListChangedCallback(callback) }
        super.setItems(items)
    }
}
