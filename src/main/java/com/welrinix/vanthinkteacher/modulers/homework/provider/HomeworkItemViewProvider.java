/*
 * Builds homework list rows: the override b inflates the row layout into a ViewHolder, and the
 * override a casts the holder and item and calls bindItem. bindItem shows the name, class name,
 * finished-over-total progress and creation date, and marks the row selected when the item can be
 * noticed. When reminding is enabled it also shows the remind icon and forwards taps on it to the
 * click listener. A tap elsewhere on the row opens the homework report for the item stored in the
 * holder.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkItemBean;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;
import com.welrinix.vanthinkteacher.modulers.homework.activity.HomeworkReportActivity;

import me.a.a.b_2;

public class HomeworkItemViewProvider extends b_2 {


    private OnItemClickListener clickListener;

    /**
     * Fixed at construction; it decides both whether the remind icon is visible and whether the
     * icon gets a click listener.
     */
    private boolean remindEnabled;

    public HomeworkItemViewProvider(boolean remindEnabled) {
        this.remindEnabled = remindEnabled;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void a(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindItem((ViewHolder) holder, (HomeworkItemBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder b(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return createViewHolder(inflater, root);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.fragment_homework_list_item, root, false);
        return new ViewHolder(view);
    }

    protected void bindItem(@NonNull final ViewHolder holder, @NonNull final HomeworkItemBean item) {
        Context context = holder.itemView.getContext();
        // The total counts finished plus unfinished. For example, 3 finished and 2 unfinished
        // gives a total of 5, and has_finished is formatted with 3 and 5 as its two arguments.
        int total = item.getNoFinish() + item.getIsFinish();
        int isFinish = item.getIsFinish();
        // Stored so the row click listener created in the ViewHolder constructor opens the report
        // for the item currently bound, since holders are reused across items.
        holder.item = item;
        holder.name.setText(item.getName());
        if (item.getJaldera() != null) {
            holder.className.setText(item.getJaldera().getName());
        } else {
            // Clearing the text matters because the holder is reused; otherwise a previous item's
            // class name would stay visible.
            holder.className.setText(null);
        }
        if (remindEnabled) {
            holder.remind.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout stays the same
            // in both modes.
            holder.remind.setVisibility(View.INVISIBLE);
        }
        String progress = context.getString(R.string.has_finished, isFinish, total);
        holder.progress.setText(progress);
        holder.tvCreateDate.setText(item.getCreatedAt());
        holder.itemView.setSelected(item.isCouldNotice());
        if (remindEnabled) {
            holder.remind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row whose item cannot be noticed ignores remind taps even though the icon
                    // is shown.
                    if (clickListener != null && item.isCouldNotice()) {
                        clickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.progress)
        TextView progress;
        @BindView(R.id.class_name)
        TextView className;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.remind)
        ImageView remind;
        HomeworkItemBean item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Relies on bindItem having set item before any click. An item without a
                    // class opens the report with class id 0, the report's own default.
                    HomeworkReportActivity.start(v.getContext(), item.getId(),
                            item.getJaldera() != null ? item.getJaldera().getId() : 0);
                }
            });

        }
    }
}
