/*
 * Shows labels as an indented, single-select checkbox list. Each row is indented by its level.
 * Tapping a checkbox goes through selectItem, which leaves at most one label checked. Tapping the
 * arrow hands the row's LabelBean to the registered OnLabelClickListener. getCheckedIds reads the
 * resulting selection back, and replaceLabel swaps in an updated label and redraws the list.
 */
package com.welrinix.vanthinkteacher.label.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.binding.adapter.b_2;
import app.binding.adapter.d_2;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.binding.LabelBinding;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends b_2<LabelBean, LabelBinding> {

    private OnLabelClickListener listener = null;
    /**
     * Pushed into every binding passed to a(LabelBinding); the one-argument constructor sets it to
     * true.
     */
    private boolean checkable;

    public LabelAdapter(List<LabelBean> items) {
        this(items, true);
    }

    // Only the last checked label is returned.
    public List<Integer> getCheckedIds() {
        // Clearing before each add keeps at most one id; with nothing checked the returned list is
        // empty.
        List<Integer> ids = new ArrayList<>();
        for (LabelBean labelBean : a()) {
            if (labelBean.isChecked()) {
                ids.clear();
                ids.add(labelBean.id);
            }
        }
        return ids;
    }

    public LabelAdapter(List<LabelBean> items, boolean checkable) {
        super(items);
        this.checkable = checkable;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int b() {
        return R.layout.item_school_label;
    }

    @Override
    protected void a(LabelBinding binding) {
        super.a(binding);
        binding.setChecked(checkable);
    }

    @Override
    public void onBindViewHolder(@NonNull d_2<LabelBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        LabelBean labelBean = a().get(position);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.b().checkBox.getLayoutParams();
        // Level 1 gets no margin and each deeper level adds 45 dp, so level 3 gives 90 dp before
        // the density conversion.
        params.leftMargin = dpToPx(holder.itemView.getContext(), (labelBean.level - 1) * 45);
        // The position is captured at bind time; selectItem calls notifyDataSetChanged, so every
        // row is rebound with a fresh position afterwards.
        holder.b().checkBox.setOnClickListener(view -> selectItem(position));
        holder.b().arrowImage.setOnClickListener(view -> {
            if (listener != null) {
                listener.onLabelClick(labelBean);
            }
        });
        // The arrow appears only when the label allows at least one of create, edit or delete.
        boolean visible = labelBean.haveCreateLabel() || labelBean.haveEditLabel() || labelBean.haveDeleteLabel();
        holder.b().arrowImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 45 dp at density 1.5 is 67.5 +
        // 0.5 = 68 px.
        return (int) (dp * density + 0.5F);
    }

    // Single selection: toggles the tapped label and unchecks all others.
    private void selectItem(int position) {
        List<LabelBean> items = a();
        LabelBean labelBean = items.get(position);
        // The old state is read before every label is cleared, so tapping the checked label leaves
        // none checked.
        boolean checked = labelBean.isChecked();
        for (LabelBean bean : items) {
            bean.setChecked(false);
        }
        labelBean.setChecked(!checked);
        notifyDataSetChanged();
    }

    public void replaceLabel(LabelBean labelBean) {
        // The position comes from indexOf, which matches by LabelBean equality, and the whole list
        // is redrawn after the swap.
        int index = a().indexOf(labelBean);
        a().set(index, labelBean);
        notifyDataSetChanged();
    }

    public interface OnLabelClickListener {

        void onLabelClick(LabelBean labelBean);

    }

}
