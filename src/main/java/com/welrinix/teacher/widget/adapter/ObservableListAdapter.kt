package com.welrinix.teacher.widget.adapter

import androidx.databinding.ObservableList
import h.a.a.e_2

open class ObservableListAdapter : e_2() {

    /**
     * Each call registers one more callback on the list; later edits then notify this adapter.
     */
    fun <T : Any?> setItems(items: ObservableList<T>) {
        items.addOnListChangedCallback(ListChangedCallback<T>(this))
        super.a(items)
    }
}
