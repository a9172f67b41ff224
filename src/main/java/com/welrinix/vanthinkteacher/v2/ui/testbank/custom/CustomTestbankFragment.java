/*
 * Supplies the "custom" type to the shared list base class and sets up the row binders for bills,
 * questions and papers. Every click and edit listener installed here passes the tapped bean to
 * showAddToPublicDialog. The callback that method hands to builder.c passes that same bean to
 * presenter.addToPublicBank.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.custom;

import androidx.annotation.NonNull;

import b.a.a.b_2;
import b.a.a.f_2;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.paper.PaperBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.RecommendBillItemBinder;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.RecommendPaperItemBinder;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.RecommendTestbankItemBinder;
import com.welrinix.vanthinkteacher.v2.ui.testbank.base.BaseTestbankListFragment;

import h.a.a.e_2;

public class CustomTestbankFragment extends BaseTestbankListFragment {

    /**
     * Returns a new instance with no arguments, since the type comes from getTestbankType instead.
     */
    public static CustomTestbankFragment setupViews() {
        return new CustomTestbankFragment();
    }

    @Override
    public String getTestbankType() {
        // This is the same string CustomActivity passes to FilterFragment.newInstance.
        return "custom";
    }

    /**
     * item is typed Object because it may be a TestbankBillBean, TestbankBean or PaperBean, and it
     * is final so the callback can capture it.
     */
    private void showAddToPublicDialog(final Object item) {
        f_2.e_2 builder = new f_2.e_2(getContext());
        builder.e("加入公共题库");
        builder.a("确定加入公共题库吗?");
        builder.e(R.string.cancel);
        builder.f(R.string.confirm);
        builder.c(new f_2.n() {
            // The callback ignores dialog and which and passes the captured item on unchanged.
            @Override
            public void a(@NonNull f_2 dialog, @NonNull b_2 which) {
                presenter.addToPublicBank(item);
            }
        });
        builder.d();
    }

    @Override
    public void setAdapter(e_2 adapter) {

        // The bill binder gets only an edit listener, while the question and paper binders route
        // both item taps and edit taps to the same dialog.
        RecommendBillItemBinder biller = new RecommendBillItemBinder();
        biller.setEditClickListener(new RecommendBillItemBinder.OnBillEditListener() {
            @Override
            public void onEditClick(TestbankBillBean testbankBillBean) {
                showAddToPublicDialog(testbankBillBean);
            }
        });
        adapter.a(TestbankBillBean.class, biller);

        RecommendTestbankItemBinder binder = new RecommendTestbankItemBinder(true);
        binder.setItemClickListener(new RecommendTestbankItemBinder.OnRecommendItemClickListener() {
            @Override
            public void onItemClick(TestbankBean bean) {
                showAddToPublicDialog(bean);
            }
        });
        binder.setEditClickListener(new RecommendTestbankItemBinder.OnRecommendEditListener() {
            @Override
            public void onEditClick(TestbankBean bean) {
                showAddToPublicDialog(bean);
            }
        });
        adapter.a(TestbankBean.class, binder);

        RecommendPaperItemBinder paperBinder = new RecommendPaperItemBinder();
        paperBinder.setEditClickListener(new RecommendPaperItemBinder.OnPaperEditListener() {
            @Override
            public void onEditClick(PaperBean bean) {
                showAddToPublicDialog(bean);
            }
        });
        paperBinder.setItemClickListener(new RecommendPaperItemBinder.OnPaperItemClickListener() {
            @Override
            public void onItemClick(PaperBean bean) {
                showAddToPublicDialog(bean);
            }
        });

        adapter.a(PaperBean.class, paperBinder);
    }
}
