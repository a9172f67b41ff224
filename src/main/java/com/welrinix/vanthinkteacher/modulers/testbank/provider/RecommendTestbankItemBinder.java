/*
 * Renders TestbankBean rows in the shared layout using two flags. editable decides whether row
 * taps reach the item listener, and editVisible decides whether the edit icon shows. Both click
 * handlers are rebuilt on every bind around that bind's item, and each listener is looked up only
 * when a tap happens, so it may be null or set late.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;

public class RecommendTestbankItemBinder extends
    BaseTestBankItemBinder<TestbankBean, RecommendTestbankItemBinder.BillHolder> {

  /**
   * Defaults to true, so the one-argument constructor keeps the edit icon visible for either value
   * of editable.
   */
  private boolean editVisible = true;
  private boolean editable;
  private OnRecommendEditListener editClickListener;
  private OnRecommendItemClickListener itemClickListener;


  public RecommendTestbankItemBinder(boolean editable) {
    this.editable = editable;
  }

  /**
   * Sets both flags separately: one controls whether row taps go through, the other whether the
   * edit icon shows.
   */
  public RecommendTestbankItemBinder(boolean editable, boolean editVisible) {
    this.editable = editable;
    this.editVisible = editVisible;
  }


  public void setEditClickListener(
      OnRecommendEditListener editClickListener) {
    this.editClickListener = editClickListener;
  }


  public void setItemClickListener(
      OnRecommendItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @NonNull
  @Override
  protected BillHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    return new BillHolder(inflater.inflate(R.layout.item_test_bank_function, parent, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull BillHolder holder, @NonNull TestbankBean
      item) {
    super.onBindViewHolder(holder, item);
    holder.bean = item;
    if (editable) {
      holder.ivEdit.setVisibility(View.VISIBLE);
    } else {
      holder.ivEdit.setVisibility(View.GONE);
    }
    // Runs after the editable branch above, so it sets the icon's final visibility. For example,
    // editable false with editVisible true ends VISIBLE.
    holder.ivEdit.setVisibility(editVisible ? View.VISIBLE : View.GONE);
    holder.ivEdit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (editClickListener != null) {
          editClickListener.onEditClick(item);
        }
      }
    });

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only editable gates the row tap; editVisible has no effect on it.
        if (!editable) {
          return;
        }
        if (itemClickListener != null) {
          itemClickListener.onItemClick(item);
        }
      }
    });
  }

  class BillHolder extends BaseTestBankItemBinder.Holder {

    @BindView(R.id.iv_eg)
    ImageView ivEdit;
    TestbankBean bean;

    public BillHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnRecommendEditListener {

    void onEditClick(TestbankBean testbankBean);
  }

  public interface OnRecommendItemClickListener {

    void onItemClick(TestbankBean testbankBean);
  }
}
