/*
 * Shows one row per student from the oral report list for one homework, class and testbank, all
 * read from the fragment's arguments. onViewCreated wires the list, pull-to-refresh, the status
 * layout's retry and an event-bus subscription, then calls loadData. loadData shows the loading
 * state before calling loadStudents. Pull-to-refresh calls loadStudents directly, so the current
 * list stays visible under the spinner. Every request and the bus subscription go into one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.student;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.base.BaseViewFragment;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralStudentListReportBean;
import com.welrinix.vanthinkteacher.v2.bean.oral.StudentTestbankReportBean;
import com.welrinix.vanthinkteacher.v2.event.OralReportChangedEvent;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.service.OralReportService;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Lists the class's students for one oral homework with their stars, or the unfinished label.
 * A finished student's row opens that student's report.
 */
public class OralStudentListFragment extends BaseViewFragment {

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
     * The three ids go into the arguments bundle, and the getters at the bottom read them back
     * from it on every use.
     */
    public static OralStudentListFragment newInstance(int homeworkId, int classId, String testbankId) {
        Bundle args = new Bundle();
        args.putInt("homeworkId", homeworkId);
        args.putInt("classId", classId);
        args.putString("testbankId", testbankId);
        OralStudentListFragment fragment = new OralStudentListFragment();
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
        // A new composite for each view, since onDestroyView cleared the previous one.
        disposables = new CompositeDisposable();
        reportService = getAppComponent().oralReportService();

        // Each row binder gets the class, homework and testbank ids from the arguments, in that
        // order.
        adapter = new MultiTypeAdapter();
        // The binder's third value travels on to the student's report, which asks for it as the
        // testbank id.
        adapter.register(StudentTestbankReportBean.class,
                new OralStudentReportBinder(getClassId(), getHomeworkId(), getTestbankId()));
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.addItemDecoration(new DividerItemDecoration2(getContext()));
        mRv.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadStudents();
            }
        });
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        // Any OralReportChangedEvent reloads with the loading state. Delivery moves to the main
        // thread because the handler touches views.
        disposables.add(RxBus.getInstance().ofType(OralReportChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OralReportChangedEvent>() {
                    @Override
                    public void accept(OralReportChangedEvent event) {
                        loadData();
                    }
                }));

        loadData();
    }

    private void loadData() {
        mStatusLayout.showLoading();
        loadStudents();
    }

    private void loadStudents() {
        disposables.add(reportService.getStudentList(getHomeworkId(), getClassId(), getTestbankId())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .subscribe(new Consumer<OralStudentListReportBean>() {
                    @Override
                    public void accept(OralStudentListReportBean bean) {
                        // A null or empty list shows the empty state and returns before setItems,
                        // so the adapter keeps whatever rows it had, hidden behind that state.
                        if (bean.students == null || bean.students.size() == 0) {
                            mStatusLayout.showEmpty();
                            return;
                        }
                        // The whole list is swapped and redrawn at once, and only then does the
                        // status layout reveal it.
                        adapter.setItems(bean.students);
                        adapter.notifyDataSetChanged();
                        mStatusLayout.showContent();
                    }
                }, new ErrorHandler<Throwable>(this) {
                    @Override
                    public void showError(@NonNull String message) {
                        // Shown in this page's status layout, whose retry loads again.
                        showStatusError(message);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Disposes the bus subscription and any request still running, so no callback reaches
        // these views after they are gone.
        disposables.clear();
        super.onDestroyView();
    }

    private int getHomeworkId() {
        // getInt yields 0 for a missing key. getArguments must not be null, which holds for
        // fragments built through newInstance.
        return getArguments().getInt("homeworkId");
    }

    private int getClassId() {
        return getArguments().getInt("classId");
    }

    private String getTestbankId() {
        // Returns null when the key is absent.
        return getArguments().getString("testbankId");
    }
}
