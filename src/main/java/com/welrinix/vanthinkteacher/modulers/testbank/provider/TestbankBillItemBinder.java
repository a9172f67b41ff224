/*
 * Binds TestbankBillBean items into rows from item_test_banks; a tap on a row opens
 * TestbankBillDetailFragment inside FragmentContainerActivity and passes the bill as JSON. The
 * a(holder, item) method stores the item on the holder after calling super.a. The click handler,
 * created once in the holder's constructor, reads that stored bill at tap time, so a recycled row
 * opens the bill it currently shows.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.TestbankBillDetailFragment;

public class TestbankBillItemBinder extends BaseTestBankItemBinder<TestbankBillBean, TestbankBillItemBinder.BillHolder> {

    @NonNull
    @Override
    protected BillHolder a(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        return new BillHolder(inflater.inflate(R.layout.item_test_banks, parent, false));
    }

    @Override
    protected void a(@NonNull BillHolder holder, @NonNull TestbankBillBean item) {
        super.a(holder, item);
        holder.bill = item;
    }

    class BillHolder extends BaseTestBankItemBinder.Holder {
        TestbankBillBean bill;

        public BillHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The bill is passed as a Gson JSON string under the key billBean, and a new
                    // Gson is built for each tap.
                    bundle.putString("billBean", new Gson().toJson(bill));
                    FragmentContainerActivity.start(itemView.getContext(), TestbankBillDetailFragment.class, bundle);
                }
            });
        }
    }
}
