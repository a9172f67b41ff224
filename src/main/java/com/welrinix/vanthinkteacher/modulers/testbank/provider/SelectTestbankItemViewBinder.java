/*
 * Renders one filter group per row: a title bar with an expand arrow, plus a three-column grid of
 * the group's labels. Visibility at bind time comes from the bean's getIsNeed, isHideArrow and
 * isExpand values. After that, tapping the title bar toggles the grid unless the arrow is hidden.
 * Label taps update the checked flags in the group's own list in place, then notify itemListener
 * with the tapped position. When no itemListener is set, label taps change nothing.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.widget.listener.OnItemChildClickListener;
import com.welrinix.vanthinkteacher.modulers.testbank.adapter.SelectLabelAdapter;

import me.drakeet.multitype.ItemViewBinder;

import java.util.List;

public class SelectTestbankItemViewBinder extends ItemViewBinder<FilterLabelBean, SelectTestbankItemViewBinder.SelectHolder> {

  private OnItemChildClickListener itemListener;

  public void setItemListener(OnItemChildClickListener itemListener) {
    this.itemListener = itemListener;
  }

  @NonNull
  @Override
  protected SelectHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    return new SelectHolder(
        inflater.inflate(R.layout.fragment_select_testbank_list_item, parent, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull SelectHolder holder, @NonNull FilterLabelBean item) {
    List<LabelBean> labels = item.getLabelList();
    // The click handler below changes the LabelBean objects in labels, the same list handed to
    // this adapter, and a new adapter is made on each bind.
    SelectLabelAdapter labelAdapter = new SelectLabelAdapter(labels);

    // The arrow is reset to the up icon on every bind because a recycled holder may still show the
    // down icon from an earlier toggle. The toggled state lives only in the views and is replaced
    // by the bean's state when the row is rebound.
    holder.ivExpand.setImageResource(R.drawable.icon_arrow_up_expand);
    holder.tvTitle.setText(item.getGroupName());
    //是否需要收起箭头
    if (item.getIsNeed() == 0) {
      holder.ivExpand.setVisibility(View.VISIBLE);
    }else{
      holder.ivExpand.setVisibility(View.GONE);
    }

    //是否隐藏箭头
    if (item.isHideArrow()) {
      // The isHideArrow check runs after the isNeed one, so it sets the arrow's final visibility.
      // For example, a group with isNeed 1 and isHideArrow false still shows the arrow.
      holder.ivExpand.setVisibility(View.GONE);
    } else {
      holder.ivExpand.setVisibility(View.VISIBLE);
    }
    //展示列表
    if (item.isExpand()) {
      // The grid shows when the group is expanded or when isNeed is 1. For example, isExpand false
      // with isNeed 1 shows it, while isExpand false with isNeed 0 hides it.
      holder.rvLabels.setVisibility(View.VISIBLE);
    } else if (item.getIsNeed()==1) {
      holder.rvLabels.setVisibility(View.VISIBLE);
    } else {
      holder.rvLabels.setVisibility(View.GONE);
    }
    holder.rvLabels.setAdapter(labelAdapter);

    holder.rlTitleLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With the arrow hidden, a title tap does nothing and the grid keeps its bind-time
        // visibility.
        if (item.isHideArrow()) {
          return;
        } else {
          //展开和收起
          if (holder.rvLabels.getVisibility() == View.VISIBLE) {
            // The grid's current visibility, not a bean field, decides which way the toggle goes,
            // and the arrow icon is flipped to match.
            holder.ivExpand.setImageResource(R.drawable.icon_arrow_down_expand);
            holder.rvLabels.setVisibility(View.GONE);
          } else {
            holder.ivExpand.setImageResource(R.drawable.icon_arrow_up_expand);
            holder.rvLabels.setVisibility(View.VISIBLE);
          }
        }
      }
    });
    //点击标签切换选中状态
    labelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(View view, int pos) {
        if (itemListener != null) {
          // In an isNeed 1 group, tapping the already checked label returns before itemListener is
          // called, so the selection cannot be cleared. Tapping another label moves the check to
          // it.
          if (item.getIsNeed() == 1) {
            //必须选分组点击选中位置状态不变化
            if (labels.get(pos).isChecked()) {
              return;
            } else {
              //将其他全部置为false
              checkOnly(labels, pos);
            }
          } else {
            // In other groups, tapping a checked label only unchecks that label, so the group can
            // end up with none checked.
            if (labels.get(pos).isChecked()) {
              labels.get(pos).setChecked(false);
            } else {
              checkOnly(labels, pos);
            }
          }
          // The listener is told only after the checked flags are updated, so it sees the new
          // state. pos indexes labels within this group, not this group's row in the outer list.
          itemListener.onItemChildClick(view, pos);
        }
      }
    });
  }

  //设置选中选项 标签只能单选
  private void checkOnly(List<LabelBean> labels, int pos) {
    // Walks the whole list and sets true only at pos. For example, pos 1 in a list of three leaves
    // false, true, false. There is no range check, so pos must be a valid index into labels.
    for (int i = 0; i < labels.size(); i++) {
      labels.get(i).setChecked(i == pos);
    }
  }

  class SelectHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.rv_labels)
    RecyclerView rvLabels;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;

    public SelectHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The grid layout manager is set once per holder, giving three labels per row. Only the
      // adapter is replaced on each bind.
      rvLabels.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
    }
  }
}
