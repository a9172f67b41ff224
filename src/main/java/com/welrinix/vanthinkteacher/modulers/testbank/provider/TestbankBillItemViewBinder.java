/*
 * Renders test bank bills as rows that open a bill detail screen when tapped. Each bind stores the
 * bean on its holder. A tap serializes that bean to JSON and passes it in a bundle to a fragment
 * container activity that hosts the detail fragment. The overridden methods named a are the create
 * and bind hooks, and they route through createHolder and bindHolder.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.TestbankBillDetailFragment;
import com.welrinix.vanthinkteacher.v2.bean.TestBankInfoProvider;

public class TestbankBillItemViewBinder extends BaseTestBankItemBinder<TestbankBillBean, TestbankBillItemViewBinder.BillHolder> {

    class BillHolder extends BaseTestBankItemBinder.Holder {
        TestbankBillBean bill;

        public BillHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The bill is passed as a JSON string under the key billBean rather than as
                    // the object itself.
                    bundle.putString("billBean", new Gson().toJson(bill));
                    FragmentContainerActivity.start(itemView.getContext(), TestbankBillDetailFragment.class, bundle);
                }
            });
        }
    }

    @NonNull
    @Override
    protected BillHolder a(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    protected BillHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BillHolder(inflater.inflate(R.layout.item_test_banks, parent, false));
    }

    @Override
    protected void a(@NonNull BillHolder holder, @NonNull TestbankBillBean item) {
        // Both arguments already have the concrete types, so this call picks the bindHolder
        // overload taking BillHolder and TestbankBillBean, not the cast-based one.
        bindHolder(holder, item);
    }

    protected void bindHolder(@NonNull BaseTestBankItemBinder.Holder holder, @NonNull TestBankInfoProvider info) {
        bindHolder((BillHolder) holder, (TestbankBillBean) info);
    }

    protected void bindHolder(@NonNull final BillHolder holder, @NonNull final TestbankBillBean bean) {
        // The superclass binding runs before the bean is stored, and the stored field is what the
        // next tap serializes.
        super.a(holder, bean);
        holder.bill = bean;
    }

}
