/*
 * Shows a paged list that mixes testbank entries and testbank bills, and lets a row be deleted
 * after a confirmation dialog. onRefresh loads page 1 using the current scope, sort field, search
 * text and subject filter, and replaces the rows. onLoadMore appends later pages and moves the
 * load-more footer back to the end. Search and filter callbacks update those parameters and start
 * a refresh. All rows live in the items list that backs the adapter, so each request ends with
 * notifyDataChanged in a doFinally step.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.testbank.TestbankApi;
import com.welrinix.vanthinkteacher.bean.BasePageBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankItemBean;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkteacher.library.callback.ApiCallback;
import com.welrinix.vanthinkteacher.library.fragment.BaseListFragment;
import com.welrinix.vanthinkteacher.library.listener.OnChildClickListener;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;
import com.welrinix.vanthinkteacher.library.widgets.LoadMoreFooter;
import com.welrinix.vanthinkteacher.modulers.home.HomeActivity;
import com.welrinix.vanthinkteacher.modulers.homework.activity.GameActivity;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.MyRecommendTestbankBillItemViewProvider;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.MyRecommendTestbankItemViewProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendTestbankListFragment extends BaseListFragment<MultiTypeAdapter>
        implements OnChildClickListener, HomeActivity.HomeFragmentListener, TestbankFilterFragment.OnFilterChangeListener {

    /**
     * Backing list for the adapter: TestbankBean and TestbankBillBean rows, followed by
     * loadMoreItem once at least one row has loaded.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Overwritten from the arguments in initView, then passed to every list request and to the
     * bill row provider.
     */
    private String scope = "all";
    /**
     * Holds only "title" or "author", because onSearch falls back to "title" for any other field.
     */
    private String sortField = "title";
    /**
     * Both start null and go as they are into each list request until onSearch or onFilterChanged
     * sets them.
     */
    private String searchText;
    private String subjectFilter;

    /**
     * Stores scope under the "scope" argument key, which initView reads back.
     */
    public static MyRecommendTestbankListFragment newInstance(String scope) {
        MyRecommendTestbankListFragment fragment = new MyRecommendTestbankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scope", scope);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for search callbacks only when the host is HomeActivity; other hosts do not
        // get this fragment registered here.
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).setSearchListener(this);
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        // createAdapter hands scope to the bill row provider, so scope has to be read before the
        // adapter is built; the first load starts right after setup.
        scope = getArguments().getString("scope");
        super.initView(bundle);
        onRefresh();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        MyRecommendTestbankBillItemViewProvider billItemViewProvider = new MyRecommendTestbankBillItemViewProvider(scope);
        billItemViewProvider.setChildClickListener(this);
        adapter.register(TestbankBillBean.class, billItemViewProvider);
        MyRecommendTestbankItemViewProvider provider = new MyRecommendTestbankItemViewProvider(true);
        provider.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the TestbankBean provider gets this listener, so the clicked position holds
                // a TestbankBean.
                TestbankBean testbankBean = (TestbankBean) items.get(position);
                GameActivity.start(getContext(), testbankBean.getDetailUrl(), "详情", testbankBean.getId(), false);
            }
        });
        // Both providers send child clicks to onChildClick, which opens the delete confirmation.
        provider.setChildClickListener(this);
        adapter.register(TestbankBean.class, provider);
        return adapter;
    }

    /**
     * The row is captured when the dialog opens, and deletion runs only from the confirm
     * button.
     */
    private void confirmDelete(final int position) {
        final Object target = items.get(position);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .title("删除")
                .content("确定删除该推荐吗?")
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction dialogAction) {
                        // The position is looked up again at confirm time because a refresh or
                        // load-more may have changed the list while the dialog was open; if the
                        // row is gone, nothing is deleted.
                        int index = items.indexOf(target);
                        if (index >= 0) {
                            deleteItem(index);
                        }
                    }
                });
        builder.show();
    }

    private void deleteItem(final int position) {
        // Kept so the success handler removes this exact object, even if rows shift while the
        // request runs.
        final Object target = items.get(position);
        String item = null;
        String type = null;
        // The request sends a bracketed one-id list and a type: id 42 on a testbank row gives item
        // "[42]" and type "testbank", and a bill row gives type "bill"; a row of any other type
        // leaves both null.
        if (items.get(position) instanceof TestbankBean) {
            item = "[" + ((TestbankBean) items.get(position)).getId() + "]";
            type = "testbank";

        } else if (items.get(position) instanceof TestbankBillBean) {
            item = "[" + ((TestbankBillBean) items.get(position)).getId() + "]";
            type = "bill";
        }
        TestbankApi.deleteRecommend(type, item)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success or failure, so the loading dialog closes and the
                        // adapter picks up the removal either way.
                        hideLoadingDialog();
                        notifyDataChanged();
                    }
                })
                .subscribe(new ApiCallback(getDisposables()) {
                    @Override
                    public void onSuccess(Object o) {
                        onDeleted((String) o);
                    }

                    public void onDeleted(String result) {
                        showToast("删除成功");
                        // Removes the row that was confirmed, wherever it now sits.
                        items.remove(target);
                        // only the load-more footer is left
                        if (items.size() == 1) {
                            items.remove(loadMoreItem);
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        // Always asks for page 1, whatever page was loaded last.
        TestbankApi.getRecommendList(this.scope, 1, getPageSize(), sortField, searchText, subjectFilter)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        setRefreshing(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        setRefreshing(false);
                        notifyDataChanged();
                    }
                })
                .subscribe(new ApiCallback<BasePageBean<TestbankItemBean>>(getDisposables()) {
                    @Override
                    public void onSuccess(BasePageBean<TestbankItemBean> o) {
                        // Rows are cleared only on success, so a failed refresh keeps the old
                        // rows.
                        items.clear();
                        // Page 1 is now loaded, so the next onLoadMore asks for page 2.
                        setPage(2);
                        setTimeNode(o.getTimeNode());
                        for (TestbankItemBean t : o.getList()) {
                            // Type 0 maps to a testbank row and type 1 to a bill row; other types
                            // are dropped, so a page can add fewer rows than the server returned.
                            if (t.getType() == 0) {
                                items.add(t.getTestbankBean());
                            } else if (t.getType() == 1) {
                                items.add(t.getTestbankBillBean());
                            }
                        }
                        // With no rows the footer is not added and the list stays empty.
                        if (items.size() > 0) {
                            items.add(loadMoreItem);
                            // The end check uses the raw server count: 30 or more entries keeps
                            // loading, 29 or fewer shows TheEnd.
                            if (o.getList().size() < 30) {
                                setLoadState(LoadMoreFooter.LoadState.TheEnd);
                            } else {
                                setLoadState(LoadMoreFooter.LoadState.Loading);
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Uses getPage(), so the first call after a refresh asks for page 2, then 3, and so on; no
        // refresh spinner is shown here.
        TestbankApi.getRecommendList(scope, getPage(), getPageSize(), sortField, searchText, subjectFilter)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        notifyDataChanged();
                    }
                })
                .subscribe(new ApiCallback<BasePageBean<TestbankItemBean>>(getDisposables()) {
                    @Override
                    public void onSuccess(BasePageBean<TestbankItemBean> o) {
                        // The page advances only on success, so a failed page is requested again
                        // next time.
                        setPage(getPage() + 1);
                        // The footer is taken out and added back so it stays the last item after
                        // the new rows.
                        items.remove(loadMoreItem);
                        for (TestbankItemBean t : o.getList()) {
                            if (t.getType() == 0) {
                                items.add(t.getTestbankBean());
                            } else if (t.getType() == 1) {
                                items.add(t.getTestbankBillBean());
                            }
                        }
                        items.add(loadMoreItem);
                        if (o.getList().size() < 30) {
                            setLoadState(LoadMoreFooter.LoadState.TheEnd);
                        } else {
                            setLoadState(LoadMoreFooter.LoadState.Loading);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_testbank_bill_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.bank_star_empty;
    }

    @OnClick(R.id.fab_pool)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_pool:
                FragmentContainerActivity.start(getContext(), TestbankPoolFragment.class, null);
                break;
        }
    }

    @Override
    public void onFilterChanged(String subjectFilter) {
        // A new subject filter keeps the current search and sort and reloads from page 1.
        this.subjectFilter = subjectFilter;
        onRefresh();
    }

    @Override
    public void onSearch(String field, String key) {
        this.sortField = field;
        // For example, onSearch("date", "abc") stores sortField "title" and searchText "abc"; the
        // key replaces the previous search even when it is null or empty.
        if (!"title".equals(field) && !"author".equals(field)) {
            this.sortField = "title";
        }
        this.searchText = key;
        onRefresh();
    }

    @Override
    public void onChildClick(View view, int position) {
        confirmDelete(position);
    }
}
