/*
 * Shows a tree of labels as rows indented by level, with at most one label checked at a time. Each
 * row binds through the base list-binding adapter. Tapping a row toggles its checked state, and
 * the row's menu button hands the label to a registered listener. Callers read the selection with
 * getCheckedLabel and put edited labels back with updateLabel.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.label;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.welrinix.lib.core.tool.recycler.BindingViewHolder;
import com.welrinix.lib.core.tool.recycler.ListBindingAdapter;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.databinding.ItemSchoolLabelBinding;

import java.util.List;

public class LabelAdapter extends ListBindingAdapter {

    /**
     * Passed to every item binding, so the row layout can show or hide its check state.
     */
    private boolean checkable;

    @Override
    protected void onBinding(ViewDataBinding binding) {
        // Runs the base binding first, then applies the checkable flag through bindItem.
        bindItem((ItemSchoolLabelBinding) binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind((BindingViewHolder) holder, position);
    }

    public LabelAdapter(List<LabelBean> values, boolean checkable) {
        super(values);
        this.checkable = checkable;
    }

    /**
     * Defaults to checkable rows.
     */
    public LabelAdapter(List values) {
        this(values, true);
    }

    /**
     * Stays null until set; menu taps are ignored while it is null.
     */
    private OnMenuClickListener listener = null;

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    protected void bindItem(ItemSchoolLabelBinding binding) {
        super.onBinding(binding);
        binding.setCheckable(checkable);
    }

    @Override
    public void bind(@NonNull BindingViewHolder holder, int position) {
        super.bind(holder, position);
        LabelBean item = (LabelBean) getItems().get(position);

        // indent each label according to its level in the tree
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((ItemSchoolLabelBinding) holder
                .getBinding()).content.getLayoutParams();
        // Level 1 gets no indent and each deeper level adds 45dp, so level 3 gets 90dp, which is
        // 180px at density 2.
        layoutParams.leftMargin = dpToPx(holder.itemView.getContext(), (item.level - 1) * 45);

        ((ItemSchoolLabelBinding) holder.getBinding()).content.setOnClickListener(v -> onItemClick(position, v));
        ((ItemSchoolLabelBinding) holder.getBinding()).menu.setOnClickListener(v -> onMenuClick(item, v));

        // The menu button appears only if the label allows at least one of create, edit or delete.
        boolean showButton = item.haveCreateLabel() || item.haveEditLabel() || item.haveDeleteLabel();
        ((ItemSchoolLabelBinding) holder.getBinding()).menu.setVisibility(showButton ? View.VISIBLE : View.GONE);
    }

    private void onItemClick(int position, View v) {
        toggleChecked(position);
    }

    private void onMenuClick(LabelBean item, View v) {
        if (listener != null) {
            listener.onMenuClick(item);
        }
    }

    private int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 45dp at density 1.5 gives 67.5 + 0.5, which truncates to
        // 68.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Unchecking redraws only that row. Checking first clears every other label and then redraws
     * all rows, because the previously checked row could be anywhere.
     */
    private void toggleChecked(int position) {
        List<LabelBean> items = getItems();
        LabelBean labelBean = items.get(position);
        if (labelBean.isChecked()) {
            labelBean.setChecked(false);
            notifyItemChanged(position);
        } else {
            for (LabelBean item : items) {
                item.setChecked(false);
            }
            labelBean.setChecked(true);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the first checked label, or null when none is checked.
     */
    @Nullable
    public LabelBean getCheckedLabel() {
        for (LabelBean item : getItems()) {
            if (item.isChecked()) {
                return item;
            }
        }
        return null;
    }

    public void updateLabel(LabelBean labelBean) {
        // The label must already be in the list, and is found by its equals method.
        int indexOf = getItems().indexOf(labelBean);
        getItems().set(indexOf, labelBean);
        notifyDataSetChanged();
    }

    public interface OnMenuClickListener {
        void onMenuClick(LabelBean item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_school_label;
    }
}
