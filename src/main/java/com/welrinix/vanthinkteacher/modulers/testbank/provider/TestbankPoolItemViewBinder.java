/*
 * Binds TestbankBean items into check-box rows from item_test_bank_check. A tap on the box asks
 * the optional OnCheckChangeListener to apply the opposite of the bean's stored state at the row's
 * adapter position. A tap elsewhere on the row opens TestBankTopicActivity for that item's id. The
 * bean itself is not changed here.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity;

public class TestbankPoolItemViewBinder
        extends BaseTestBankItemBinder<TestbankBean, TestbankPoolItemViewBinder.PoolHolder> {

    private OnCheckChangeListener checkChangeListener;

    public void setCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    @NonNull
    @Override
    protected PoolHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        return new PoolHolder(inflater.inflate(R.layout.item_test_bank_check, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final PoolHolder holder,
                                    @NonNull final TestbankBean item) {
        super.onBindViewHolder(holder, item);
        // Taken once per bind and captured by the row click handler below.
        final Context context = holder.itemView.getContext();
        holder.cbChecked.setChecked(item.isChecked());
        holder.cbChecked.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != -1 && checkChangeListener != null) {
                // The new state comes from the bean, not the view: a bean with isChecked false
                // yields true. Position -1 means the holder has lost its adapter slot, so the tap
                // is dropped.
                checkChangeListener.onCheckChanged(v, !item.isChecked, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id is passed as a string, converted with String.valueOf.
                TestBankTopicActivity.launch(context, String.valueOf(item.getId()), false, false);
            }
        });

    }

    class PoolHolder extends BaseTestBankItemBinder.Holder {
        @BindView(R.id.cb_add)
        CheckBox cbChecked;

        public PoolHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(View view, boolean isChecked, int pos);
    }

}
