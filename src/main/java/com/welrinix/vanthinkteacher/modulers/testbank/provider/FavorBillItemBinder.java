/*
 * Shows a favorited test bill as a summary row with an edit icon. Tapping the row opens the bill
 * detail screen with the bill as JSON; tapping the icon hands the bill to the optional edit
 * listener. The holder keeps the bill last bound to it, because its row click listener is set once
 * at creation while rows are reused.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.TestbankBillDetailFragment;

/**
 * 收藏的试单.
 */
public class FavorBillItemBinder extends BaseTestBankItemBinder<TestbankBillBean, FavorBillItemBinder.BillHolder> {

    /**
     * Optional; when unset, the edit icon does nothing.
     */
    private BillEditListener editListener;

    public void setEditListener(BillEditListener editListener) {
        this.editListener = editListener;
    }

    @Override
    @NonNull
    protected BillHolder a(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false, leaving the RecyclerView to attach the row.
        View view = inflater.inflate(R.layout.item_test_bank_function, viewGroup, false);
        return new BillHolder(view);
    }

    @Override
    protected void a(@NonNull BillHolder holder, @NonNull final TestbankBillBean testbankBean) {
        super.a(holder, testbankBean);
        // Stored for the holder's row click listener, which is created once but must act on the
        // bill bound now.
        holder.bill = testbankBean;
        holder.ivEdit.setImageResource(R.drawable.ic_eg);
        holder.ivEdit.setVisibility(View.VISIBLE);
        // A new listener each bind captures this bill directly and reads editListener at click
        // time, so a listener set later still takes effect.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    editListener.onEdit(testbankBean);
                }
            }
        });
    }

    public interface BillEditListener {
        void onEdit(TestbankBillBean billBean);
    }

    class BillHolder extends Holder {
        TestbankBillBean bill;
        @BindView(R.id.iv_eg)
        ImageView ivEdit;

        public BillHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The detail screen gets the bill as a JSON string under the key billBean,
                    // taken from whatever bill this holder was last bound to.
                    bundle.putString("billBean", new Gson().toJson(bill));
                    FragmentContainerActivity.start(itemView.getContext(), TestbankBillDetailFragment.class, bundle);
                }
            });
        }
    }
}
