/*
 * Renders a list in a RecyclerView with a single data-binding layout, giving each row's binding
 * the element as item and its position as index. The constructor keeps the list by reference. If
 * the list is an ObservableList, it registers an AdapterNotifyCallback, so edits to the list
 * notify this adapter without manual calls. RecyclerView's create and bind callbacks route to
 * createBindingViewHolder, bind and bindWithPayloads. Subclasses supply getLayoutId and may set
 * extra variables in onBinding. The two createAdapter factories build anonymous instances for a
 * layout id; the second forwards each onBinding to a VariableSetListener.
 */
package com.welrinix.lib.core.tool.recycler;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welrinix.lib.core.BR;

import java.util.List;

/**
 * 根据ItemList逻辑生成RecycleViewAdapter
 */
public abstract class ListBindingAdapter<T, VDB extends ViewDataBinding>
        extends RecyclerView.Adapter {

    /**
     * This is the same list object the caller passed, so the caller's later changes show up here,
     * and getItemCount reads its current size.
     */
    private List<T> items;

    @CallSuper
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here returns a BindingViewHolder.
        this.bind((BindingViewHolder<VDB>) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
            @NonNull List payloads) {
        this.bindWithPayloads((BindingViewHolder<VDB>) holder, position, payloads);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createBindingViewHolder(parent, viewType);
    }

    /**
     * 创建Adapter, 绑定ItemList与对应RecycleViewHolder渲染逻辑
     *
     * @param items RecycleView数据源
     * @param layoutId RecycleView Item layoutId
     */
    public static <T> ListBindingAdapter createAdapter(List<T> items, @LayoutRes int layoutId) {
        // The anonymous overrides repeat the base routing; only getLayoutId is supplied.
        return new ListBindingAdapter<T, ViewDataBinding>(items) {
            @CallSuper
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.bind((BindingViewHolder<ViewDataBinding>) holder, position);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                    @NonNull List payloads) {
                super.bindWithPayloads((BindingViewHolder<ViewDataBinding>) holder, position,
                        payloads);
            }

            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                    int viewType) {
                return super.createBindingViewHolder(parent, viewType);
            }

            @Override
            protected int getLayoutId() {
                return layoutId;
            }
        };
    }

    /**
     * 创建Adapter, 每次绑定变量后回调VariableSetListener
     */
    public static <T> ListBindingAdapter createAdapter(List<T> data, @LayoutRes int layoutId,
            VariableSetListener variableSetListener) {
        // Same as the factory above, except that onBinding hands each row's binding to
        // variableSetListener after item and index are set and before pending bindings run.
        return new ListBindingAdapter<T, ViewDataBinding>(data) {
            @CallSuper
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.bind((BindingViewHolder<ViewDataBinding>) holder, position);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                    @NonNull List payloads) {
                super.bindWithPayloads((BindingViewHolder<ViewDataBinding>) holder, position,
                        payloads);
            }

            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                    int viewType) {
                return super.createBindingViewHolder(parent, viewType);
            }

            @Override
            protected int getLayoutId() {
                return layoutId;
            }

            @Override
            protected void onBinding(ViewDataBinding binding) {
                variableSetListener.onVariableSet(binding);
            }
        };
    }

    /**
     * @param items likes RecycleView data source
     */
    public ListBindingAdapter(List<T> items) {
        this.items = items;
        /**
         * addOnListChangedCallback
         * */
        if (this.items instanceof ObservableList) {
            ((ObservableList) this.items).addOnListChangedCallback(new AdapterNotifyCallback<>(this));
        }
    }

    /**
     * for ViewHolder
     * */
    @NonNull
    public BindingViewHolder<VDB> createBindingViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout. The row is not attached,
        // because RecyclerView attaches it later.
        VDB binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * bind data with viewHolder
     */
    @CallSuper
    public void bind(@NonNull BindingViewHolder<VDB> holder, int position) {
        // Example: for position 3 the row gets items.get(3) as item and 3 as index. Positions stay
        // in range only while notifications match the list's edits.
        holder.getBinding().setVariable(BR.item, items.get(position));
        holder.getBinding().setVariable(BR.index, position);
        onBinding(holder.getBinding());
        // Executing now means the row is fully bound before RecyclerView measures it.
        holder.getBinding().executePendingBindings();
    }

    public void bindWithPayloads(@NonNull BindingViewHolder<VDB> holder, int position,
            @NonNull List<Object> payloads) {
        // RecyclerView.Adapter's payload version ignores the payloads and calls the two-argument
        // onBindViewHolder, so a partial update still rebinds the whole row through bind.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list itself, not a copy.
     */
    protected List<T> getItems() {
        return items;
    }

    protected abstract int getLayoutId();

    protected void onBinding(VDB binding) {
    }


    /**
     * Used by the second createAdapter factory and called once per bind with that row's binding.
     */
    public interface VariableSetListener {
        void onVariableSet(ViewDataBinding binding);
    }
}
