/*
 * Extends the student row binding so each row also shows a checkbox mirroring the item's checked
 * flag and, when a listener has been set, reports taps on the row with its adapter position.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import androidx.annotation.NonNull;
import android.view.View;

import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.library.b.OnItemClickListener;

/**
 * 选择学生的ViewBinder
 * 有点击事件，有checkbox
 */
public class StudentSelectViewBinder extends StudentItemViewBinder {

    /**
     * Optional; it must be set before rows are bound, because bindStudent attaches the click
     * handler only when this is non-null.
     */
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindStudent(@NonNull final ViewHolder holder,
                               @NonNull final StudentBean item) {
        super.bindStudent(holder, item);
        holder.choose.setVisibility(View.VISIBLE);
        holder.choose.setChecked(item.isChecked());
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not when the row is bound.
                    itemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            });
        }
    }
}
