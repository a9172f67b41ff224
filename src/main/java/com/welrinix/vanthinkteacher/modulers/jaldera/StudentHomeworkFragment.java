/*
 * Lists one student's homework, page by page, with pull-to-refresh and load-more. The student
 * arrives as JSON in the arguments, and initViews turns it into the ids, degree and title that
 * every request and the item click use, then starts the first refresh. onRefresh replaces the list
 * with page 1 and appends a load-state footer. tryLazyLoad inserts later pages just above that
 * footer and advances the page counter. Both share the items list that backs the adapter, and
 * refreshGeneration lets a late page be dropped after a newer refresh.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.api.homework.HomeworkRepository;
import com.welrinix.vanthinkteacher.bean.BasePageBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentHomeworkItemBean;
import com.welrinix.vanthinkteacher.library.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.fragment.LoadMoreFragment;
import com.welrinix.vanthinkteacher.library.b.OnItemClickListener;
import com.welrinix.vanthinkteacher.library.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.library.widgets.LoadState;
import com.welrinix.vanthinkteacher.modulers.homework.fragment.StudentTestbankFragment;
import com.welrinix.vanthinkteacher.modulers.jaldera.provider.StudentHomeworkItemViewBinder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级管理-学生作业
 */
public class StudentHomeworkFragment extends LoadMoreFragment<EmptyAwareAdapter> {

    /**
     * Backs the adapter and mixes homework rows with the trailing load-state footer object, so its
     * last element is the footer whenever a non-empty refresh has been applied.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Counts applied refresh results, so a page requested before the latest refresh is not
     * appended to the new list.
     */
    private int refreshGeneration;

    private int classId, studentId;
    private String degree, title2;
    private StudentBean studentBean;

    static public StudentHomeworkFragment newInstance(String student, String degree) {
        StudentHomeworkFragment fragment = new StudentHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("studentBean", student);
        bundle.putString("degree", degree);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        studentBean = new Gson().fromJson(getArguments().getString("studentBean"), StudentBean.class);
        // The title prefers the mark name and falls back to the account nickname when the mark
        // name is null or empty.
        title2 = TextUtils.isEmpty(studentBean.getMarkName()) ? studentBean.getAccount().nickName : studentBean.getMarkName();
        classId = studentBean.getJalderaId();
        studentId = studentBean.getStudentId();
        degree = getArguments().getString("degree");
        super.initViews(savedInstanceState);

        setTitle2(title2);
        onRefresh();
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(items);

        StudentHomeworkItemViewBinder binder = new StudentHomeworkItemViewBinder(degree);
        adapter.register(StudentHomeworkItemBean.class, binder);
        binder.setActionListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes the same items list the adapter shows, so the clicked row's
                // homework id is read directly from it.
                StudentTestbankFragment.start(getContext(), studentId,
                        ((StudentHomeworkItemBean) items.get(position)).getId(), "best", title2, classId);
            }
        });
        return adapter;
    }

    @Override
    public void onRefresh() {
        HomeworkRepository.getStudentHomeworkList(classId, studentId, degree, 1, getTimeNode())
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
                .subscribe(new ResponseObserver<BasePageBean<StudentHomeworkItemBean>>(getDisposables()) {
                    @Override
                    public void handleResponse(BasePageBean<StudentHomeworkItemBean> body) {
                        items.clear();
                        refreshGeneration++;
                        // Page 1 was just loaded, so the next load-more request asks for page 2.
                        setPage(2);
                        setTitle3(body.getTimeNode());
                        items.addAll(body.getList());
                        // An empty first page gets no footer, so no load-more is shown and the
                        // load state is left as it was.
                        if (items.size() > 0) {
                            items.add(loadState);
                            // A short page marks the end: with 12 items the footer shows TheEnd,
                            // and with a full 30 it stays Loading for another request.
                            if (body.getList().size() < 30) {
                                setLoadState(LoadState.State.TheEnd);
                            } else {
                                setLoadState(LoadState.State.Loading);
                            }
                        }
                    }
                });
    }

    @Override
    public void tryLazyLoad() {
        // Captures the generation at request time; if a refresh is applied before this page
        // returns, the counts differ and the page is discarded.
        final int generation = refreshGeneration;
        HomeworkRepository.getStudentHomeworkList(classId, studentId, degree, getPage(), getTimeNode())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        notifyAdapterChanged();
                    }
                }).subscribe(new ResponseObserver<BasePageBean<StudentHomeworkItemBean>>(getDisposables()) {
            @Override
            public void handleResponse(BasePageBean<StudentHomeworkItemBean> body) {
                if (generation != refreshGeneration) {
                    return;
                }
                setPage(getPage() + 1);
                // Inserting at size minus one keeps the footer last: with 30 rows plus the footer,
                // size is 31 and the new rows go in at index 30.
                items.addAll(items.size() - 1, body.getList());
                if (body.getList().size() < 30) {
                    setLoadState(LoadState.State.TheEnd);
                } else {
                    setLoadState(LoadState.State.Loading);
                }
            }

            // Both error paths only flag the footer as Error and leave the page number unchanged,
            // so a retry asks for the same page.
            @Override
            public void handleError(int code, String msg) {
                setLoadState(LoadState.State.Error);
            }

            @Override
            public void showError(String message) {
                setLoadState(LoadState.State.Error);
            }
        });
    }
}
