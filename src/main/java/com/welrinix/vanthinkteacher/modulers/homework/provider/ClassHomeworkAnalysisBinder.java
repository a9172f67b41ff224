/*
 * Renders one homework test-bank item in a class analysis list. The base binder fills the common
 * fields first; this binder then adds the class's first-round average accuracy and enables the cup
 * icon except for four game ids. Cup clicks and row clicks go to two optional listeners, each
 * given the holder's adapter position. The cup listener comes through the constructor and the row
 * listener through a setter; if either is null, that click is ignored.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.library.b.OnItemClickListener;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.BaseTestBankItemBinder;
import com.welrinix.vanthinkteacher.v2.bean.TestBankInfoProvider;

public class ClassHomeworkAnalysisBinder extends BaseTestBankItemBinder {

  private OnItemClickListener cupClickListener;

  private OnItemClickListener itemClickListener;


  public ClassHomeworkAnalysisBinder(OnItemClickListener cupClickListener) {

    this.cupClickListener = cupClickListener;
  }

  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    return createViewHolder(inflater, parent);
  }

  @NonNull
  protected TestBankHolder createViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    return new TestBankHolder(
        inflater.inflate(R.layout.item_test_bank_homework_analysis, parent, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    // The casts assume the adapter registers this binder only for HomeworkTestbankBean items; any
    // other type would throw ClassCastException.
    bindHomework((TestBankHolder) holder, (HomeworkTestbankBean) item);
  }

  /**
   * Same path as onBindViewHolder for callers that bind through the base Holder and
   * TestBankInfoProvider types; the holder must be a TestBankHolder and the item a
   * HomeworkTestbankBean.
   */
  protected void bindHolder(@NonNull Holder holder, @NonNull TestBankInfoProvider item) {
    bindHomework((TestBankHolder) holder, (HomeworkTestbankBean) item);
  }

  protected void bindHomework(@NonNull final TestBankHolder holder,
      @NonNull HomeworkTestbankBean item) {
    // The base fields are bound first, then the lines below add the status text and the cup.
    super.onBindViewHolder(holder, item);
    holder.tvTestbankStatus.setText("全班首轮平均成绩 " + item.accuracy + "%");
    // The cup is disabled for game ids 16, 23, 19 and 20; its click listener is still attached,
    // but a disabled view does not normally deliver clicks.
    holder.ivCup
        .setEnabled(item.getGameId() != 16 && item.getGameId() != 23 && item.getGameId() != 19
            && item.getGameId() != 20);
    holder.ivCup.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (cupClickListener != null) {
          // The position is read at click time, not bind time, so it reflects moves since binding;
          // it can be RecyclerView.NO_POSITION while the item is being removed.
          cupClickListener.onItemClick(v, holder.getAdapterPosition());
        }
      }
    });

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, holder.getAdapterPosition());
        }
      }
    });
  }

  class TestBankHolder extends BaseTestBankItemBinder.Holder {

    @BindView(R.id.tv_testbank_status)
    TextView tvTestbankStatus;
    @BindView(R.id.iv_cup)
    ImageView ivCup;

    public TestBankHolder(View itemView) {
      super(itemView);

      // The number view from the base holder is hidden on every row of this list.
      testBankNum.setVisibility(View.GONE);

      ButterKnife.bind(this, itemView);

      // This empty listener is replaced by the one set in bindHomework each time the row is bound.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
      });
    }
  }
}
