/*
 * Shows LabelBean entries as selectable label chips in a RecyclerView, styles each chip by its
 * checked flag and reports taps to one listener. The adapter only reads the list it is given.
 * Changing isChecked and refreshing the rows are left to whoever holds the list and the listener.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.library.b.OnItemClickListener;

import java.util.List;

public class SelectLabelAdapter extends RecyclerView.Adapter {


    /**
     * All three setters replace this one field, so only the most recently set listener receives
     * taps; the two other listener types are adapted through method references.
     */
    private OnItemClickListener itemClickListener;


    /**
     * 标签
     */
    private List<LabelBean> labels;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every row is created by createLabelHolder, so each holder here is a LabelHolder.
        bindLabelHolder((LabelHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createLabelHolder(parent, viewType);
    }


    public SelectLabelAdapter(List<LabelBean> labels) {
        this.labels = labels;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemClickListener(com.welrinix.vanthinkteacher.library.listener.OnItemClickListener listener) {
        this.itemClickListener = listener::onItemClick;
    }

    public void setOnItemChildClickListener(com.welrinix.vanthinkteacher.widget.listener.OnItemChildClickListener listener) {
        this.itemClickListener = listener::onItemChildClick;
    }

    public LabelHolder createLabelHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_select_testbank_label_item, parent, false));
    }

    public void bindLabelHolder(@NonNull final LabelHolder holder, int position) {
        Context context = holder.itemView.getContext();

        LabelBean labelBean = labels.get(position);
        // The selected state, background and text color all follow isChecked, so rebinding after
        // the flag changes updates the whole look.
        holder.tvLabelName.setSelected(labelBean.isChecked());
        if (labelBean.isChecked()) {
            holder.tvLabelName.setBackgroundResource(R.drawable.bg_label_pressed);
            holder.tvLabelName.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        } else {
            holder.tvLabelName.setBackgroundResource(R.drawable.bg_label_default);
            holder.tvLabelName.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
        }
        holder.tvLabelName.setText(labelBean.getName());

        // Only the label text view is clickable, and the click reports that view rather than the
        // row.
        holder.tvLabelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read when the tap happens instead of captured at bind time,
                    // so it stays correct after rows move; RecyclerView reports NO_POSITION (-1)
                    // for a holder that has been removed.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    class LabelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_label_name)
        TextView tvLabelName;

        public LabelHolder(View itemView) {
            super(itemView);
            // Fills tvLabelName from itemView through the holder's binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
