/*
 * Renders TestbankBean rows in the shared item_test_bank_function layout and routes taps to two
 * optional listeners. The editable flag is fixed at construction and controls two things: it shows
 * or hides the edit icon, and it gates the row tap. When it is false the icon is gone and row taps
 * are ignored. Listeners are read when a tap happens, not at bind time, so setting them after the
 * list is shown still takes effect.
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

public class FavorTestbankItemBinder extends
    BaseTestBankItemBinder<TestbankBean, FavorTestbankItemBinder.BillHolder> {

  private boolean editable;
  private OnFavorEditListener editClickListener;
  private OnFavorItemClickListener itemClickListener;


  public FavorTestbankItemBinder(boolean editVisible) {
    this.editable = editVisible;
  }


  public void setEditClickListener(
      OnFavorEditListener editClickListener) {
    this.editClickListener = editClickListener;
  }


  public void setItemClickListener(
      OnFavorItemClickListener itemClickListener) {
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
    // Click handlers are set again on every bind because holders are recycled. Each closure
    // captures this bind's item, so a tap reports the bean last bound to the holder.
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
        // With editable false the row does nothing, even when an item listener has been set.
        if (!editable) {
          return;
        }
        if (itemClickListener != null) {
          itemClickListener.onItemClick(item);
        }
      }
    });
  }

  /**
   * Adds the edit icon to the base holder views. ButterKnife.bind fills ivEdit through the
   * generated binding, which requires an iv_eg ImageView in the row layout.
   */
  class BillHolder extends BaseTestBankItemBinder.Holder {

    @BindView(R.id.iv_eg)
    ImageView ivEdit;
    TestbankBean bean;

    public BillHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnFavorEditListener {

    void onEditClick(TestbankBean testbankBean);
  }

  public interface OnFavorItemClickListener {

    void onItemClick(TestbankBean testbankBean);
  }
}
