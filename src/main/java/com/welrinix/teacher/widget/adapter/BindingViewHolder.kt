/*
 * Holds a binding and uses its root view as the RecyclerView item view.
 */
package com.welrinix.teacher.widget.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<out VDB : ViewDataBinding>(val binding: VDB) :
        RecyclerView.ViewHolder(binding.root)
