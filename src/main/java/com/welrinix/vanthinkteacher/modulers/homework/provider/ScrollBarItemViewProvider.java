/*
 * Shows a plain string as a list row. onCreateViewHolder inflates the scroll-bar layout and binds
 * its one text view, and onBindViewHolder casts the item to String and sets it as that view's
 * text.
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

public class ScrollBarItemViewProvider extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Only String items may be routed to this provider; any other type throws
        // ClassCastException at this cast.
        bindItem((ViewHolder) holder, (String) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return createViewHolder(inflater, root);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.fragment_homework_scroll_bar, root, false);
        return new ViewHolder(view);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull String item) {
        // No click handling is attached, so these rows are display only.
        holder.tint.setText(item);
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
