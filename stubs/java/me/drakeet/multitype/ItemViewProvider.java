// Stand-in for me.drakeet.multitype.ItemViewProvider (MultiType 2.x; the served MultiType 3.5.0 names it
// ItemViewBinder): the served ItemViewBinder under its 2.x name, with the same onCreateViewHolder/onBindViewHolder.
package me.drakeet.multitype;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewProvider<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
}
