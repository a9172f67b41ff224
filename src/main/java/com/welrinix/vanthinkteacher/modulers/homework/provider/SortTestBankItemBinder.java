/*
 * Row binder that inflates the item_test_bank_sort layout for HomeworkTestbankBean items. All
 * binding of data is left to BaseTestBankItemBinder.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.BaseTestBankItemBinder;

public class SortTestBankItemBinder
        extends BaseTestBankItemBinder<HomeworkTestbankBean, SortTestBankItemBinder.SortTestBankViewHolder> {

    @NonNull
    @Override
    protected SortTestBankViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                       @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_test_bank_sort, parent, false);
        return new SortTestBankViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull SortTestBankViewHolder holder, @NonNull HomeworkTestbankBean item) {
        // Adds nothing to the base binding, so rows show whatever the base class sets.
        super.onBindViewHolder(holder, item);
    }

    /**
     * Extends the base class's Holder without adding fields. ButterKnife.bind in the constructor
     * attaches any annotated views against the inflated layout.
     */
    class SortTestBankViewHolder extends Holder {

        SortTestBankViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
