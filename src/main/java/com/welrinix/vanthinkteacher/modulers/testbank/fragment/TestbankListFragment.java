/*
 * Shows a paged list of test bank entries of two kinds, fetched for one scope with the current
 * search field, keyword and label filter. A refresh loads page 1 and replaces the list. Loading
 * more fetches the counter's page, appends it and advances the counter, and both paths store or
 * reuse a time node from the response. The HomeActivity search box and the filter drawer both feed
 * this fragment, and each change restarts from page 1. A footer item at the end of a non-empty
 * list carries the load-more state, which a page of fewer than 30 entries sets to the end.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.data.testbank.TestbankApi;
import com.welrinix.vanthinkteacher.bean.BasePageBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankItemBean;
import com.welrinix.vanthinkteacher.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;
import com.welrinix.vanthinkteacher.library.rx.ApiCallback;
import com.welrinix.vanthinkteacher.library.fragment.BaseListFragment;
import com.welrinix.vanthinkteacher.library.widgets.LoadMoreView;
import com.welrinix.vanthinkteacher.modulers.home.HomeActivity;
import com.welrinix.vanthinkteacher.modulers.homework.activity.GameActivity;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.TestbankBillDetailsItemViewProvider;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.TestbankBillItemViewProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TestbankListFragment extends BaseListFragment<MultiTypeAdapter> implements HomeActivity.OnSearchListener, TestbankFilterFragment.OnFilterChangeListener {

    /**
     * Holds TestbankBean and TestbankBillBean entries followed by the footer item. The adapter
     * draws each entry by its class.
     */
    private final List<Object> items = new ArrayList<>();
    private String scope = "all";

    private String searchField = "title";
    private String keyword;
    /**
     * Label filter JSON from the filter drawer, null until the first reported change.
     */
    private String labelFilter;

    public static TestbankListFragment newInstance(String type) {
        TestbankListFragment fragment = new TestbankListFragment();
        Bundle args = new Bundle();
        args.putString("scope", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a HomeActivity host gets search wired. In any other host this fragment registers
        // for no search.
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).setOnSearchListener(this);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The scope must be read before the adapter is built, since createAdapter passes it to the
        // bill provider.
        scope = getArguments().getString("scope");
        super.initViews(savedInstanceState);
        onRefresh();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(TestbankBillBean.class, new TestbankBillItemViewProvider(scope));

        TestbankBillDetailsItemViewProvider provider = new TestbankBillDetailsItemViewProvider(false);
        provider.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes items directly. This listener is registered for
                // TestbankBean, so the entry at that position is one.
                TestbankBean item = (TestbankBean) items.get(position);
                GameActivity.start(getContext(), item.getDetailUrl(), "详情", item.getId(), false);
            }
        });
        adapter.register(TestbankBean.class, provider);
        return adapter;
    }

    @Override
    public void onRefresh() {
        // Always asks for page 1, with the stored time node, search field, keyword and filter.
        TestbankApi.getTestbankList(scope, 1, getTimeNode(), searchField, keyword, labelFilter)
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
                .subscribe(new ApiCallback<BasePageBean<TestbankItemBean>>(getViewContext()) {
                    @Override
                    public void onSuccess(BasePageBean<TestbankItemBean> data) {
                        items.clear();
                        // Page 1 is in hand, so the next onLoadMore asks for page 2.
                        setPage(2);

                        // The time node from the response is kept and sent with every later page
                        // request.
                        setTimeNode(data.getTimeNode());
                        for (TestbankItemBean item : data.getList()) {
                            // Type 0 becomes a TestbankBean and type 1 a TestbankBillBean, and any
                            // other type is dropped.
                            if (item.getType() == 0) {
                                items.add(item.getTestbankBean());
                            } else if (item.getType() == 1) {
                                items.add(item.getTestbankBillBean());
                            }
                        }

                        // An empty result gets no footer. Only the returned page is counted:
                        // fewer than 30 means the end.
                        if (items.size() > 0) {
                            items.add(footerItem);
                            if (data.getList().size() < 30) {
                                setLoadMoreState(LoadMoreView.State.TheEnd);
                            } else {
                                setLoadMoreState(LoadMoreView.State.Loading);
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Requests the stored page. The counter only advances on success, so a retry after an
        // error asks for the same page again.
        TestbankApi.getTestbankList(scope, getPage(), getTimeNode(), searchField, keyword, labelFilter)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        notifyDataChanged();
                    }
                })
                .subscribe(new ApiCallback<BasePageBean<TestbankItemBean>>(getViewContext()) {
                    @Override
                    public void onSuccess(BasePageBean<TestbankItemBean> data) {
                        setPage(getPage() + 1);
                        // The footer is taken off and put back so it stays the last entry after
                        // the new page is appended.
                        items.remove(footerItem);
                        for (TestbankItemBean item : data.getList()) {
                            if (item.getType() == 0) {
                                items.add(item.getTestbankBean());
                            } else if (item.getType() == 1) {
                                items.add(item.getTestbankBillBean());
                            }
                        }

                        items.add(footerItem);
                        // Counts raw entries, dropped types included. For example, a page of 30
                        // with two unknown types shows 28 entries but still stays in Loading.
                        if (data.getList().size() < 30) {
                            setLoadMoreState(LoadMoreView.State.TheEnd);
                        } else {
                            setLoadMoreState(LoadMoreView.State.Loading);
                        }
                    }

                    // Both failure callbacks put the footer into the error state and leave the
                    // page counter and items as they were.
                    @Override
                    public void onError(String errorMessage) {
                        setLoadMoreState(LoadMoreView.State.Error);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        setLoadMoreState(LoadMoreView.State.Error);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_testbank_bill_list;
    }

    @OnClick(R.id.fab_pool)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_pool:
                // Opens TestbankPoolFragment in a container activity with no arguments.
                FragmentContainerActivity.start(getContext(), TestbankPoolFragment.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFilterChanged(String descriptor) {
        // Stores the drawer's JSON and reloads from page 1 so the list matches it.
        labelFilter = descriptor;
        onRefresh();
    }

    @Override
    public void onSearch(String field, String value) {
        searchField = field;
        // Any field other than title or author falls back to title, so a field of "tag" searches
        // titles.
        if (!"title".equals(field) && !"author".equals(field)) {
            searchField = "title";
        }

        // The keyword is kept even when the field was replaced.
        keyword = value;
        onRefresh();
    }
}
