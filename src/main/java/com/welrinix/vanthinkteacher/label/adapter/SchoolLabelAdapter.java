/*
 * Shows school labels as rows with a check box and an edit icon, and indents each row by its
 * level. Clicking a check box clears every item's checked flag and then toggles the clicked one,
 * so after a click at most one item stays checked. getCheckedIds reads that state back from the
 * items. The edit icon appears only when the item allows create, edit or delete, and tapping it
 * hands the item to the listener given to setListener. All row state lives in the LabelBean
 * objects, and refreshLabel and notifyDataSetChanged redraw the rows from them.
 */
package com.welrinix.vanthinkteacher.label.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.databinding.ItemSchoolLabelBinding;

import java.util.ArrayList;
import java.util.List;

public class SchoolLabelAdapter extends BindingRecyclerAdapter<LabelBean, ItemSchoolLabelBinding> {

    /**
     * Passed to each row binding in bindItem. The one-argument constructor sets it to true.
     */
    private boolean checkable;

    public SchoolLabelAdapter(List<LabelBean> list) {
        this(list, true);
    }

    // 单选：只保留最后一个选中项的 id
    public List<Integer> getCheckedIds() {
        List<Integer> selectedList = new ArrayList<>();
        for (LabelBean labelBean : getItems()) {
            if (labelBean.isChecked()) {
                // Each checked item wipes the earlier hit, so if items with ids 3 and 7 are both
                // checked the result is [7], and with none checked it is an empty list.
                selectedList.clear();
                selectedList.add(labelBean.id);
            }
        }
        return selectedList;
    }

    public SchoolLabelAdapter(List<LabelBean> list, boolean checkable) {
        super(list);
        this.checkable = checkable;
    }

    /**
     * While this stays null, taps on the edit icon do nothing.
     */
    private OnLabelClickListener listener = null;

    public void setListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ItemSchoolLabelBinding binding) {
        super.bindItem(binding);
        binding.setChecked(checkable);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemSchoolLabelBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Indent is (level - 1) * 45 dp, so level 1 gets 0 and level 3 gets 90 dp, converted to px
        // with the screen density.
        final LabelBean item = getItems().get(position);
        ((LinearLayout.LayoutParams) holder.getBinding().checkBox.getLayoutParams()).leftMargin =
                dpToPx(holder.itemView.getContext(), (item.level - 1) * 45);

        // The position is captured at bind time, and each click calls notifyDataSetChanged, which
        // rebinds every row so the captured positions stay current.
        holder.getBinding().checkBox.setOnClickListener(view -> {
            updateLabelBackground(position);
        });
        holder.getBinding().iconView.setOnClickListener(view -> {
            if (listener != null) listener.onLabelClick(item);
        });
        // 显示编辑图标
        boolean hasOp = item.haveCreateLabel() || item.haveEditLabel() || item.haveDeleteLabel();
        holder.getBinding().iconView.setVisibility(hasOp ? View.VISIBLE : View.GONE);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private int dpToPx(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 45 dp at density 2.75 gives 123.75 + 0.5 =
        // 124.25, which becomes 124.
        return (int) (dp * scale + 0.5f);
    }

    private void updateLabelBackground(int position) {
        // 先获取
        List<LabelBean> labels = getItems();
        // 更改item
        LabelBean target = labels.get(position);
        // The old state is read before the loop because the loop also clears the target; without
        // this the click could only ever check, never uncheck.
        boolean isCheck = target.isChecked();
        // 全部置 false
        for (LabelBean item : labels) {
            item.setChecked(false);
        }
        // 仅最后点击的一个
        target.setChecked(!isCheck);
        // 刷新数据
        notifyDataSetChanged();
    }

    public void refreshLabel(LabelBean data) {
        List<LabelBean> items = getItems();
        // data must already be in the list as matched by equals, because indexOf returns -1
        // otherwise and set then throws.
        int idx = items.indexOf(data);
        items.set(idx, data);
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_school_label;
    }

    public interface OnLabelClickListener {
        void onLabelClick(LabelBean target);
    }

}
