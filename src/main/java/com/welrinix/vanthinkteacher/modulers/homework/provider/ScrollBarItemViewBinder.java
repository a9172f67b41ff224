/*
 * Shows each String item of a multitype list as a hint row. onCreateViewHolder inflates
 * fragment_homework_scroll_bar and wraps it in a ViewHolder, whose ButterKnife binding finds the
 * tint TextView. onBindViewHolder then writes the item's text into that view.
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

import me.drakeet.multitype.ItemViewBinder;

/**
 * 作业提示
 */

public class ScrollBarItemViewBinder  extends ItemViewBinder<String,ScrollBarItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_homework_scroll_bar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String string) {
        // The string is shown as given, and each bind replaces whatever text a recycled row held
        // before.
        holder.tint.setText(string);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.scroll_bar_tint)
        TextView tint;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
