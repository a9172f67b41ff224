/*
 * Renders one filter-label group: a title row that toggles a three-column grid of labels, with an
 * arrow icon. Each bind builds a new SelectLabelAdapter over the group's label list, and the label
 * click handler checks and unchecks entries of that list before telling the outer listener. A
 * group with isNeed 1 keeps exactly one choice: tapping the checked label does nothing, and
 * tapping another moves the check there. Other groups allow zero or one checked label.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;
import com.welrinix.vanthinkteacher.modulers.testbank.adapter.SelectLabelAdapter;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SelectTestbankItemViewProvider extends ItemViewBinder<FilterLabelBean, SelectTestbankItemViewProvider
    .SelectHolder> {

    /**
     * Told of label clicks after the check state changes; while it is null, label taps change
     * nothing at all.
     */
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected SelectHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull
            ViewGroup parent) {
        return createSelectHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull SelectHolder holder, @NonNull FilterLabelBean item) {
        bindSelectHolder(holder, item);
    }


    @NonNull
    protected SelectHolder createSelectHolder(@NonNull LayoutInflater inflater, @NonNull
            ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_select_testbank_list_item, parent,
            false);
        return new SelectHolder(view);
    }

    protected void bindSelectHolder(@NonNull final SelectHolder holder, @NonNull final FilterLabelBean
            filterLabel) {
        final List<LabelBean> labelList = filterLabel.getLabelList();
        // A fresh adapter on each bind, so a recycled holder never shows the previous group's
        // labels.
        final SelectLabelAdapter adapter = new SelectLabelAdapter(labelList);
        // Reset on every bind because the title click below may have switched a recycled holder's
        // arrow to the up icon.
        holder.ivExpand.setImageResource(R.drawable.icon_arrow_down_expand);
        holder.tvTitle.setText(filterLabel.getGroupName());
        //0可不选，1必选一个
        if (filterLabel.getIsNeed() == 0) {
            holder.ivExpand.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpand.setVisibility(View.GONE);
        }
        //如果设置了hideArrow则不显示箭头
        if (filterLabel.isHideArrow()) {
            holder.ivExpand.setVisibility(View.GONE);
        } else {
            holder.ivExpand.setVisibility(View.VISIBLE);
        }
        // Grid is shown when the bean is marked expanded or the group is required; e.g. isExpand
        // false and isNeed 0 hides it.
        if (filterLabel.isExpand()) {
            holder.rvLabels.setVisibility(View.VISIBLE);
        } else {
            //如果是必选，默认展开
            if (filterLabel.getIsNeed() == 1) {
                holder.rvLabels.setVisibility(View.VISIBLE);
            } else {
                holder.rvLabels.setVisibility(View.GONE);
            }
        }
        holder.rvLabels.setAdapter(adapter);
        holder.rlTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With hideArrow set, title taps are ignored, so the grid keeps the state chosen
                // at bind time.
                if (!filterLabel.isHideArrow()) {
                    // Toggles from the grid's current visibility, not from the bean's isExpand,
                    // and never writes back to the bean, so a rebind restores the bind-time state.
                    if (holder.rvLabels.getVisibility() == View.VISIBLE) {
                        holder.ivExpand.setImageResource(R.drawable.icon_arrow_down_expand);
                        holder.rvLabels.setVisibility(View.GONE);
                    } else {
                        holder.ivExpand.setImageResource(R.drawable.icon_arrow_up_expand);
                        holder.rvLabels.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (itemClickListener != null) {
                    // Required group: tapping the already checked label returns early without
                    // calling the listener, so one label stays checked.
                    if (filterLabel.getIsNeed() == 1) {
                        if (labelList.get(position).isChecked()) {
                            return;
                        }
                        selectOnlyIndex(labelList, position);
                    } else {
                        // Optional group: e.g. labels A, B, C with B checked; tapping B leaves
                        // none checked, and tapping C leaves only C checked.
                        boolean isChecked = labelList.get(position).isChecked();
                        if (isChecked) {
                            labelList.get(position).setChecked(false);
                        } else {
                            selectOnlyIndex(labelList, position);
                        }
                    }
                    // Runs after the list is updated, so the listener reads the new check state at
                    // position.
                    itemClickListener.onItemClick(view, position);

                }
            }
        });
    }

    /**
     * 只选中当前index
     */
    private void selectOnlyIndex(List<LabelBean> labelList, int index) {
        // Sets every entry, not just the old and new ones, so any earlier extra checks are cleared
        // as well.
        for (int i = 0; i < labelList.size(); i++) {
            labelList.get(i).setChecked(i == index);
        }
    }

    class SelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_labels)
        RecyclerView rvLabels;
        @BindView(R.id.rl_title_layout)
        RelativeLayout rlTitleLayout;


        public SelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Labels are laid out three per row; set once here because the holder is reused across
            // binds.
            rvLabels.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        }
    }
}
