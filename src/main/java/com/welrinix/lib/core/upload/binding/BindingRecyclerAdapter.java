package com.welrinix.lib.core.upload.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.BR;
import com.welrinix.lib.core.tool.recycler.AdapterNotifyCallback;

import java.util.List;

/**
 * RecyclerView adapter over a list: every row inflates getItemLayoutId() through data binding and
 * gets its item in the layout's "item" variable.
 *
 * @param <T>   item type
 * @param <VDB> binding of the item layout
 */
public abstract class BindingRecyclerAdapter<T, VDB extends ViewDataBinding>
        extends RecyclerView.Adapter<BindingViewHolder<VDB>> {

    /**
     * The caller's list itself, so the rows follow its edits; an ObservableList notifies the
     * adapter by itself, a plain list needs notifyDataSetChanged.
     */
    private final List<T> items;

    public BindingRecyclerAdapter(List<T> items) {
        this.items = items;
        if (items instanceof ObservableList) {
            ((ObservableList) items).addOnListChangedCallback(new AdapterNotifyCallback<>(this));
        }
    }

    /**
     * Adapter for one layout that only needs the item variable.
     */
    public static <T> BindingRecyclerAdapter<T, ViewDataBinding> create(List<T> items,
            @LayoutRes final int layoutId) {
        return create(items, layoutId, null);
    }

    /**
     * Same as create(List, int), and callback runs on every bind after the item is set; it may be
     * null.
     */
    public static <T> BindingRecyclerAdapter<T, ViewDataBinding> create(List<T> items,
            @LayoutRes final int layoutId, final BindingCallback callback) {
        return new BindingRecyclerAdapter<T, ViewDataBinding>(items) {
            @Override
            protected int getItemLayoutId() {
                return layoutId;
            }

            @Override
            protected void bindItem(ViewDataBinding binding) {
                if (callback != null) {
                    callback.onBind(binding);
                }
            }
        };
    }

    @NonNull
    @Override
    public BindingViewHolder<VDB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VDB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getItemLayoutId(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @CallSuper
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VDB> holder, int position) {
        holder.getBinding().setVariable(BR.item, items.get(position));
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.position, position);
        bindItem(holder.getBinding());
        // Applied now, so a recycled row never shows the previous item for a frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Runs on every bind, after the item is set and before the bindings are executed.
     */
    protected void bindItem(VDB binding) {
    }

    @LayoutRes
    protected abstract int getItemLayoutId();

    /**
     * Extra bind work of an adapter made by create.
     */
    public interface BindingCallback {
        void onBind(ViewDataBinding binding);
    }
}
