/*
 * Shows one test-bank bill: it fetches the bill's item list from the server, lets the teacher
 * check items and add the checked ones to a pool, and lets them collect or un-collect the bill.
 * The testBanks list backs the adapter and is changed in place by refresh, check toggles, pool
 * adds and bus events, followed by adapter notifications. The refresh response fills bill and
 * writes to allCheckItem and menu, which onCreateOptionsMenu assigns. Collect, activity results
 * and onDestroy then read bill, and onDestroy broadcasts its final favor state.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.testbank.TestbankApi;
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.library.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.library.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.model.state.StatusItem;
import com.welrinix.vanthinkteacher.model.state.TextHolder;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.TestBanksDetailItmBinder;
import com.welrinix.vanthinkteacher.v2.ui.game.detail.GameDetailActivity;
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.custom.CustomLabelActivity;
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.school.SchoolLabelActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 题单详情
 */
public class TestbankBillDetailFragment extends RefreshFragment<EmptyAwareAdapter> {

    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private final List<TestbankBean> testBanks = new ArrayList<>();
    /**
     * The server copy of the bill, set by each successful refresh; it stays null until the first
     * response arrives.
     */
    private TestbankBillBean bill;
    /**
     * Parsed from the "billBean" argument; only its id is used, as the key for every refresh.
     */
    private TestbankBillBean initialBill;
    private MenuItem allCheckItem;
    private MenuItem collectItem;
    private Menu menu;
    /**
     * Pairs the custom-label launch with the check in onActivityResult.
     */
    private int requestCode = 2000;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_testbank_bill_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHasOptionsMenu(true);
        setTitle2("题单详情");

        Gson gson = new Gson();
        initialBill = gson.fromJson(getArguments().getString("billBean"), TestbankBillBean.class);
        onRefresh();
        // A bus event whose text equals an item id marks the first matching item as in the pool
        // and checked, then stops searching.
        addDisposable(RxBus.getInstance().ofType(TextHolder.class)
                .subscribe(new Consumer<TextHolder>() {
                    @Override
                    public void accept(TextHolder textHolder) throws Exception {
                        for (TestbankBean testBankBean : testBanks) {
                            if (TextUtils.equals(testBankBean.getId(), textHolder.getText())) {
                                testBankBean.setInPool(1);
                                testBankBean.setChecked(true);
                                notifyAdapterChanged();
                                break;
                            }
                        }
                    }
                }));
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(testBanks);
        TestBanksDetailItmBinder itemBinder = new TestBanksDetailItmBinder(true);
        adapter.register(TestbankBean.class, itemBinder);

        itemBinder.setOnTestbankClickListener(new TestBanksDetailItmBinder.OnTestbankClickListener(){

            @Override
            public void onTestbankClick(TestbankBean testbankBean) {
                GameDetailActivity.start(getContext(), testbankBean.getId());
            }
        });

        // Only items not yet in the pool (inPool 0) toggle; tryLazyLoad then keeps the select-all
        // title in step with the new states.
        itemBinder.setOnAddListener(new TestBanksDetailItmBinder.OnAddListener() {
            @Override
            public void onAdd(View view, int position) {
                TestbankBean bean = testBanks.get(position);
                if (bean.getInPool() == 0) {
                    setItemChecked(position, !bean.isChecked());
                    tryLazyLoad();
                } else {
                    showToast("该题目已在题筐中");
                }
            }
        });
        return adapter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_testbank_bill_details, menu);
        this.menu = menu;
        collectItem = menu.findItem(R.id.collect);
        allCheckItem = menu.findItem(R.id.all_check);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_pool:
                addToPool();
                break;
            case R.id.all_check:
                // The current title decides the direction: if it reads all_check, every item is
                // checked; otherwise every item is unchecked.
                boolean isCheckAll = TextUtils.equals(allCheckItem.getTitle(), getString(R.string.all_check));
                setAllChecked(isCheckAll);
                break;
            case R.id.collect:
                // A favored bill is un-collected straight away, with its id wrapped in brackets,
                // so id 42 is sent as "[42]". Otherwise the label screen opens, and a RESULT_OK
                // reply marks the bill as favored.
                if (bill.isFavor()) {
                    cancelFavor("[" + bill.getId() + "]", "bill");
                } else {
                    CustomLabelActivity.startWithSource(getActivity(), bill, requestCode);
                }
                break;
            case R.id.recommend:
                openSchoolLabel(bill);
                break;
        }
        return true;
    }

    /**
     * Shows the menu group, sets the collect item's title and icon from bill's favor flag when
     * bill is loaded, and then re-syncs the select-all title.
     */
    private void updateMenu(Menu menu) {
        menu.setGroupVisible(R.id.group, true);
        if (bill != null) {
            if (bill.isFavor()) {
                collectItem.setTitle(R.string.cancel_collect);
                collectItem.setIcon(R.drawable.ic_collected);
            } else {
                collectItem.setTitle(R.string.collect);
                collectItem.setIcon(R.drawable.ic_uncollected);
            }
        }

        tryLazyLoad();
    }

    private void cancelFavor(String id, String type) {
        TestbankApi.deleteFavor(id, type)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgress();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ResponseObserver<String>(getMessageView()) {
                    @Override
                    public void handleResponse(String s) {
                        // The local flag is only flipped after the server confirms, so the menu
                        // never shows un-collected for a failed request.
                        bill.setFavor(false);
                        updateMenu(menu);
                    }
                });
    }

    private void openSchoolLabel(TestbankBillBean bill) {
        SchoolLabelActivity.startWithSource(getContext(), bill);
    }

    /**
     * Items already in the pool keep their state. A check stores the current time and an uncheck
     * stores 0, and getCheckedIds uses these times to order the ids.
     */
    private void setItemChecked(int position, boolean check) {
        if (testBanks.get(position).inPool != 1) {
            testBanks.get(position).setChecked(check);
            testBanks.get(position).setMillsTime(check ? System.currentTimeMillis() : 0);
        }
    }

    private void setAllChecked(boolean isCheckAll) {
        for (int i = 0; i < testBanks.size(); i++) {
            setItemChecked(i, isCheckAll);
        }
        allCheckItem.setTitle(getString(isCheckAll ? R.string.all_uncheck : R.string.all_check));
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 只有当当前checked状态不一样时，那么全选按钮的title不可设置
     */
    private void tryLazyLoad() {
        if (testBanks.size() == 0) {
            return;
        }

        // The first item's state is the reference, even if that item is in the pool. Example: with
        // states [checked in pool, unchecked, unchecked], the reference is checked and the second
        // item differs, so the method returns and the title is left unchanged.
        boolean check = testBanks.get(0).isChecked;
        for (TestbankBean bean : testBanks) {
            if (bean.inPool != 1 && check != bean.isChecked) {
                return;
            }
        }
        // Reached only when every item outside the pool matches the reference. All checked shows
        // all_uncheck; otherwise it shows all_check.
        allCheckItem.setTitle(getString(check ? R.string.all_uncheck : R.string.all_check));
    }

    @Override
    public void onRefresh() {
        // Loads the bill by the id from the arguments. Setting refreshing on subscribe and
        // clearing it on terminate means the spinner stops and the adapter is notified after both
        // success and error.
        TestbankApi.getBillInfo(initialBill.getId())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        setRefreshing(true);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        setRefreshing(false);
                        notifyAdapterChanged();
                    }
                })
                .subscribe(new ResponseObserver<TestbankBillBean>(getMessageView()) {
                    @Override
                    public void handleResponse(TestbankBillBean bean) {
                        bill = bean;
                        testBanks.clear();
                        // The items come wholly from the response, so local check marks from
                        // before the refresh are discarded.
                        testBanks.addAll(bean.getTestbankList());
                        // Set before updateMenu, which may change it again through tryLazyLoad
                        // once the new items are known.
                        allCheckItem.setTitle(getString(R.string.all_uncheck));
                        updateMenu(menu);
                    }
                });
    }

    private List<String> getCheckedIds() {
        List<TestbankBean> beans = new ArrayList<>();
        // Selects items not in the pool and checked; in-pool items are skipped even if checked.
        for (TestbankBean testBanks : testBanks) {
            if (testBanks.getInPool() == 0 && testBanks.isChecked()) {
                beans.add(testBanks);
            }
        }

        // Orders by check time, ascending, so ids follow the order in which the teacher ticked
        // them. Example: items checked at times 1000 and 500 give the 500 item first.
        Collections.sort(beans, (o1, o2) -> (int) (o1.getMillsTime() - o2.getMillsTime()));

        List<String> selectIds = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            selectIds.add(beans.get(i).getId());
        }
        return selectIds;
    }

    /**
     * An empty list also counts as all in the pool, so addToPool then shows the "all added" toast.
     */
    private boolean isAllInPool() {
        for (TestbankBean bean : testBanks) {
            if (bean.getInPool() == 0) {
                return false;
            }
        }
        return true;
    }

    private void addToPool() {

        if (isAllInPool()) {
            showToast("已经全部加入题筐");
            return;
        }

        // This first call only tests whether anything is selected; the request below builds the
        // list again.
        List<String> testbanks = getCheckedIds();
        if (testbanks.size() == 0) {
            showToast("没有选中任何题目");
            return;
        }

        // The ids are sent as a JSON array of strings, for example ["a","b"], with the type
        // "testbank".
        TestbankApi.addTestbankPool("testbank", new Gson().toJson(getCheckedIds()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgress();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ResponseObserver<PoolNumBean>(getMessageView()) {
                    @Override
                    public void handleResponse(PoolNumBean bean) {
                        // On success, the same selection rule marks the sent items as in the pool.
                        // Their checked flag stays set, and setItemChecked will no longer change
                        // them.
                        for (TestbankBean item : testBanks) {
                            if (item.getInPool() == 0 && item.isChecked()) {
                                item.setInPool(1);
                            }
                        }
                        notifyAdapterChanged();
                        showToast("添加题筐成功");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the collect flow's request code with RESULT_OK marks the bill as favored; other
        // results leave it unchanged.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                bill.setFavor(true);
                updateMenu(menu);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing is posted when the bill never loaded.
        if (bill != null) {
            // Broadcasts the bill id and its final favor state with TYPE_TWO for bus subscribers.
            RxBus.getInstance().post(new StatusItem(bill.getId(), bill.isFavor(), StatusItem.TYPE_TWO));
        }
    }
}
