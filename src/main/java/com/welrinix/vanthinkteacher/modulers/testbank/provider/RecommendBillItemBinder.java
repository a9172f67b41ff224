/*
 * Renders TestbankBillBean rows in the shared item_test_bank_function layout. The editable flag
 * decides whether the edit icon shows, and its taps go to an optional edit listener. A row tap
 * always opens the bill's detail screen: the holder keeps the bill bound by a, and serializes it
 * into the screen's arguments when the tap happens.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.TestbankBillDetailFragment;

public class RecommendBillItemBinder extends
    BaseTestBankItemBinder<TestbankBillBean, RecommendBillItemBinder.BillHolder> {

  /**
   * Defaults to true, so the no-argument constructor shows the edit icon.
   */
  private boolean editable = true;
  private OnBillEditListener editListener;


  public RecommendBillItemBinder(boolean editable) {
    this.editable = editable;
  }

  public RecommendBillItemBinder() {

  }

  public void setEditClickListener(
      OnBillEditListener editListener) {
    this.editListener = editListener;
  }

  @NonNull
  @Override
  protected BillHolder a(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    return new BillHolder(inflater.inflate(R.layout.item_test_bank_function, parent, false));
  }

  @Override
  protected void a(@NonNull BillHolder holder, @NonNull TestbankBillBean
      item) {
    super.a(holder, item);
    // The row click installed in BillHolder reads this field, so it must be assigned on every bind
    // for a recycled holder to open the right bill.
    holder.bean = item;
    if (editable) {
      holder.ivEdit.setVisibility(View.VISIBLE);
    } else {
      holder.ivEdit.setVisibility(View.GONE);
    }
    holder.ivEdit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (editListener != null) {
          editListener.onEditClick(item);
        }
      }
    });
  }

  class BillHolder extends BaseTestBankItemBinder.Holder {

    TestbankBillBean bean;
    @BindView(R.id.iv_eg)
    ImageView ivEdit;

    public BillHolder(View itemView) {
      super(itemView);
      // Installed once per holder at creation, not on each bind. The click reads bean at tap time,
      // and a refreshes bean on every bind.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Bundle bundle = new Bundle();
          // The bill is turned into JSON with Gson and passed under the key billBean to
          // TestbankBillDetailFragment, hosted in FragmentContainerActivity.
          bundle.putString("billBean", new Gson().toJson(bean));
          FragmentContainerActivity
              .start(itemView.getContext(), TestbankBillDetailFragment.class,
                  bundle);
        }
      });

    }
  }

  public interface OnBillEditListener {

    void onEditClick(TestbankBillBean bean);
  }
}
