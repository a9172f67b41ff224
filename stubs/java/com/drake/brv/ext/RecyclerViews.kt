// Stand-in for an extension of BRV (not served) under the obfuscated name com.drake.brv.ext.a: RecyclerView.a() =
// linear(), the in-tree extension of this package.
@file:JvmName("RecyclerViews")

package com.drake.brv.ext

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.a(): RecyclerView = linear()
