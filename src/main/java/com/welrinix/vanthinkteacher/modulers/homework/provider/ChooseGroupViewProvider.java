/*
 * Shows each GroupItemBean as a row of a multi-type RecyclerView list, with the group's name, its
 * student count and a check box that mirrors the item's checked flag. onCreateViewHolder inflates
 * the row layout, and ViewHolder binds its views through Butter Knife. onBindViewHolder fills
 * those views and sends each row click, with the row's adapter position, to the callback given to
 * the constructor.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.callback.ViewPositionCallback;

import me.drakeet.multitype.ItemViewBinder;

public class ChooseGroupViewProvider extends ItemViewBinder<GroupItemBean, ChooseGroupViewProvider.ViewHolder> {


    private ViewPositionCallback itemClickListener;

    public ChooseGroupViewProvider(ViewPositionCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_choose_group_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull GroupItemBean item) {

        // The position is read when the click happens, not captured at bind time, so a row that
        // moved since binding still reports where it now sits. During a layout pass
        // getAdapterPosition can return RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onPositionClick(v, holder.getAdapterPosition());
            }
        });

        holder.name.setText(item.getName());
        holder.count.setText(String.valueOf(item.getStudentSum()));
        // Both checked and unchecked are written, so a recycled row never keeps the previous
        // item's check state.
        holder.choose.setChecked(item.isChecked());
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group)
        TextView group;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.choose)
        CheckBox choose;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
