// Stand-in for com.drake.brv.BindingAdapter (BRV, not served), as the in-tree com.drake.brv.ext names it: the
// RecyclerView adapter type that RecyclerView.bindingAdapter casts to.
package com.drake.brv.ext;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
