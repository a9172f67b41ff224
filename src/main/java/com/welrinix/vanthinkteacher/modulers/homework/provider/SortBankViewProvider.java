/*
 * Supplies a list row for a HomeworkTestbankBean inside a multitype RecyclerView adapter.
 * onCreateViewHolder inflates the sort-bank item layout into a ViewHolder, whose constructor lets
 * ButterKnife fill its two labels. onBindViewHolder then casts the adapter item to a
 * HomeworkTestbankBean and writes the game name and the bean's own name into those labels. Both
 * casts assume the adapter pairs this binder only with that bean type and this holder.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;

import me.drakeet.multitype.ItemViewBinder;

public class SortBankViewProvider extends ItemViewBinder {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindBean((ViewHolder) holder, (HomeworkTestbankBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is still passed
        // so the row's layout params are built for it.
        View itemView = layoutInflater.inflate(R.layout.fragment_sort_bank_item, parent, false);
        return new ViewHolder(itemView);
    }

    protected void bindBean(@NonNull ViewHolder viewHolder, @NonNull HomeworkTestbankBean bean) {
        // getGame() is dereferenced without a null check, so every bean bound here must carry a
        // game.
        viewHolder.type.setText(bean.getGame().getName());
        viewHolder.name.setText(bean.getName());
    }

    /**
     * Holds the type and name labels, filled once per holder by ButterKnife and reused across
     * binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exercise_type)
        TextView type;
        @BindView(R.id.tv_exercise_name)
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
