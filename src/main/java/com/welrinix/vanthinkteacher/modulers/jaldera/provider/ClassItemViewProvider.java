/*
 * Shows one class as a row in a multitype RecyclerView list. onCreateViewHolder inflates the row
 * layout and wraps it in a ViewHolder. onBindViewHolder fills in the name, the formatted code and
 * the student count from a ClassItemBean, and stores the bean on the holder. The click listener is
 * set once per holder and reads the stored bean at click time, so a recycled row opens the class
 * it currently shows.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.teacher.ui.jaldera.detail.ClassInfoActivity;

import me.drakeet.multitype.ItemViewBinder;

public class ClassItemViewProvider extends ItemViewBinder<ClassItemBean, ClassItemViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_class_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClassItemBean item) {
        Context context = holder.itemView.getContext();
        holder.classItem = item;
        holder.className.setText(item.getName());
        // The code is passed as the format argument of the class_no string resource, not shown on
        // its own.
        holder.classNo.setText(context.getString(R.string.class_no, item.getJalderaCode()));
        // String.valueOf is needed because setText with a plain int would treat it as a string
        // resource id.
        holder.count.setText(String.valueOf(item.getStudentCount()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.class_name)
        TextView className;
        @BindView(R.id.class_no)
        TextView classNo;
        @BindView(R.id.count)
        TextView count;

        /**
         * This field is replaced on every bind and is null until the first one, so the click
         * handler always sees the last item bound.
         */
        ClassItemBean classItem;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean's id, not the adapter position, chooses which class the started
                    // screen shows.
                    ClassInfoActivity.Companion.start(v.getContext(), classItem.getId());
                }
            });
        }
    }

}
