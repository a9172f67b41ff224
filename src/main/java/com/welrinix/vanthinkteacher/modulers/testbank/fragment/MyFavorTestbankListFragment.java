/*
 * Shows favorited testbank entries and bills together in one paged list, filtered by scope,
 * subject, keyword and sort field, and lets each row be added to a pool, labelled, recommended or
 * unfavorited through a dialog menu. onRefresh loads page 1 and rebuilds items, and loadMore
 * appends later pages; both keep the footer object as the last element whenever any row exists.
 * Unfavorite events arriving on the RxBus remove the matching row here too. Labelling takes two
 * steps: the menu stores editPosition and opens a label picker with request code 100, and
 * onActivityResult then sends the chosen label ids for that position. Filter and sort callbacks
 * store their values and reload from page 1.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.testbank.TestbankApi;
import com.welrinix.vanthinkteacher.bean.BasePageBean;
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankItemBean;
import com.welrinix.vanthinkteacher.event.favor.BillFavorEvent;
import com.welrinix.vanthinkteacher.event.favor.TestbankFavorEvent;
import com.welrinix.vanthinkteacher.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.listener.OnChildClickListener;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;
import com.welrinix.vanthinkteacher.library.rx.ApiCallback;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.library.fragment.BaseListFragment;
import com.welrinix.vanthinkteacher.library.widgets.LoadingFooter;
import com.welrinix.vanthinkteacher.modulers.home.HomeActivity;
import com.welrinix.vanthinkteacher.modulers.homework.activity.GameActivity;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.MyFavorTestbankBillItemViewProvider;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.MyFavorTestbankItemViewProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Child clicks from both row providers come back through onItemClick; the home and filter listener
 * callbacks only arrive once the fragment is registered with its host.
 */
public class MyFavorTestbankListFragment extends BaseListFragment<MultiTypeAdapter>
        implements OnChildClickListener, HomeActivity.HomeFragmentListener, TestbankFilterFragment.OnFilterChangeListener {

    /**
     * Defaults to "all" but is overwritten from the arguments in initData, so instances are
     * expected to come from newInstance.
     */
    private String scope = "all";

    /**
     * Backs the adapter directly and mixes TestbankBean rows, TestbankBillBean rows and the
     * footer; when rows exist, the footer is kept as the last element.
     */
    private final List<Object> items = new ArrayList<Object>();

    /**
     * Holds the row chosen for labelling between opening the label picker and its result arriving
     * in onActivityResult.
     */
    private int editPosition;

    /**
     * Only ever "title" or "author", set by onSortChanged.
     */
    private String sortField = "title";

    /**
     * Stays null until onSortChanged supplies one, and is passed to getFavorList as is.
     */
    private String keyword;

    /**
     * Stays null until onFilterChanged supplies one.
     */
    private String subject;

    /**
     * Stores the scope in the arguments bundle, so initData can read it back.
     */
    public static MyFavorTestbankListFragment newInstance(String scope) {
        MyFavorTestbankListFragment fragment = new MyFavorTestbankListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("scope", scope);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a HomeActivity host gets this fragment registered as its HomeFragmentListener;
        // other hosts skip the registration.
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).addHomeFragmentListener(this);
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // getArguments() returns null when the fragment was built without newInstance, and this
        // call would then throw.
        scope = getArguments().getString("scope");

        super.initData(savedInstanceState);

        // Starts the first load right away, before the event subscriptions below exist.
        onRefresh();

        // The subscription is kept with addDisposable alongside the fragment's other
        // subscriptions.
        addDisposable(RxBus.getDefault().toObservable(TestbankFavorEvent.class)
                .subscribe(new Consumer<TestbankFavorEvent>() {
                    @Override
                    public void accept(TestbankFavorEvent favorEvent) throws Exception {
                        // Only unfavorite events change the list; favorite events are ignored.
                        if (!favorEvent.isFavor()) {
                            if (items.size() > 1) {
                                // The loop stops before the last element, which is the footer when
                                // rows exist, and removes only the first row with a matching id.
                                // For example, with [A, B, footer] it checks indexes 0 and 1.
                                for (int i = 0; i < items.size() - 1; i++) {
                                    if (items.get(i) instanceof TestbankBean
                                            && ((TestbankBean) items.get(i)).getId() == favorEvent.getId()) {
                                        items.remove(i);
                                        break;
                                    }
                                }
                            }
                            // When only the footer is left, it is removed too, so the list ends up
                            // fully empty.
                            if (items.size() == 1) {
                                items.remove(footer);
                            }
                            notifyDataChanged();
                        }
                    }
                }));

        // Mirrors the handler above for bills, matching TestbankBillBean ids instead.
        addDisposable(RxBus.getDefault().toObservable(BillFavorEvent.class)
                .subscribe(new Consumer<BillFavorEvent>() {
                    @Override
                    public void accept(BillFavorEvent billFavorEvent) throws Exception {
                        if (!billFavorEvent.isFavor()) {
                            if (items.size() > 1) {
                                for (int i = 0; i < items.size() - 1; i++) {
                                    if (items.get(i) instanceof TestbankBillBean
                                            && ((TestbankBillBean) items.get(i)).getId() == billFavorEvent.getId()) {
                                        items.remove(i);
                                        break;
                                    }
                                }
                            }
                            if (items.size() == 1) {
                                items.remove(footer);
                            }
                            notifyDataChanged();
                        }
                    }
                }));

    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The adapter wraps the same items list, so every change to items appears after
        // notifyDataChanged.
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);

        //bill
        MyFavorTestbankBillItemViewProvider billItemViewProvider = new MyFavorTestbankBillItemViewProvider(scope);
        // Bill rows report child clicks to this fragment, which opens the item menu.
        billItemViewProvider.setOnChildClickListener(this);
        adapter.register(TestbankBillBean.class, billItemViewProvider);

        //bank
        MyFavorTestbankItemViewProvider itemViewProvider = new MyFavorTestbankItemViewProvider(true);
        // Tapping a testbank row opens its detail URL in GameActivity; the position indexes items
        // directly.
        itemViewProvider.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                TestbankBean bean = ((TestbankBean) items.get(position));
                GameActivity.start(getContext(), bean.getDetailUrl(), "详情", bean.getId(), true);
            }
        });
        itemViewProvider.setOnChildClickListener(this);
        adapter.register(TestbankBean.class, itemViewProvider);

        return adapter;
    }

    //操作菜单
    private void showItemMenu(final int position) {
        // The row object is captured now, so the unfavorite choice can find it again even if the
        // list has shifted while the dialog is open.
        final Object target = items.get(position);
        new MaterialDialog.Builder(getContext())
                .items(R.array.edit_favor)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int i, CharSequence text) {
                        // Each index matches the position of its entry in R.array.edit_favor.
                        switch (i) {
                            case 0://添加到题库
                                addToPool(position);
                                break;
                            case 1://贴标签
                                // Saved so that onActivityResult knows which row to label when
                                // request 100 returns.
                                editPosition = position;
                                FragmentContainerActivity.startForResult((BaseActivity) getActivity(),
                                        PasteLabelFragment.class, null, 100);
                                break;
                            case 2://推荐
                                recommend(position);
                                break;
                            case 3://取消收藏
                                // Looked up by identity; indexOf gives -1 once the row has left
                                // the list, for example after a refresh, and nothing is sent in
                                // that case.
                                int index = items.indexOf(target);
                                if (index >= 0) {
                                    removeFavorite(index);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show();
    }

    //添加到题库
    private void addToPool(int position) {
        // Stays null when the position holds neither bean type, such as the footer.
        String resIds = null;

        if (items.get(position) instanceof TestbankBean) {
            // A testbank id of 42 becomes "[42]".
            resIds = "[" + ((TestbankBean) items.get(position)).getId() + "]";
        } else if (items.get(position) instanceof TestbankBillBean) {
            // For a bill, getItemIds() is wrapped in brackets instead of the bill's own id.
            resIds = "[" + ((TestbankBillBean) items.get(position)).getItemIds() + "]";
        }

        // The pool type is always "testbank", whether the row was a testbank entry or a bill.
        TestbankApi.addPoolItems("testbank", resIds).subscribe(new ApiCallback<PoolNumBean>(getDisposables()) {
            @Override
            public void onSuccess(PoolNumBean poolNumBean) {
                showToast("添加成功");
            }
        });
    }

    //添加标签
    private void pasteLabel(int position, String labelIds) {
        // Builds a bracketed id and a type of "testbank" or "bill" for the row, the same way
        // recommend and removeFavorite do.
        String resId = null, resType = null;

        if (items.get(position) instanceof TestbankBean) {
            resId = "[" + ((TestbankBean) items.get(position)).getId() + "]";
            resType = "testbank";
        } else if (items.get(position) instanceof TestbankBillBean) {
            resId = "[" + ((TestbankBillBean) items.get(position)).getId() + "]";
            resType = "bill";
        }

        // The loading indicator shows on subscribe and hides in doFinally, whether the call
        // succeeds or fails.
        TestbankApi.addLabels(resId, resType, labelIds)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ApiCallback<String>(getDisposables()) {
                    @Override
                    public void onSuccess(String s) {
                        showToast("贴标签成功");
                    }

                });

    }

    //推荐
    private void recommend(int position) {
        // Arguments go to postRecommend type first and id second, the reverse of addLabels and
        // removeFavor.
        String resType = null, resId = null;

        if (items.get(position) instanceof TestbankBean) {
            resId = "[" + ((TestbankBean) items.get(position)).getId() + "]";
            resType = "testbank";
        } else if (items.get(position) instanceof TestbankBillBean) {
            resId = "[" + ((TestbankBillBean) items.get(position)).getId() + "]";
            resType = "bill";
        }

        TestbankApi.postRecommend(resType, resId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ApiCallback<String>(getDisposables()) {

                    @Override
                    public void onSuccess(String s) {
                        showToast("推荐成功");
                    }

                });
    }

    //取消收藏
    private void removeFavorite(final int position) {
        // Captured so that a success removes this exact object, even if other rows shifted in the
        // meantime.
        final Object target = items.get(position);
        String resIds = null, resType = null;

        if (items.get(position) instanceof TestbankBean) {
            resIds = "[" + ((TestbankBean) items.get(position)).getId() + "]";
            resType = "testbank";
        } else if (items.get(position) instanceof TestbankBillBean) {
            resIds = "[" + ((TestbankBillBean) items.get(position)).getId() + "]";
            resType = "bill";
        }

        // removeFavor takes the ids first and the type second.
        TestbankApi.removeFavor(resIds, resType)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                        // The list is redrawn in doFinally, so the row removed in onSuccess
                        // disappears and a failure still refreshes the view.
                        notifyDataChanged();
                    }
                })
                .subscribe(new ApiCallback<String>(getDisposables()) {
                    @Override
                    public void onSuccess(String s) {
                        // Removes the row that was chosen, wherever it now sits.
                        items.remove(target);
                        // When only the footer remains, it is dropped as well, leaving the list
                        // empty.
                        if (items.size() == 1) {
                            items.remove(footer);
                        }
                    }

                });

    }

    @Override
    public void onRefresh() {
        // Always asks for page 1 with the current scope, sort, keyword and subject; the refresh
        // indicator runs from subscribe to finish.
        TestbankApi.getFavorList(scope, 1, getPageSize(), sortField,keyword,subject)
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
                    public void onSuccess(BasePageBean<TestbankItemBean> listPage) {
                        // Clearing happens only on success, so a failed refresh keeps the old
                        // rows.
                        items.clear();

                        // Page 1 has just loaded, so the next loadMore asks for page 2.
                        setPage(2);

                        setTimeNode(listPage.getTimeNode());


                        for (TestbankItemBean bean : listPage.getList()) {
                            // Type 0 adds the testbank bean, type 1 adds the bill bean, and any
                            // other type is skipped.
                            if (bean.getType() == 0) {
                                items.add(bean.getTestbankBean());
                            } else if (bean.getType() == 1) {
                                items.add(bean.getTestbankBillBean());
                            }
                        }

                        // The footer is added only when at least one row was added; a page with
                        // nothing usable leaves the list empty.
                        if (items.size() > 0) {
                            items.add(footer);
                            // A page with fewer than 30 entries is taken as the last one. For
                            // example, 12 entries set TheEnd and 30 set Loading. The raw list size
                            // is counted, so skipped types still count.
                            if (listPage.getList().size() < 30) {
                                setFooterState(LoadingFooter.State.TheEnd);
                            } else {
                                setFooterState(LoadingFooter.State.Loading);
                            }
                        }

                    }
                });
    }

    @Override
    public void loadMore() {
        // Requests the stored page number and shows no refresh indicator; doFinally redraws after
        // both success and failure.
        TestbankApi.getFavorList(scope, getPage(), getPageSize(), sortField,keyword,subject)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        notifyDataChanged();
                    }
                })
                .subscribe(new ApiCallback<BasePageBean<TestbankItemBean>>(getDisposables()) {
                    @Override
                    public void onSuccess(BasePageBean<TestbankItemBean> listPage) {

                        // The page advances only on success, so a failed page is retried with the
                        // same number.
                        setPage(getPage() + 1);
                        // The footer is taken out before appending and added back at the end, so
                        // it stays the last element.
                        items.remove(footer);

                        for (TestbankItemBean bean : listPage.getList()) {
                            if (bean.getType() == 0) {
                                items.add(bean.getTestbankBean());
                            } else if (bean.getType() == 1) {
                                items.add(bean.getTestbankBillBean());
                            }
                        }

                        items.add(footer);

                        if (listPage.getList().size() < 30) {
                            setFooterState(LoadingFooter.State.TheEnd);
                        } else {
                            setFooterState(LoadingFooter.State.Loading);
                        }
                    }

                    // A failed page puts the footer in its error state and leaves the rows and
                    // page number unchanged.
                    @Override
                    public void onFail(String s) {
                        setFooterState(LoadingFooter.State.Error);
                    }

                    @Override
                    public void onError(String s) {
                        setFooterState(LoadingFooter.State.Error);
                    }
                });
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.bank_star_empty;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_testbank_bill_list;
    }

    /**
     * Bound in MyFavorTestbankListFragment_ViewBinding; the pool button opens TestbankPoolFragment
     * in a container activity.
     */
    @OnClick(R.id.fab_pool)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_pool:
                FragmentContainerActivity.start(getContext(), TestbankPoolFragment.class, null);
                break;
            default:
                break;
        }
    }

    //筛选
    @Override
    public void onFilterChanged(String subject) {
        // A filter change stores the subject and reloads from page 1 with the current sort and
        // keyword.
        this.subject = subject;
        onRefresh();
    }

    //排序
    @Override
    public void onSortChanged(String sort,String keyword) {
        // Any value other than "author", null included, falls back to "title".
        if ("title".equals(sort)){
            sortField = "title";
        }else if ("author".equals(sort)){
            sortField = "author";
        }else {
            sortField = "title";
        }

        // The keyword arrives with the sort, so both change and are used on the same reload.
        this.keyword = keyword;

        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the label picker (request 100) applies labels, read from the
        // "labelIdArray" extra for the saved editPosition. Every result still reaches super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            pasteLabel(editPosition, data.getStringExtra("labelIdArray"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A child click on either row type opens the action menu for that position.
        showItemMenu(position);
    }
}
