/*
 * Shows a ranking list for one test-bank item of a homework within a class. It is created through
 * newInstance with the homework id, class id, test-bank id and score as arguments. initViews
 * copies these into fields and loads at once. Each onRefresh requests the ranking from
 * HomeworkRepository, shows the refresh indicator while the request runs, and replaces rankingList
 * in place, which the adapter built in createAdapter displays.
 */
package com.welrinix.vanthinkteacher.modulers.homework.fragment;

import android.os.Bundle;

import com.welrinix.vanthinkteacher.api.homework.HomeworkRepository;
import com.welrinix.vanthinkteacher.bean.vanhomework.TestbankRankingBean;
import com.welrinix.vanthinkteacher.library.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.library.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.modulers.homework.provider.TestbankScoreRankingItemViewBinder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class TestbankRankingFragment2 extends RefreshFragment<EmptyAwareAdapter> {

    private int homeworkId;

    private int classId;

    private String testbankId;

    private String score;

    private final List<TestbankRankingBean> rankingList = new ArrayList<>();

    /**
     * Values go into arguments rather than constructor parameters so Android can restore them when
     * it recreates the fragment.
     */
    public static TestbankRankingFragment2 newInstance(int homeworkId, int classId,
                                                       String testbankId, String score) {
        TestbankRankingFragment2 fragment = new TestbankRankingFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("homeworkId", homeworkId);
        bundle.putInt("classId", classId);
        bundle.putString("testbankId", testbankId);
        bundle.putString("score", score);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // createAdapter does not use these fields, so reading them after super.initViews does not
        // affect the adapter.
        super.initViews(savedInstanceState);
        homeworkId = getArguments().getInt("homeworkId");
        classId = getArguments().getInt("classId");
        testbankId = getArguments().getString("testbankId");
        score = getArguments().getString("score");
        onRefresh();
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        EmptyAwareAdapter adapterthis = new EmptyAwareAdapter(rankingList);
        adapterthis.a(TestbankRankingBean.class, new TestbankScoreRankingItemViewBinder());
        return adapterthis;
    }

    @Override
    public void onRefresh() {
        HomeworkRepository.getTestbankRanking(homeworkId, classId, testbankId, score)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        onSubscribe(disposable);
                    }

                    public void onSubscribe(Disposable disposable) throws Exception {
                        setRefreshing(true);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on completion or error, so the indicator stops either way; after an
                        // error the adapter redraws the previous contents.
                        setRefreshing(false);
                        notifyAdapterChanged();
                    }
                })
                .subscribe(new ResponseObserver<List<TestbankRankingBean>>(getMessageView()) {
                    @Override
                    public void handleResponse(List<TestbankRankingBean> response) {
                        // Replaces the contents without swapping the list instance that the
                        // adapter holds.
                        rankingList.clear();
                        rankingList.addAll(response);
                    }
                });
    }
}
