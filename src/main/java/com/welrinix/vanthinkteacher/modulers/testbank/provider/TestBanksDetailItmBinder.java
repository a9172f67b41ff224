/*
 * Binds TestbankBean items into check-box rows from item_test_bank_check. The showCheckBox flag,
 * fixed at construction, shows or removes the box. A tap on the box reports the row's adapter
 * position to OnItemClickListener, while a tap elsewhere on the row hands the bound bean to
 * OnBeanClickListener. Both listeners are optional and read at tap time.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;

/**
 * desc: 题库详情模块
 */
public class TestBanksDetailItmBinder extends BaseTestBankItemBinder<TestbankBean, TestBanksDetailItmBinder.Holder> {


    private OnItemClickListener itemClickListener;
    private OnBeanClickListener beanClickListener;
    private boolean showCheckBox;

    public TestBanksDetailItmBinder(boolean showCheckBox) {
        super();
        this.showCheckBox = showCheckBox;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setBeanClickListener(OnBeanClickListener beanClickListener) {
        this.beanClickListener = beanClickListener;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_test_bank_check, parent, false));
    }

    /**
     * Runs on each bind, including rebinding a recycled holder. Visibility, checked state and both
     * handlers are therefore reset every time, and the row handler captures this call's item.
     */
    @Override
    protected void onBindViewHolder(@NonNull final Holder holder, @NonNull final TestbankBean item) {
        super.onBindViewHolder(holder, item);
        if (showCheckBox) {
            holder.cbAdd.setVisibility(View.VISIBLE);
        } else {
            holder.cbAdd.setVisibility(View.GONE);
        }
        // A tap flips the box on screen, but the next bind restores it from the bean.
        holder.cbAdd.setChecked(item.isChecked());
        holder.cbAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position -1 means the holder has no adapter slot, for example after its item was
                // removed, so the tap is dropped.
                if (holder.getAdapterPosition() != -1 && itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beanClickListener != null) {
                    beanClickListener.onBeanClick(item);
                }
            }
        });
    }

    class Holder extends BaseTestBankItemBinder.Holder {
        @BindView(R.id.cb_add)
        CheckBox cbAdd;

        public Holder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnBeanClickListener {
        void onBeanClick(TestbankBean item);
    }
}
