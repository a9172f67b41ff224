/*
 * Binds test bank items into rows of a sort list, adding no views or data of its own. Both binding
 * callbacks cast to SortHolder and HomeworkTestbankBean and pass through bindItem to the base
 * class's binding. The creation callback inflates the sort row layout into a SortHolder, so every
 * displayed field comes from the base binder.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.BaseTestBankItemBinder;
import com.welrinix.vanthinkteacher.v2.bean.TestBankInfoProvider;

public class TestbankSortItemViewBinder extends BaseTestBankItemBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // A ClassCastException is thrown if the item is not a HomeworkTestbankBean, so the binder
        // must only be registered for that type.
        bindItem((SortHolder) holder, (HomeworkTestbankBean) item);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseTestBankItemBinder.Holder holder,
            @NonNull TestBankInfoProvider item) {
        bindItem((SortHolder) holder, (HomeworkTestbankBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    protected SortHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row layout must contain the views the base holder expects, because all binding is
        // left to it.
        View view = inflater.inflate(R.layout.item_test_bank_sort, parent, false);
        return new SortHolder(view);
    }

    protected void bindItem(@NonNull SortHolder holder, @NonNull HomeworkTestbankBean item) {
        // Calls the base class's typed binding directly, since this binder sets nothing of its
        // own.
        super.onBindViewHolder(holder, item);
    }

    /**
     * Declares no view fields, so the ButterKnife.bind call below has no fields of this class to
     * fill.
     */
    class SortHolder extends Holder {

        SortHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
