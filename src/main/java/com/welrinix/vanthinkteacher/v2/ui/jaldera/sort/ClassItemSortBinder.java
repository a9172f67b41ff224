/*
 * Renders each class in the sort list as one row. MultiTypeAdapter calls onCreateViewHolder and
 * onBindViewHolder, which forward to the protected createViewHolder and bindItem, so a subclass
 * can replace the layout or the binding. The holder binds its views in its constructor and keeps
 * the bound item.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.sort;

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
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;

import me.drakeet.multitype.ItemViewBinder;

public class ClassItemSortBinder extends ItemViewBinder<ClassItemBean, ClassItemSortBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClassItemBean item) {
        bindItem(holder, item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; with true, inflate
        // would return the parent instead of the row.
        View root = inflater.inflate(R.layout.item_class_sort, parent, false);
        return new ViewHolder(root);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull ClassItemBean item) {
        Context context = holder.itemView.getContext();

        // The holder keeps the bound bean, and it is replaced each time the row is reused.
        holder.classItem = item;
        holder.className.setText(item.getName());
        // The class code is formatted into the class_no string through the row's own context.
        holder.classNo.setText(context.getString(R.string.class_no, item.getJalderaCode()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.class_name)
        TextView className;
        @BindView(R.id.class_no)
        TextView classNo;
        @BindView(R.id.unread_point)
        ImageView unreadPoint;

        ClassItemBean classItem;


        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
