// Stand-in for com.drake.brv.utils.linear (BRV, not served; later BRV versions moved it from com.drake.brv.ext): hands
// on to the in-tree com.drake.brv.ext.linear.
@file:JvmName("RecyclerUtils")

package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.ext.linear as extLinear

fun RecyclerView.linear(
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
    hover: Boolean = true,
    stackFromEnd: Boolean = false,
): RecyclerView = extLinear(orientation, reverseLayout, hover, stackFromEnd)
