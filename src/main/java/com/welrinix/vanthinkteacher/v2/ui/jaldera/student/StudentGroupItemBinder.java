/*
 * Renders a GroupItemBean as a list row in a MultiTypeAdapter, showing the group name and a
 * formatted student count. Tapping a row opens GroupStudentFragment for that group. Long-pressing
 * passes the group to the GroupItemListener given through setListener, which the host screen uses
 * to offer rename and delete.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.student;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.modulers.jaldera.GroupStudentFragment;

import me.drakeet.multitype.ItemViewBinder;

public class StudentGroupItemBinder extends ItemViewBinder<GroupItemBean, StudentGroupItemBinder.Holder> {

    /**
     * May stay null; long presses are then still consumed, but nothing else happens.
     */
    private GroupItemListener longClickListener;

    public void setListener(GroupItemListener listener) {
        this.longClickListener = listener;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_student_group, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull final GroupItemBean item) {
        holder.groupName.setText(item.getName());
        // The student sum fills the placeholder of the group_num_hint format string.
        holder.groupNum.setText(holder.itemView.getContext().getString(R.string.group_num_hint, item.getStudentSum()));

        // Listeners are set again on every bind, so a recycled holder always acts on the item it
        // currently shows, captured here as the final parameter.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onGroupLongClick(item);
                }
                // Returning true consumes the long press, so the click listener below does not
                // also fire.
                return true;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupStudentFragment.start(view.getContext(), item);
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.group_name)
        TextView groupName;
        @BindView(R.id.group_num)
        TextView groupNum;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GroupItemListener {
        void onGroupLongClick(GroupItemBean item);
    }
}
