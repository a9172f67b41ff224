/*
 * Base ItemViewBinder that inflates each row with data binding. At bind time it sets the model
 * into the layout's item variable, lets a subclass or callback set more variables, and then runs
 * pending bindings. Subclasses provide getLayoutId. The create factories build raw anonymous
 * binders from a layout id, optionally with a BindingRecyclerAdapter.BindingCallback.
 */
package com.welrinix.lib.core.upload.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import me.drakeet.multitype.ItemViewBinder;
import com.welrinix.lib.core.BR;

/**
 * RecyclerView Item Provider
 *
 * @param <T>   model 类型
 * @param <VDB> ViewDataBinding 类型
 */
public abstract class BindingItem<T, VDB extends ViewDataBinding>
        extends ItemViewBinder<T, BindingViewHolder<VDB>> {

    /**
     * The anonymous type is raw, so it accepts any model and binding type at the cost of unchecked
     * generics.
     */
    @SuppressWarnings("unchecked")
    public static BindingItem create(@LayoutRes final int layoutResId) {
        return new BindingItem() {
            @NonNull
            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(
                    @NonNull LayoutInflater inflater,
                    @NonNull ViewGroup parent) {
                return super.createBindingHolder(inflater, parent);
            }

            @Override
            protected int getLayoutId() {
                return layoutResId;
            }
        };
    }

    @SuppressWarnings("unchecked")
    public static BindingItem create(
            @LayoutRes final int layoutResId,
            final BindingRecyclerAdapter.BindingCallback callback) {
        return new BindingItem() {
            @NonNull
            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(
                    @NonNull LayoutInflater inflater,
                    @NonNull ViewGroup parent) {
                return super.createBindingHolder(inflater, parent);
            }

            @Override
            protected int getLayoutId() {
                return layoutResId;
            }

            // With a null callback, onBind stays a no-op.
            @Override
            protected void onBind(ViewDataBinding binding) {
                if (callback != null) {
                    callback.onBind(binding);
                }
            }
        };
    }

    @NonNull
    protected BindingViewHolder<VDB> createBindingHolder(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        VDB binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @CallSuper
    @Override
    protected void onBindViewHolder(@NonNull BindingViewHolder<VDB> holder, @NonNull T item) {
        // The layout must declare a variable with id BR.item; otherwise the item is not
        // bound.
        holder.getBinding().setVariable(BR.item, item);
        // onBind runs after item is set, so a subclass or callback can add to the binding.
        // executePendingBindings then applies the changes immediately instead of on the next
        // frame, so a recycled row doesn't briefly show old data.
        onBind(holder.getBinding());
        holder.getBinding().executePendingBindings();

    }

    protected void onBind(VDB binding){

    }

    protected abstract int getLayoutId();
}
