/*
 * Lists a class's exercise reports for one oral homework, each SpokenReportBean row drawn by
 * OralClassReportBinder, which is given the same three ids. The list loads when the view is
 * created, on retry, on swipe refresh, and whenever an OralReportChangedEvent arrives on RxBus.
 * loadData first shows the full-screen loading state and then calls loadReport; swipe refresh
 * calls loadReport alone, so only the swipe indicator shows. Subscriptions are tied to the view:
 * created in onViewCreated and cleared in onDestroyView.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.exercise;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.base.BaseViewFragment;
import com.welrinix.vanthinkteacher.v2.base.BaseDataView;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralClassExerciseListReportBean;
import com.welrinix.vanthinkteacher.v2.bean.oral.SpokenReportBean;
import com.welrinix.vanthinkteacher.v2.service.OralReportService;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.event.OralReportChangedEvent;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import me.drakeet.multitype.MultiTypeAdapter;

public class OralClassExerciseListFragment extends BaseViewFragment implements BaseDataView<Object> {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private CompositeDisposable disposables;
    private OralReportService reportService;
    private MultiTypeAdapter adapter;

    /**
     * The ids go into the arguments bundle, so they are kept when the system recreates the
     * fragment; the private getters read them from there.
     */
    public static OralClassExerciseListFragment newInstance(int homeworkId, int classId, String testbankId) {
        Bundle args = new Bundle();
        args.putInt("homeworkId", homeworkId);
        args.putInt("classId", classId);
        args.putString("testbankId", testbankId);
        OralClassExerciseListFragment fragment = new OralClassExerciseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_oral_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new container is made for each view, matching the clear in onDestroyView.
        disposables = new CompositeDisposable();
        reportService = getAppComponent().oralReportService();

        adapter = new MultiTypeAdapter();
        adapter.register(SpokenReportBean.class,
                new OralClassReportBinder(getHomeworkId(), getClassId(), getTestbankId()));
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.addItemDecoration(new DividerItemDecoration2(getContext()));
        mRv.setAdapter(adapter);
        // A refresh leaves the current rows and status as they are and only reloads.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadReport();
            }
        });
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        // Events are observed on the main thread because loadData changes views; the subscription
        // lasts only until onDestroyView clears it.
        disposables.add(RxBus.getInstance().ofType(OralReportChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OralReportChangedEvent>() {
                    @Override
                    public void accept(OralReportChangedEvent event) throws Exception {
                        loadData();
                    }
                }));

        loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the shared audio player whenever the fragment is no longer visible.
        AudioPlayer.getInstance().stop();
    }

    private void loadData() {
        mStatusLayout.showLoading();
        loadReport();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    private void loadReport() {
        disposables.add(reportService.getClassExerciseList(getHomeworkId(), getClassId(), getTestbankId())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        // The refresh indicator is turned off after both success and error.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .subscribe(new Consumer<OralClassExerciseListReportBean>() {
                               @Override
                               public void accept(OralClassExerciseListReportBean bean) throws Exception {
                                   // The content state is shown whatever the size of the list;
                                   // this screen never shows the empty state.
                                   adapter.setItems(bean.exercises);
                                   adapter.notifyDataSetChanged();
                                   mStatusLayout.showContent();
                               }
                           }, new ErrorHandler(this)

                )
        );
    }

    private int getHomeworkId() {
        // Relies on arguments set by newInstance; a missing key makes getInt return 0 and
        // getString return null.
        return getArguments().getInt("homeworkId");
    }

    private int getClassId() {
        return getArguments().getInt("classId");
    }

    private String getTestbankId() {
        return getArguments().getString("testbankId");
    }

    @Override
    public void onResult(Object o) {

    }
}
