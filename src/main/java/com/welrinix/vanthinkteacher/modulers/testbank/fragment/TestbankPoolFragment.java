/*
 * Shows the teacher's pool of test banks in a refreshable list where each row can be checked, and
 * turns the checked rows into either a removal request or a homework assignment. The check flag
 * and the time of checking live on each TestbankBean in the shared testbanks list, which also
 * backs the adapter. The row checkbox listener, the select-all menu item and a reload all write to
 * that list. Each change in checks is followed by recounting for the assign label and rebuilding
 * the options menu. Removal sends the checked ids as a JSON array and prunes the list only after
 * the request succeeds.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkSendBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.widget.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.testbank.TestbankRequests;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.modulers.homework.fragment.SendHomeworkFragment;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.TestbankPoolItemViewBinder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 任务库.
 */

public class TestbankPoolFragment extends RefreshFragment<EmptyAwareAdapter> {
    @BindView(R.id.cm_batch_bar)
    LinearLayout mBatchBar;
    @BindView(R.id.action_first)
    TextView mTvRemove;
    @BindView(R.id.action_second)
    TextView mTvAssign;
    /**
     * Backing list handed to the adapter in createAdapter; it is final and only cleared, filled or
     * pruned in place, so the adapter always sees the same instance.
     */
    private final List<TestbankBean> testbanks = new ArrayList<>();

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        setToolbarTitle(R.string.testbank_pool);
        mTvRemove.setText(R.string.testbank_remove_pool);
        mTvAssign.setText(R.string.homework_assign);
        setHasOptionsMenu(true);
        // Loads the pool as soon as the view is set up, so the list fills without a pull gesture.
        onRefresh();
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(testbanks);
        TestbankPoolItemViewBinder binder = new TestbankPoolItemViewBinder();
        binder.setCheckChangeListener(new TestbankPoolItemViewBinder.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean isChecked, int position) {
                // The time stamp is taken on every toggle, unchecking included, so an item's place
                // in the assign order is the last time it was checked.
                testbanks.get(position).setMillsTime(System.currentTimeMillis());
                testbanks.get(position).setChecked(isChecked);
                // Recounts over the whole list instead of adjusting by one; invalidating the menu
                // makes onPrepareOptionsMenu re-evaluate whether select-all should read as
                // select-none.
                updateAssignLabel(countChecked(testbanks));
                invalidateOptionsMenu();
            }
        });
        adapter.a(TestbankBean.class, binder);
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_testbank_pool;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.bank_pool_empty;
    }

    @OnClick({R.id.action_first, R.id.action_second})
    void onClick(final View view) {
        switch (view.getId()) {
            case R.id.action_first:
                // checkedIdsJson returns null when nothing is checked, and deleteSelected turns
                // that into a prompt instead of a request.
                final String ids = checkedIdsJson(testbanks);
                deleteSelected(ids);
                break;
            case R.id.action_second:
                // Copies id, game, name and item count of each checked bean, in check order, into
                // the payload for the send-homework screen.
                HomeworkSendBean homeworkSendBean = new HomeworkSendBean();
                List<TestbankBean> sortedCheckedBeans = sortedCheckedBeans(testbanks);
                for (TestbankBean bean : sortedCheckedBeans) {
                    HomeworkTestbankBean testbank = new HomeworkTestbankBean();
                    testbank.setId(bean.getId());
                    testbank.setGame(bean.getGame());
                    testbank.setName(bean.getName());
                    testbank.setItemNum(bean.itemNum);
                    homeworkSendBean.getTestbankList().add(testbank);
                }
                // The limit is tested after the list is built: 12 checked shows the limit toast
                // and sends nothing, 3 checked opens SendHomeworkFragment, 0 checked shows the
                // prompt to pick items.
                if (homeworkSendBean.getTestbankList().size() > 10) {
                    showToast("布置作业一次不能超过10道题");
                } else if (homeworkSendBean.getTestbankList().size() > 0) {
                    SendHomeworkFragment.start(getContext(), homeworkSendBean);
                } else {
                    showToast("请选择要发布的题目");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_testbank_pool_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hidden when the list is empty; otherwise its title tells whether every row is checked,
        // and onOptionsItemSelected reads that title to choose the action.
        MenuItem item = menu.findItem(R.id.select_all);
        if (testbanks.size() == 0) {
            item.setVisible(false);
        } else {
            // isAllChecked returns true for an empty list, which is why the empty case is handled
            // first.
            if (isAllChecked()) {
                item.setTitle(R.string.select_none);
            } else {
                item.setTitle(R.string.select_all);
            }
        }
    }

    private boolean isAllChecked() {
        for (TestbankBean itemBean : testbanks) {
            if (!itemBean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only rows going from unchecked to checked get a new stamp, so rows checked earlier keep
     * their place in the assign order.
     */
    private void setAllChecked(boolean checked) {
        for (TestbankBean testbankBean : testbanks) {
            if (checked && !testbankBean.isChecked()) {
                testbankBean.setMillsTime(System.currentTimeMillis());
            }
            testbankBean.setChecked(checked);
        }
        // Redraws all rows, since the flags changed outside the per-row listener.
        notifyDataChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.select_all) {
            // The current title picks the direction: if it reads select-all every row is checked
            // and the title flips to select-none, otherwise every row is cleared.
            if (getString(R.string.select_all).equals(item.getTitle())) {
                setAllChecked(true);
                item.setTitle(R.string.select_none);
            } else {
                setAllChecked(false);
                item.setTitle(R.string.select_all);
            }
            updateAssignLabel(countChecked(testbanks));

        }
        // Returns true for every item id, so any menu event is treated as handled here.
        return true;
    }

    @Override
    public void onRefresh() {
        TestbankRequests.loadPool()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the refresh spinner as soon as the request is subscribed.
                        setRefreshing(true);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on success and on error alike, so the spinner stops and the menu
                        // and rows are refreshed either way.
                        setRefreshing(false);
                        invalidateOptionsMenu();
                        notifyDataChanged();
                    }
                })
                .subscribe(new ResponseObserver<List<TestbankBean>>(getSubscriptionOwner()) {
                    @Override
                    public void onSuccess(List<TestbankBean> beanList) {
                        // Replaces the contents in place, then clears every check flag so a reload
                        // starts with no selection and the plain assign label.
                        testbanks.clear();
                        testbanks.addAll(beanList);
                        mTvAssign.setText(R.string.homework_assign);
                        for (TestbankBean testbankBean : testbanks) {
                            testbankBean.setChecked(false);
                        }
                        // The batch bar holding the remove and assign buttons is shown only when
                        // there is at least one row.
                        if (testbanks.size() > 0) {
                            mBatchBar.setVisibility(View.VISIBLE);
                        } else {
                            mBatchBar.setVisibility(View.GONE);
                        }
                    }
                });

    }

    private void deleteSelected(String ids) {
        // Null or empty means nothing was checked.
        if (TextUtils.isEmpty(ids)) {
            showToast("请选择要移除的题目");
            return;
        }
        TestbankRequests.deletePool(ids).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // A progress indicator covers the removal; doOnTerminate hides it on success or
                // error.
                showProgress();
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                notifyDataChanged();
                hideProgress();
            }
        }).subscribe(new ResponseObserver<PoolNumBean>(getSubscriptionOwner()) {
            @Override
            public void onSuccess(PoolNumBean data) {
                // Walks from the end so removing index i does not shift indexes still to visit:
                // with rows 0 to 3 and rows 1 and 2 checked, row 2 goes first and row 1 is still
                // at index 1. If the request fails the rows stay and remain checked.
                for (int i = testbanks.size() - 1; i >= 0; i--) {
                    if (testbanks.get(i).isChecked()) {
                        testbanks.remove(i);
                    }
                }
                invalidateOptionsMenu();
                // After pruning no remaining row is checked, so this resets the label to the plain
                // text.
                updateAssignLabel(countChecked(testbanks));
                if (testbanks.size() > 0) {
                    mBatchBar.setVisibility(View.VISIBLE);
                } else {
                    mBatchBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Collects ids of checked beans in list order: checked ids 3 and 7 give the string [3,7],
     * while none checked gives null rather than an empty array.
     */
    private String checkedIdsJson(List<TestbankBean> testbanks) {
        List<Integer> ids = new ArrayList<>();
        for (TestbankBean testbankBean : testbanks) {
            if (testbankBean.isChecked()) {
                ids.add(testbankBean.getId());
            }
        }
        if (ids.size() == 0) {
            return null;
        }
        return new Gson().toJson(ids);
    }

    /**
     * Filters into a new list, so the adapter's list keeps its display order.
     */
    private List<TestbankBean> sortedCheckedBeans(List<TestbankBean> itemBeans) {
        List<TestbankBean> testbanks = new ArrayList<>();
        for (TestbankBean bean : itemBeans) {
            if (bean.isChecked()) {
                testbanks.add(bean);
            }
        }
        // in the order the items were checked
        Collections.sort(testbanks, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                TestbankBean itemBean1 = (TestbankBean) o1;
                TestbankBean itemBean2 = (TestbankBean) o2;
                // Ascending by check time: an item stamped at 1000 comes before one stamped at
                // 2500.
                return (int) (itemBean1.getMillsTime() - itemBean2.getMillsTime());
            }
        });
        return testbanks;
    }

    /**
     * With 3 checked the label is the assign text followed by " (3)"; with 0 it is the plain text.
     */
    private void updateAssignLabel(int num) {
        if (num > 0) {
            mTvAssign.setText(getString(R.string.homework_assign) + " (" + num + ")");
        } else {
            mTvAssign.setText(R.string.homework_assign);
        }
    }

    /**
     * Counts checked rows in one pass over the fragment's list.
     */
    private int countChecked(List<TestbankBean> testbankBeans) {
        int checked = 0;
        for (TestbankBean bean : testbanks) {
            if (bean.isChecked()) {
                checked++;
            }
        }
        return checked;
    }
}
