/*
 * Shows the latest homework as a list headed by one scroll bar text row, backed by a single items
 * list that the adapter reads directly. onRefresh zips the homework and scroll text requests into
 * one response whose list holds the String first and the HomeworkItemBean entries after it, and
 * the adapter renders each entry by its class. Tapping a homework row sends a remind request and
 * clears that item's notice flag. Bus events keep the list current: a deleted homework is removed
 * in place, and a sent homework triggers a full refresh.
 */
package com.welrinix.vanthinkteacher.modulers.homework.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.homework.HomeworkService;
import com.welrinix.vanthinkteacher.bean.BaseResponse;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkItemBean;
import com.welrinix.vanthinkteacher.event.homework.HomeworkDeletedEvent;
import com.welrinix.vanthinkteacher.event.homework.HomeworkSentEvent;
import com.welrinix.vanthinkteacher.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;
import com.welrinix.vanthinkteacher.library.rx.ApiCallback;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.library.widget.StatusView;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.modulers.homework.provider.HomeworkItemViewProvider;
import com.welrinix.vanthinkteacher.modulers.homework.provider.ScrollBarItemViewProvider;
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.TestbankPoolFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LatestHomeworkListFragment extends RefreshFragment<MultiTypeAdapter> {

    /**
     * Shared by reference with the adapter, so every change here must be followed by
     * notifyDataChanged. After a successful refresh, index 0 holds the scroll text; a list left
     * with only that entry is cleared so the empty layout can show.
     */
    private final List<Object> items = new ArrayList<>();

    /**
     * The isRemind flag is read in createAdapter, defaulting to false, and passed to the homework
     * row provider.
     */
    public static LatestHomeworkListFragment newInstance(boolean isRemind) {

        LatestHomeworkListFragment fragment = new LatestHomeworkListFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isRemind", isRemind);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The first load starts here, before the bus subscriptions are registered.
        onRefresh();

        subscribeEvents();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework_latest_list;
    }

    @Override
    public void onRefresh() {

        // Merge the scroll bar text and the homework list into one item list
        io.reactivex.Observable.zip(HomeworkService.getLatestHomework(), HomeworkService.getScrollBarText(), new BiFunction<BaseResponse<List<HomeworkItemBean>>,
                BaseResponse<String>, BaseResponse<List<Object>>>() {

            @Override
            public BaseResponse<List<Object>> apply(BaseResponse<List<HomeworkItemBean>> homeworkItemBeanBaseResponse, BaseResponse<String> stringBaseResponse) {

                // Builds the merged response; its data list starts empty and stays empty when
                // either request failed.
                BaseResponse<List<Object>> res = new BaseResponse<>();

                res.setData(new ArrayList<Object>());

                if (homeworkItemBeanBaseResponse.getErrcode() == 0
                        && stringBaseResponse.getErrcode() == 0) {

                    res.setErrcode(0);
                    // The scroll text goes first, then the homework items if that list is not
                    // null; with 3 homework items the merged list has 4 entries, and with a null
                    // homework list it has just 1.
                    res.getData().add(stringBaseResponse.getData());
                    if (homeworkItemBeanBaseResponse.getData() != null)
                        res.getData().addAll(homeworkItemBeanBaseResponse.getData());

                } else if (homeworkItemBeanBaseResponse.getErrcode() != 0) {

                    // When both fail, the homework error is reported; the scroll text error is
                    // used only when the homework request succeeded, so codes 0 and 5 give errcode
                    // 5 with the scroll text errstr.
                    res.setErrcode(homeworkItemBeanBaseResponse.getErrcode());
                    res.setErrstr(homeworkItemBeanBaseResponse.getErrstr());
                } else {
                    res.setErrcode(stringBaseResponse.getErrcode());
                    res.setErrstr(stringBaseResponse.getErrstr());
                }

                return res;
            }


        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Shows the refresh indicator as soon as the zipped requests are subscribed.
                setRefreshing(true);
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                // Only the scroll bar text is left, so show the empty view
                if (items.size() == 1) {
                    items.clear();
                }
                // Runs on completion or error of the zipped stream, so the indicator stops and the
                // adapter is redrawn on either outcome; on error the items keep their previous
                // contents.
                notifyDataChanged();
                setRefreshing(false);
            }
        }).subscribe(new ApiCallback<List<Object>>(getCallbackHost()) {

            @Override
            public void onSuccess(List<Object> data) {
                // Replaces the whole list so repeated refreshes do not pile up entries.
                items.clear();
                items.addAll(data);
            }
        });
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The adapter wraps the same list instance that onRefresh and the event handlers change.
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        HomeworkItemViewProvider provider = new HomeworkItemViewProvider(getArguments().getBoolean("isRemind", false));
        adapter.register(HomeworkItemBean.class, provider);
        // Rows are picked by entry class: String entries use the scroll bar provider and
        // HomeworkItemBean entries use the homework provider.
        adapter.register(String.class, new ScrollBarItemViewProvider());
        // itemClickListener is assigned when the fragment is constructed, so it is non-null here.
        provider.setClickListener(itemClickListener);
        return adapter;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.hint_latest_homework_fragment;
    }

    @OnClick(R.id.add_hw)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_hw:
                // Opens TestbankPoolFragment in a container activity without arguments.
                FragmentContainerActivity.start(getContext(), TestbankPoolFragment.class, null);
                break;
        }

    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {

            remind(position);
        }
    };

    private void remind(final int position) {

        // position indexes items directly, so it must point at a HomeworkItemBean and not the
        // scroll text at index 0, or the cast throws. The bean is captured so the success handler
        // updates that object even if the list is refreshed meanwhile.
        final HomeworkItemBean homeworkItemBean = (HomeworkItemBean) items.get(position);
        HomeworkService
                .remindHomework(homeworkItemBean.getJaldera().getId(), homeworkItemBean.getId())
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
                .subscribe(new ApiCallback<String>(getCallbackHost()) {

                    @Override
                    public void onSuccess(String data) {
                        // Only this item's flag changes; the list is redrawn so the row shows the
                        // new state, and the toast text comes from the server.
                        homeworkItemBean.setCouldNotice(false);
                        notifyDataChanged();
                        showToast(data);
                    }
                });
    }

    private void subscribeEvents() {

        addDisposable(RxBus.getDefault()
                .toObservable(HomeworkDeletedEvent.class)
                .subscribe(new Consumer<HomeworkDeletedEvent>() {
                    @Override
                    public void accept(HomeworkDeletedEvent homeworkDeletedEvent) throws Exception {

                        boolean removed = false;
                        // List.remove drops one equal entry per call, so looping removes every
                        // copy of the deleted homework; removed records whether any was found.
                        while (items.remove(homeworkDeletedEvent.getHomework())) {
                            removed = true;
                        }

                        if (removed) {
                            // Only the scroll bar text is left, so show the empty view
                            if (items.size() == 1) {
                                items.clear();
                            }
                            // The adapter is notified only when something was actually removed.
                            notifyDataChanged();
                        }
                    }
                }));

        addDisposable(RxBus.getDefault()
                .toObservable(HomeworkSentEvent.class)
                .subscribe(new Consumer<HomeworkSentEvent>() {
                    @Override
                    public void accept(HomeworkSentEvent homeworkSentEvent) throws Exception {
                        // A sent homework reloads the whole list from both requests.
                        onRefresh();
                    }
                }));

    }

    @Override
    protected StatusView createStatusView() {

        // The status view uses this fragment as its listener and the hint layout from
        // getEmptyLayoutId as its empty state.
        return new StatusView.StatusViewBuilder(getContentView())
                .setEmptyLayout(getEmptyLayoutId())
                .setErrorLayout(getErrorLayoutId())
                .setListener(this)
                .build();
    }
}
