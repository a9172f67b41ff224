/*
 * Shows a row that holds only a text message, bound from a plain String item rather than a bean.
 * Each bind writes the string into the single text view. No listeners or other state are kept.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;

import me.drakeet.multitype.ItemViewBinder;

public class SendNoClassViewProvider
        extends ItemViewBinder<String, SendNoClassViewProvider.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_homework_send_no_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull String hint) {
        // The string is shown exactly as given; the caller decides the wording.
        holder.noClass.setText(hint);
    }

    /**
     * ButterKnife.bind fills noClass from the inflated layout in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_class)
        TextView noClass;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
