/*
 * Shows LabelBean items as checkbox rows in a multitype list and reports row taps to an optional
 * item listener. onCreateViewHolder inflates the label row layout into a PasteHolder.
 * onBindViewHolder casts the holder and item and passes them to bindItem, which copies the item's
 * checked state and name. Nothing here writes the checkbox back to the item, so a tap changes the
 * box only after the item's state is updated and the row is bound again.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public  class PasteLabelItemViewProvider extends ItemViewBinder {

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createPasteHolder(inflater,parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Only LabelBean items may reach this provider; any other type throws ClassCastException.
        bindItem((PasteHolder)holder, (LabelBean)item);
    }

    @NonNull
    protected PasteHolder createPasteHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PasteHolder(inflater.inflate(R.layout.fragment_paste_label_list_item, parent , false));
    }



    protected void bindItem(@NonNull final PasteHolder holder, @NonNull LabelBean item) {
        // Set on every bind, so a recycled row shows the current item's state rather than the
        // previous one.
        holder.cbChecked.setChecked(item.isChecked());
        holder.tvLabelName.setText(item.getName());

        // The position is read when the row is clicked; with no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v,holder.getAdapterPosition());
                }
            }
        });
    }

    class PasteHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_checked)
        CheckBox cbChecked;
        @BindView(R.id.tv_label_name)
        TextView tvLabelName;
        public PasteHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
