/*
 * Shows one student group as a row. onCreateViewHolder inflates the group row layout, and
 * onBindViewHolder writes the group's name and student total and keeps the bean on the holder. A
 * tap passes that kept bean, not an id, to GroupStudentFragment.start. The listener is set once in
 * the holder constructor, so it always uses the bean from the latest bind.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.modulers.jaldera.GroupStudentFragment;

import me.drakeet.multitype.ItemViewBinder;

public class GroupItemViewProvider extends ItemViewBinder<GroupItemBean, GroupItemViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_group_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GroupItemBean item) {
        holder.groupItem = item;
        holder.groupName.setText(item.getName());
        // String.valueOf keeps the int sum from being read by setText as a string resource id.
        holder.count.setText(String.valueOf(item.getStudentSum()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.group_name)
        TextView groupName;
        @BindView(R.id.count)
        TextView count;

        /**
         * This stays null until the holder's first bind and is read by the click handler.
         */
        GroupItemBean groupItem;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupStudentFragment.start(v.getContext(), groupItem);
                }
            });
        }
    }

}
