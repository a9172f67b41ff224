/*
 * Adds two RecyclerView extensions: one returns the attached adapter as a BindingAdapter and
 * throws when there is none, and the other installs a HoverLinearLayoutManager built from the
 * given options and returns the same RecyclerView so calls can be chained.
 */
package com.drake.brv.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.ext.BindingAdapter
import com.drake.brv.layoutmanager.HoverLinearLayoutManager

/**
 * BindingAdapter 的存在
 * */
val RecyclerView.bindingAdapter: BindingAdapter
    get() {
        val adapter = this.adapter
        // The safe cast turns both a missing adapter and an adapter of another class into null, so
        // either case ends in the NullPointerException.
        return adapter as? BindingAdapter
            ?: throw NullPointerException("RecyclerView has no BindingAdapter")
    }

/**
 * 设置为 HoverLinearLayoutManager 布局管理器
 *
 * @param orientation 列表方向
 * @param reverseLayout 翻转布局方向
 * @param stackFromEnd 是否从末尾开始堆叠
 * */
fun RecyclerView.linear(
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
    hover: Boolean = true,
    stackFromEnd: Boolean = false,
): RecyclerView {
    val layoutManager = HoverLinearLayoutManager(context, orientation, reverseLayout)
    layoutManager.a(hover)
    layoutManager.stackFromEnd = stackFromEnd
    this.layoutManager = layoutManager
    return this
}
