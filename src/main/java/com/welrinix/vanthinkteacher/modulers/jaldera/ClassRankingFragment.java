/*
 * Shows a ranking list of students for one class, loaded by JalderaRepository.getRankingList from
 * the "classId", "time" and "type" arguments that newInstance stores. tryLoadData builds the
 * adapter over the students list and passes "type" to RankingItemViewBinder, which picks score or
 * star for each row. initData triggers the first onRefresh, and later refreshes reuse the same
 * arguments.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.os.Bundle;

import com.welrinix.vanthinkteacher.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.rx.HttpObserver;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.api.jaldera.JalderaRepository;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.modulers.jaldera.provider.RankingItemViewBinder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ClassRankingFragment extends RefreshFragment<EmptyAwareAdapter> {

    private final List<StudentBean> students = new ArrayList<>();

    @Override
    protected EmptyAwareAdapter tryLoadData() {
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(students);
        RankingItemViewBinder baseItemViewBinder = new RankingItemViewBinder(getArguments().getString("type"));
        adapter.a(StudentBean.class, baseItemViewBinder);
        return adapter;
    }

    @Override
    public void onRefresh() {
        // doOnSubscribe turns refreshing on. doOnTerminate turns it off and redraws the adapter
        // after success or error; on success, onSuccess has already swapped in the new list.
        JalderaRepository.getRankingList(getArguments().getInt("classId"), getArguments().getString("time"), getArguments().getString("type"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        setRefreshingState(true);
                    }
                }).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                setRefreshingState(false);
                notifyAdapterChanged();
            }
        }).subscribe(new HttpObserver<List<StudentBean>>(getDisposables()) {
            @Override
            public void onSuccess(List<StudentBean> studentBeans) {
                // Clear-then-addAll keeps the same list instance that the adapter was built with.
                students.clear();
                students.addAll(studentBeans);
            }
        });
    }

    /**
     * Arguments come only from this factory; onRefresh and tryLoadData read all three back through
     * getArguments.
     */
    public static ClassRankingFragment newInstance(int classId, String time, String type) {
        ClassRankingFragment fragment = new ClassRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        bundle.putString("time", time);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        onRefresh();
    }
}
