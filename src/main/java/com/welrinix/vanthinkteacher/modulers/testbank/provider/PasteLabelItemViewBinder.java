/*
 * Shows label beans as list rows, each with a check box and a name. onCreateViewHolder inflates a
 * row into a PasteHolder, and onBindViewHolder hands that holder and its bean to bindLabel.
 * bindLabel copies the bean's state onto the views and makes a tap on the row toggle both the box
 * and the bean.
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

import me.drakeet.multitype.ItemViewBinder;

public class PasteLabelItemViewBinder extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Both casts throw unless the item is a LabelBean and the holder is a PasteHolder, as
        // createHolder returns.
        bindLabel((PasteHolder) holder, (LabelBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    protected PasteHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PasteHolder(inflater.inflate(R.layout.fragment_paste_label_list_item, parent, false));
    }

    class PasteHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_checked)
        CheckBox cbChecked;

        @BindView(R.id.tv_label_name)
        TextView tvLabelName;

        public PasteHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    protected void bindLabel(@NonNull final PasteHolder holder, @NonNull final LabelBean label) {

        holder.cbChecked.setChecked(label.isChecked());
        holder.tvLabelName.setText(label.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the box first, so the next line reads the new state: a
                // checked bean becomes unchecked after one tap.
                holder.cbChecked.performClick();
                label.setChecked(holder.cbChecked.isChecked());
            }
        });

    }
}
