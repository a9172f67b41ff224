/*
 * Renders a String as a section-header row. It appends a fixed operation hint from resources and
 * colours only that appended part with the holder's secondary text colour.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.student;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;

import me.drakeet.multitype.ItemViewBinder;

public class StudentHintItemBinder extends ItemViewBinder<String, StudentHintItemBinder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_student_hint, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull String hint) {
        SpannableStringBuilder builder = new SpannableStringBuilder(hint);
        String appendHint = holder.itemView.getContext().getString(R.string.student_group_operation_hint);
        builder.append(appendHint);
        // The span covers just the appended text. For a 6-character hint and a 4-character suffix,
        // the builder is 10 long and the span runs from 6 to 10. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text later inserted at either edge uncoloured.
        builder.setSpan(new ForegroundColorSpan(holder.hintColor),
                builder.length() - appendHint.length(),
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.hint.setText(builder);
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.hint)
        TextView hint;
        /**
         * Filled once per holder when ButterKnife binds it, so onBindViewHolder reuses it without
         * a resource lookup.
         */
        @BindColor(R.color.secondary_text_color)
        int hintColor;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
