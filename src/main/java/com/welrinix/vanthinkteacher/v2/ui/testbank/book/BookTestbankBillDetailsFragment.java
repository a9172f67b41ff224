/*
 * Shows a book's questions as a checkable list and passes the checked ones either to the pool or
 * to homework sending. onRefresh loads the book by id and refills testbankList, which the adapter
 * shares. Row taps and the all-check menu item change checked flags through setItemChecked, and
 * updateActionState then rewrites the send button's count and the all-check title. Each check is
 * stamped with a time, so getCheckedItems returns items in the order they were checked. The menu
 * fields are filled in onCreateOptionsMenu and read by later refreshes and state updates.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.book;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkSendBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.testbank.TestbankRequests;
import com.welrinix.vanthinkteacher.widget.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.modulers.homework.fragment.SendHomeworkFragment;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.TestBanksDetailItmBinder;
import com.welrinix.vanthinkteacher.v2.ui.game.detail.GameDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BookTestbankBillDetailsFragment extends RefreshFragment<EmptyAwareAdapter> {

    @BindView(R.id.send_home_work)
    TextView sendHomeWork;

    /**
     * The adapter built in createAdapter shares this list, so clearing and refilling it in
     * onRefresh changes the rows without building a new adapter.
     */
    private final ArrayList<TestbankBean> testbankList = new ArrayList<>();

    /**
     * Both fields stay null until onCreateOptionsMenu runs, and onRefresh, updateActionState and
     * the all-check branch all read them.
     */
    private MenuItem allCheckItem;
    private Menu menu;

    public static BookTestbankBillDetailsFragment newInstance(String bookId, String bookName) {
        BookTestbankBillDetailsFragment fragment = new BookTestbankBillDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        bundle.putString("bookName", bookName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_testbank_bill_detail;
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(testbankList);
        TestBanksDetailItmBinder binder = new TestBanksDetailItmBinder(true);
        adapter.a(TestbankBean.class, binder);
        binder.setBeanClickListener(bean ->
                GameDetailActivity.launch(getContext(), bean.getId()));
        // A row tap flips that row's checked flag, restamps its check time and refreshes the
        // button count and the all-check title. The bean click instead opens the game detail
        // screen for that question id.
        binder.setItemClickListener((view, position) -> {
            setItemChecked(position, !testbankList.get(position).isChecked());
            updateActionState();
        });
        return adapter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        sendHomeWork.setOnClickListener((v) -> sendHomework());
        setHasOptionsMenu(true);
        // The title comes from the "bookName" argument that newInstance stores, and the book is
        // then loaded once right away.
        setTitle(getArguments().getString("bookName"));
        onRefresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_activity_testbank_bill_details, menu);
        allCheckItem = menu.findItem(R.id.all_check);
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == R.id.add_pool) {
            addToPool();
        } else if (itemId == R.id.all_check) {
            // The menu title doubles as the toggle state: while it reads the all-check string a
            // tap checks every row, and otherwise it unchecks every row. The method returns true
            // for every item and never calls super.
            setAllChecked(TextUtils.equals(allCheckItem.getTitle(), getString(R.string.all_check)));
        }

        return true;
    }

    @Override
    public void onRefresh() {
        // doOnTerminate runs on both completion and error, so the spinner stops and updateView
        // runs whether the load succeeds or fails.
        TestbankRequests.loadBookInfo(getArguments().getString("bookId"))
                .doOnSubscribe(disposable -> setRefreshing(true))
                .doOnTerminate(() -> {
                    setRefreshing(false);
                    updateView();
                }).subscribe(new ResponseObserver<TestbankBillBean>(getDisposables()) {
            @Override
            public void onSuccess(TestbankBillBean data) {
                // The list is replaced wholesale rather than merged, so checks made on the old
                // beans go away with them.
                testbankList.clear();
                testbankList.addAll(data.getTestbankList());

                // This title is set before updateActionState, which recomputes it for a non-empty
                // list; for an empty list the early return leaves the all-uncheck title in place.
                allCheckItem.setTitle(getString(R.string.all_uncheck));

                // The menu group R.id.group is shown only after data has arrived.
                menu.setGroupVisible(R.id.group, true);
                updateActionState();
            }
        });
    }

    private void addToPool() {
        // An empty selection stops here with a toast, so no request is sent.
        if (getCheckedIds().size() == 0) {
            showToast("没有选中任何题目");
            return;
        }
        // The checked ids travel as one JSON array string in check order, so ids a and b checked
        // in that order become ["a","b"].
        TestbankRequests.addToPool("testbank",
                new Gson().toJson(getCheckedIds()))
                .doOnSubscribe(disposable -> showProgress())
                .doOnTerminate(this::hideProgress)
                .subscribe(new ResponseObserver<PoolNumBean>(getDisposables()) {
                    @Override
                    public void onSuccess(PoolNumBean data) {
                        updateView();
                        showToast("添加题筐成功");
                    }
                });
    }

    /**
     * The ids follow the order of getCheckedItems, which is the order in which the rows were
     * checked.
     */
    private List<String> getCheckedIds() {
        List<TestbankBean> checkedItems = getCheckedItems(testbankList);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < checkedItems.size(); i++) {
            list.add(checkedItems.get(i).getId());
        }
        return list;
    }

    private void sendHomework() {
        HomeworkSendBean bean = new HomeworkSendBean();
        bean.ignorePool = 1;

        List<TestbankBean> checkedItems = getCheckedItems(testbankList);
        // Copies the id, game, name and itemNum of each checked question, in check order.
        for (TestbankBean item : checkedItems) {
            HomeworkTestbankBean testBean = new HomeworkTestbankBean();
            testBean.setId(item.getId());
            testBean.setGame(item.getGame());
            testBean.setName(item.getName());
            testBean.setItemNum(item.itemNum);
            bean.getTestbankList().add(testBean);
        }

        // With 11 checked the over-limit toast shows and nothing is sent; 1 to 10 opens
        // SendHomeworkFragment; 0 shows the choose-questions toast.
        if (bean.getTestbankList().size() > 10) {
            showToast("布置作业一次不能超过10道题");
        } else if (bean.getTestbankList().size() > 0) {
            SendHomeworkFragment.start(getContext(), bean);
        } else {
            showToast("请选择要发布的题目");
        }
    }

    private void updateActionState() {
        // With no rows, the button text and the all-check title are left as they were.
        if (testbankList.size() == 0) {
            return;
        }

        List<TestbankBean> checkedItems = new ArrayList<>();
        String sendText = "布置作业";
        for (TestbankBean item : testbankList) {
            if (item.isChecked) {
                checkedItems.add(item);
            }
        }

        // With 3 checked rows the label becomes "布置作业(3)", and with none it stays as the bare
        // label.
        if (checkedItems.size() != 0) {
            sendText += "(" + checkedItems.size() + ")";
        }
        sendHomeWork.setText(sendText);

        // The title shows all-uncheck only when every row is checked, so the next tap clears them
        // all; any unchecked row brings back all-check.
        allCheckItem.setTitle(getString(checkedItems.size() == testbankList.size() ? R.string.all_uncheck : R.string.all_check));

    }

    private void setAllChecked(boolean requireChecked) {

        // setItemChecked gives each row its own stamp, and rows stamped in the same millisecond
        // keep list order because Collections.sort is stable.
        for (int i = 0; i < testbankList.size(); i++) {
            setItemChecked(i, requireChecked);
        }
        updateActionState();
        // The whole list is redrawn, since every row may have changed.
        getAdapter().notifyDataSetChanged();
    }

    private List<TestbankBean> getCheckedItems(List<TestbankBean> items) {
        List<TestbankBean> checkedItems = new ArrayList<>();
        for (TestbankBean item : items) {
            if (item.isChecked()) {
                checkedItems.add(item);
            }
        }

        // Sorting is ascending by check time, so the earliest check comes first: items stamped 500
        // and 1000 sort with the 500 one first. The long difference is cast to int for the
        // comparator result.
        Collections.sort(checkedItems, (o1, o2) -> (int) (o1.getMillsTime() - o2.getMillsTime()));
        return checkedItems;
    }

    private void setItemChecked(int position, boolean checked) {
        testbankList.get(position).setChecked(checked);
        // Unchecked rows get 0, so a recheck takes a fresh stamp and moves the item to the end of
        // the check order.
        testbankList.get(position).setMillsTime(checked ? System.currentTimeMillis() : 0);
    }
}
