/*
 * Lists the test banks of one homework in one class, with their pass rates, as loaded from
 * HomeworkService. newInstance puts the class and homework ids into the fragment arguments, and
 * onViewCreated reads them back. onViewCreated also builds the adapter, wires pull-to-refresh, the
 * retry button and a RefreshEvent subscription on RxBus, and then starts the first load. Every
 * subscription goes into one CompositeDisposable that is cleared in onDestroyView, so no result or
 * event reaches views that are gone.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.testbanklist;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.base.BaseViewFragment;
import com.welrinix.vanthinkteacher.v2.base.BaseView;
import com.welrinix.vanthinkteacher.v2.event.RefreshEvent;
import com.welrinix.vanthinkteacher.v2.service.HomeworkService;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class OralAnalysisListFragment extends BaseViewFragment implements BaseView {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Holds a single binder, for HomeworkTestbankBean; its items are replaced whole on each
     * successful load.
     */
    MultiTypeAdapter adapter;

    private HomeworkService repository;
    /**
     * Created in onViewCreated and cleared in onDestroyView; it holds both the bus subscription
     * and each list request.
     */
    private CompositeDisposable disposables;
    private int classId;
    private int homeworkId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_analysic_list;
    }

    /**
     * The first parameter is the class id; the keys written here must match the ones read in
     * onViewCreated.
     */
    public static OralAnalysisListFragment newInstance(int id, int homeworkId) {
        Bundle arguments = new Bundle();
        arguments.putInt("classId", id);
        arguments.putInt("homeworkId", homeworkId);
        OralAnalysisListFragment fragment = new OralAnalysisListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // It must exist before the bus subscription and the first load below add to it.
        disposables = new CompositeDisposable();

        repository = getAppComponent().getHomeworkService();
        // getArguments() is non-null only when the fragment was made through newInstance;
        // otherwise this line throws.
        classId = getArguments().getInt("classId");
        homeworkId = getArguments().getInt("homeworkId");

        adapter = new MultiTypeAdapter();
        // OralAnalysisListBinder takes the homework id first, so the order here is the reverse of
        // newInstance.
        adapter.register(HomeworkTestbankBean.class, new OralAnalysisListBinder(homeworkId, classId));
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.addItemDecoration(new DividerItemDecoration2(getContext()));
        mRv.setAdapter(adapter);

        // Pull-to-refresh calls loadTestbanks directly, skipping showLoading, so only the swipe
        // spinner shows progress.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTestbanks();
            }
        });

        // Retry goes through refresh, so the status layout shows its loading state again before
        // the request.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        // Reload the list whenever a refresh event is posted on the bus
        disposables.add(RxBus.getInstance()
                .ofType(RefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RefreshEvent>() {
                    @Override
                    public void accept(RefreshEvent event) throws Exception {
                        refresh();
                    }
                }));


        // The first load runs only after the adapter, listeners and subscriptions are in place.
        refresh();

    }

    /**
     * Puts the status layout into its loading state and then starts the request; both retry and
     * bus events take this path.
     */
    private void refresh() {
        mStatusLayout.showLoading();
        loadTestbanks();
    }

    private void loadTestbanks() {
        repository.getTestbankList(homeworkId, classId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        disposables.add(disposable);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mStatusLayout.showContent();
                    }
                })
                .subscribe(new Consumer<List<HomeworkTestbankBean>>() {
                    @Override
                    public void accept(List<HomeworkTestbankBean> testbankList) {
                        // The whole list is replaced and every row redrawn; an empty list leaves
                        // the recycler with no rows.
                        adapter.setItems(testbankList);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.setRefreshing(false);
                        mStatusLayout.showContent();
                    }
                }, new ErrorHandler(OralAnalysisListFragment.this));
    }

    @Override
    public void onDestroyView() {
        // Cancels pending loads and the bus subscription before the views are released.
        disposables.clear();
        super.onDestroyView();
    }

    public void onData(Object data) {

    }

}
