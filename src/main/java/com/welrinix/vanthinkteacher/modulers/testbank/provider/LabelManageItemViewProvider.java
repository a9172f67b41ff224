/*
 * Shows label names as RecyclerView rows for a multitype adapter and reports long presses.
 * onCreateViewHolder delegates to createViewHolder, which inflates the row and lets ButterKnife
 * fill a LabelHolder. onBindViewHolder casts the holder and LabelBean and calls bindViewHolder,
 * which sets the name and installs a long-click handler. setListener must be called before any
 * long press, because the handler calls the listener without a check.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.library.listener.OnItemLongClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class LabelManageItemViewProvider extends ItemViewBinder {
    /**
     * Null until setListener is called; there is no constructor that sets it.
     */
    OnItemLongClickListener listener;

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object labelBean) {

        // Casts assume only LabelBean items and holders from createViewHolder arrive here; others
        // throw ClassCastException.
        LabelHolder labelHolder = (LabelHolder) holder;
        LabelBean item = (LabelBean) labelBean;
        bindViewHolder(labelHolder, item);

    }

    public void setListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    protected LabelHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View root = inflater.inflate(R.layout.fragment_label_manage_list_item, parent, false);
        return new LabelHolder(root);
    }

    protected void bindViewHolder(@NonNull final LabelHolder viewHolder, @NonNull LabelBean labelBean) {

        viewHolder.tvLabelName.setText(labelBean.getName());

        // The listener field is read at press time, so calling setListener after rows are bound
        // still reaches those rows.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(v,viewHolder.getAdapterPosition());
                // Returning true consumes the long press, so the row gets no ordinary click from
                // the same gesture.
                return true;
            }
        });
    }


    /**
     * An inner, non-static class, so each holder keeps a reference to its provider.
     */
    class LabelHolder extends RecyclerView.ViewHolder {
        public LabelHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_label_name)
        TextView tvLabelName;
    }


}
