/*
 * Renders PaperBean rows in the shared layout. The edit icon's visibility is fixed by editVisible,
 * and taps go to two optional listeners. Unlike editable in the test-bank binders, no flag gates
 * the row tap: it reaches itemClickListener whenever one is set. The row click is installed once
 * per holder and reads holder.bean, while the edit click is rebuilt on each bind around the bound
 * item.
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
import com.welrinix.vanthinkteacher.bean.paper.PaperBean;

public class RecommendPaperItemBinder extends
    BaseTestBankItemBinder<PaperBean, RecommendPaperItemBinder.BillHolder> {

  private OnPaperItemClickListener itemClickListener;
  /**
   * Defaults to true, so the no-argument constructor leaves the edit icon visible.
   */
  private boolean editVisible = true;
  private OnPaperEditListener editClickListener;

  public RecommendPaperItemBinder(boolean editVisible) {
    this.editVisible = editVisible;
  }

  public RecommendPaperItemBinder() {

  }

  public void setItemClickListener(
      OnPaperItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }


  public void setEditClickListener(
      OnPaperEditListener editClickListener) {
    this.editClickListener = editClickListener;
  }

  @NonNull
  @Override
  protected BillHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    return new BillHolder(inflater.inflate(R.layout.item_test_bank_function, parent, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull BillHolder holder, @NonNull PaperBean
      item) {
    super.onBindViewHolder(holder, item);
    // Must be set on each bind, because the row click in BillHolder reports this field. Without
    // it, a recycled holder would report the paper it showed before.
    holder.bean = item;
    holder.ivEdit.setVisibility(editVisible ? View.VISIBLE : View.GONE);
    // Sets the icon to ic_eg on every bind, so a recycled holder always shows this drawable.
    holder.ivEdit.setImageResource(R.drawable.ic_eg);
    holder.ivEdit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (editClickListener != null) {
          editClickListener.onEditClick(item);
        }
      }
    });
  }

  class BillHolder extends BaseTestBankItemBinder.Holder {

    @BindView(R.id.iv_eg)
    ImageView ivEdit;
    PaperBean bean;

    public BillHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Installed once when the holder is created. itemClickListener is read from the binder at
      // tap time, so it may be set after holders exist.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(bean);
          }
        }
      });
    }
  }

  public interface OnPaperItemClickListener {

    void onItemClick(PaperBean bean);
  }

  public interface OnPaperEditListener {

    void onEditClick(PaperBean bean);
  }


}
