/*
 * Sets up the recommendation list by registering one item binder each for bills, testbanks and
 * papers on the shared adapter. Every edit and click callback on these binders ends in
 * confirmDelete. That method shows a confirmation dialog and hands the tapped bean to the
 * inherited presenter's delete only when the positive button is pressed. getCategory returns
 * "send", the same key RecommendActivity passes to the drawer's FilterFragment.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.recommend;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.paper.PaperBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.RecommendBillItemBinder;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.RecommendPaperItemBinder;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.RecommendTestbankItemBinder;
import com.welrinix.vanthinkteacher.v2.ui.testbank.base.BaseTestbankListFragment;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * send list .
 */

public class RecommendListFragment extends BaseTestbankListFragment {

    public static RecommendListFragment newInstance() {
        return new RecommendListFragment();
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // The edit callback of a bill row leads to deletion, not to editing.
        RecommendBillItemBinder billItemBinder = new RecommendBillItemBinder(false);
        billItemBinder.setEditListener(new RecommendBillItemBinder.OnEditClickListener() {

            @Override
            public void onEditClick(TestbankBillBean bean) {
                confirmDelete(bean);
            }
        });
        adapter.register(TestbankBillBean.class, billItemBinder);

        // Both a plain tap and the edit action on a testbank row open the same delete
        // confirmation.
        RecommendTestbankItemBinder testbankItemBinder = new RecommendTestbankItemBinder(true, false);
        testbankItemBinder.setItemClickListener(new RecommendTestbankItemBinder.OnItemClickListener() {
            @Override
            public void onItemClick(TestbankBean bean) {
                confirmDelete(bean);
            }
        });
        testbankItemBinder.setEditListener(new RecommendTestbankItemBinder.OnEditClickListener() {
            @Override
            public void onEditClick(TestbankBean bean) {
                confirmDelete(bean);
            }
        });
        adapter.register(TestbankBean.class, testbankItemBinder);

        RecommendPaperItemBinder paperItemBinder = new RecommendPaperItemBinder(false);
        paperItemBinder.setEditListener(new RecommendPaperItemBinder.OnPaperEditListener() {

            @Override
            public void onPaperEdit(PaperBean bean) {
                confirmDelete(bean);
            }
        });
        // Paper rows behave like testbank rows: click and edit both ask to delete.
        paperItemBinder.setClickListener(new RecommendPaperItemBinder.OnPaperClickListener() {
            @Override
            public void onPaperClick(PaperBean bean) {
                confirmDelete(bean);
            }
        });
        adapter.register(PaperBean.class, paperItemBinder);
    }

    /**
     * The parameter is Object so all three bean types share one dialog. The bean is passed to
     * presenter.delete unchanged, and the negative button only closes the dialog.
     */
    private void confirmDelete(final Object item) {
        new MaterialDialog.Builder(getContext()).title("删除").content("确定删除该推荐吗?")
                .negativeText(R.string.cancel).positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter.delete(item);
                    }
                }).show();
    }

    @Override
    public String getCategory() {
        // Must match the "send" key given to FilterFragment in RecommendActivity so that list and
        // filter use the same category.
        return "send";
    }
}
