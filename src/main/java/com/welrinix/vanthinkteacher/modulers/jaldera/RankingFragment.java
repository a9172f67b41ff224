/*
 * Shows a ranking list of students for one class, time node and type, all read from the arguments
 * that newInstance packs into a bundle. The adapter is built over the students list. onRefresh
 * runs once from initData and again on each pull-to-refresh. It fetches the ranking, swaps the
 * list contents in place and notifies the adapter when the request ends.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.os.Bundle;

import com.welrinix.vanthinkteacher.api.jaldera.JalderaRepository;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.library.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.library.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.modulers.jaldera.provider.RankingItemViewBinder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends RefreshFragment<EmptyAwareAdapter> {

  /**
   * Shared with the adapter as its backing list, so it is only cleared and refilled, never
   * replaced.
   */
  private final List<StudentBean> students = new ArrayList<>();

  static public RankingFragment newInstance(int classId, String timeNode, String type) {
    RankingFragment fragment = new RankingFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("classId", classId);
    bundle.putString("time", timeNode);
    bundle.putString("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  protected EmptyAwareAdapter createAdapter() {
    EmptyAwareAdapter adapter = new EmptyAwareAdapter(students);
    // The type argument goes to the row binder, so each row is shown for the same ranking type
    // that was requested.
    adapter.register(StudentBean.class, new RankingItemViewBinder(getArguments().getString("type")));
    return adapter;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    onRefresh();
  }

  @Override
  public void onRefresh() {
    JalderaRepository.getRankingList(getArguments().getInt("classId"),
        getArguments().getString("time"), getArguments().getString("type"))
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            setRefreshingState(true);
          }
        })
        .doOnTerminate(new Action() {
          @Override
          public void run() throws Exception {
            setRefreshingState(false);
            notifyAdapterChanged();
          }
        })
        .subscribe(new ResponseObserver<List<StudentBean>>(getDisposables()) {
          @Override
          public void handleResponse(List<StudentBean> body) {
            students.clear();
            students.addAll(body);
          }
        });
  }
}
