/*
 * Lets the multitype library render items through a data-binding layout. The library calls
 * onCreateViewHolder and onBindViewHolder, which route to createViewHolder and bind.
 * createViewHolder wraps a binding inflated from getLayoutId. bind sets the item as the layout's
 * item variable, calls the onBinding hook, then flushes the bindings. create builds a ready-made
 * instance for a layout id that needs no extra binding code.
 */
package com.welrinix.lib.core.tool.recycler;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welrinix.lib.core.BR;

/**
 * 提供RecycleViewItem层ViewHolder
 *
 * @param <T> Model数据
 * @param <VDB> Item 视图
 * @hide
 */
public abstract class BindingItemAdapter<T, VDB extends ViewDataBinding>
        extends me.drakeet.multitype.ItemViewBinder {

    @Override
    @CallSuper
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // These casts rely on two things: the holder came from createViewHolder, and the library
        // routes each item to the binder registered for its class.
        bind((BindingViewHolder<VDB>) holder, (T) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup listGroup) {
        return createViewHolder(layoutInflater, listGroup);
    }


    /**
     * 快速创建DataBinding ItemAdapter
     *
     * @param layoutId item layoutId
     */
    public static BindingItemAdapter create(@LayoutRes
    final int layoutId) {
        // This is a raw anonymous subclass, so it binds items of any class and keeps the empty
        // default onBinding.
        return new BindingItemAdapter() {

            @Override
            @NonNull
            protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                    @NonNull ViewGroup listGroup) {
                return super.createViewHolder(layoutInflater, listGroup);
            }

            @Override
            protected int getLayoutId() {
                return layoutId;
            }
        };
    }

    /**
     * create viewholder of inflate view
     *
     * @param layoutInflater inflater for item view
     * @param listGroup recycleview
     */
    @NonNull
    protected BindingViewHolder<VDB> createViewHolder(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup listGroup) {
        // attachToParent is false because RecyclerView attaches the row itself, while listGroup
        // still supplies the layout params for the inflated root.
        VDB binding =
                DataBindingUtil.inflate(layoutInflater, getLayoutId(), listGroup, false);
        return new BindingViewHolder<>(binding);
    }

    @CallSuper
    protected void bind(@NonNull BindingViewHolder<VDB> holder, @NonNull T t) {
        // BR.item is the generated id for a layout variable named item.
        holder.getBinding().setVariable(BR.item, t);
        // Runs after item is set, so subclasses can set further variables before anything is
        // executed.
        onBinding(holder.getBinding());
        // Flushes bindings now instead of on the next frame, so the row shows its new values
        // before RecyclerView lays it out.
        holder.getBinding().executePendingBindings();
    }

    protected abstract int getLayoutId();

    /**
     * Hook that subclasses override to set extra variables; it does nothing by default.
     */
    protected void onBinding(VDB binding) {

    }

}
