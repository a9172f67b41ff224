/*
 * Loads and shows one student's test-bank results for one homework. start packs the student,
 * homework, score, name and class into the arguments. initViews reads them, subscribes to
 * RefreshEvent on the RxBus so that any posted event reloads the list, and then does the first
 * load. onRefresh fetches the details from HomeworkRepository, replaces testbankList and redraws
 * it. The bus subscription is kept in a CompositeDisposable that onDestroyView clears.
 */
package com.welrinix.vanthinkteacher.modulers.homework.fragment;

import android.content.Context;
import android.os.Bundle;

import com.welrinix.vanthinkteacher.api.homework.HomeworkRepository;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.library.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.modulers.homework.provider.StudentTestbankItemViewBinder;
import com.welrinix.vanthinkteacher.v2.event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class StudentTestbankFragment extends RefreshFragment<EmptyAwareAdapter> {

  private int studentId;

  private int classId;

  private String homeworkId;

  private final List<HomeworkTestbankBean> testbankList = new ArrayList<>();
  private CompositeDisposable subscription;

  public static void start(Context context, int studentId, String homeworkId, String score,
      String studentName, int classId) {
    Bundle bundle = new Bundle();
    bundle.putInt("studentId", studentId);
    bundle.putString("homeworkId", homeworkId);
    bundle.putString("score", score);
    bundle.putString("name", studentName);
    bundle.putInt("classId", classId);
    FragmentContainerActivity.start(context, StudentTestbankFragment.class, bundle);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    // Created for each view so the bus subscription is released together with the view in
    // onDestroyView.
    subscription = new CompositeDisposable();
    // Events are moved to the main thread because onRefresh changes the refresh indicator and the
    // adapter.
    Disposable subscribe = RxBus.getInstance().ofType(RefreshEvent.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<RefreshEvent>() {
          @Override
          public void accept(RefreshEvent event) throws Exception {
            onRefreshEvent(event);
          }

          public void onRefreshEvent(RefreshEvent event) {
            onRefresh();
          }
        });
    subscription.add(subscribe);
    setTitle2(getArguments().getString("name"));
    studentId = getArguments().getInt("studentId");
    homeworkId = getArguments().getString("homeworkId");
    classId = getArguments().getInt("classId");
    // createAdapter hands studentId, classId and homeworkId to the item binder when the binder is
    // built, so they need to be assigned before the adapter is created.
    super.initViews(savedInstanceState);
    onRefresh();
  }

  @Override
  public void onDestroyView() {
    subscription.clear();
    super.onDestroyView();
  }

  @Override
  protected EmptyAwareAdapter createAdapter() {
    EmptyAwareAdapter adapter = new EmptyAwareAdapter(testbankList);
    adapter.a(HomeworkTestbankBean.class,
        new StudentTestbankItemViewBinder(studentId, classId, homeworkId));
    return adapter;
  }

  @Override
  public void onRefresh() {
    // score is read from the arguments on each refresh and passed unchanged to the request.
    String score = getArguments().getString("score");
    HomeworkRepository.getStudentTestbankDetails(studentId, homeworkId, score)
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
            // doOnTerminate runs on both completion and error, so the spinner stops and the
            // adapter redraws even when the list was left unchanged.
            setRefreshing(false);
            notifyAdapterChanged();
          }
        })
        .subscribe(new ResponseObserver<List<HomeworkTestbankBean>>(getMessageView()) {
          @Override
          public void handleResponse(List<HomeworkTestbankBean> response) {
            // Clearing and then adding replaces the contents in place, which keeps the same list
            // instance the adapter was built with.
            testbankList.clear();
            testbankList.addAll(response);
          }
        });
  }
}
