/*
 * Edits and sends one homework, which arrives as a HomeworkSendBean in JSON under "send_bean". The
 * class list is loaded from the server and merged with the homework's earlier class selections.
 * The list then shows the homework header followed by one row per class. Tapping a class or the
 * header opens a student or testbank picker, whose result comes back through onActivityResult
 * under request code 1001 or 1002. The send button rebuilds the homework's class list from the
 * rows, validates it and submits a copy; on success it returns to HomeActivity. The same
 * "send_bean" key carries the current state across instance-state saves.
 */
package com.welrinix.vanthinkteacher.modulers.homework.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.homework.HomeworkRequests;
import com.welrinix.vanthinkteacher.jaldera.JalderaRequests;
import com.welrinix.vanthinkteacher.bean.BaseResponse;
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkItemBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkSendBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.widget.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.widget.listener.OnItemChildClickListener;
import com.welrinix.vanthinkteacher.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.rx.RxBus;
import com.welrinix.vanthinkteacher.model2.EmptyModelB;
import com.welrinix.vanthinkteacher.model.misc.EmptyMiscModel;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity2;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.modulers.homework.provider.SendClassViewProvider;
import com.welrinix.vanthinkteacher.modulers.homework.provider.SendHeaderViewProvider;
import com.welrinix.vanthinkteacher.modulers.homework.provider.SendNoClassViewProvider;
import com.welrinix.vanthinkteacher.v2.ui.home.HomeActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SendHomeworkFragment extends RefreshFragment<EmptyAwareAdapter> {
    @BindView(R.id.action_first)
    TextView mSend;
    /**
     * Mixed row list holding the HomeworkSendBean header at index 0, ChooseClassItemBean rows, or
     * a String message, each drawn by the provider registered for its type in createAdapter.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * State shared by the refresh merge, the pickers and sending; it is set from the arguments or
     * from saved state in initData.
     */
    private HomeworkSendBean homework;
    private SendHeaderViewProvider headerProvider;

    private void submitHomework() {
        // collectSelectedClasses rewrites homework's class list before validation, so validate
        // sees exactly the classes picked in the rows.
        if (validate(collectSelectedClasses())) {
            Gson gson = new Gson();
            // A Gson round trip builds a separate object graph, so clearing sendTimes on the copy
            // leaves the fragment's homework untouched.
            HomeworkSendBean h = gson.fromJson(gson.toJson(this.homework), HomeworkSendBean.class);
            // When scheduling is off, any times left in the copy are dropped before sending.
            if (!homework.isSendTime()) {
                if (null != h.sendTimes) {
                    h.sendTimes.clear();
                }
            }
            sendHomework(h);
        }
    }

    // Keeps only classes that are fully selected or have at least one chosen student.
    private HomeworkSendBean collectSelectedClasses() {
        // Clearing first drops classes deselected since the last call, so the list is rebuilt
        // purely from the rows in items.
        homework.getClassList().clear();
        for (Object item : items) {
            if (item instanceof ChooseClassItemBean) {
                ChooseClassItemBean chooseBean = (ChooseClassItemBean) item;
                if (chooseBean.isAll() || chooseBean.getStudentIds().size() > 0) {
                    homework.getClassList().add(chooseBean);
                }
            }
        }
        return homework;
    }

    private void showHintDialog() {

        // Without an attached context the dialog cannot be built, so nothing is shown.
        if (getContext() == null) return;

        b.a.a.f_2.e_2 dialog = new b.a.a.f_2.e_2(getContext());

        dialog.b(R.drawable.ic_hint);
        dialog.c();
        dialog.e("温馨提示");
        dialog.a(getString(R.string.assign_homework_hint));
        dialog.f(R.string.confirm);
        dialog.e(R.string.cancel);

        dialog.a().show();
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(items);
        // The reported position indexes items, the same list handed to the adapter above.
        adapter.register(ChooseClassItemBean.class, new SendClassViewProvider(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                openClassPicker((ChooseClassItemBean) items.get(position));
            }
        }));
        headerProvider = new SendHeaderViewProvider(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // The header row opens the testbank picker with the homework's current testbank
                // list.
                openTestbankPicker(homework.getTestbankList());
            }
        });
        adapter.register(HomeworkSendBean.class, headerProvider);

        // String rows carry the no-network or no-class messages added in onRefresh.
        adapter.register(String.class, new SendNoClassViewProvider());
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the rows and the homework unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            // Request code 1001 is the student picker from openClassPicker. The returned class
            // replaces the row equal to it, and it is ignored if no row matches.
            ChooseClassItemBean bean = new Gson().fromJson(data.getStringExtra("choose_class"), ChooseClassItemBean.class);
            int index = items.indexOf(bean);
            if (index != -1) {
                items.set(index, bean);
            }
            notifyDataChanged();
        } else if (requestCode == 1002) {
            // Request code 1002 is the testbank picker from openTestbankPicker, and the returned
            // list replaces the homework's testbanks wholesale.
            List<HomeworkTestbankBean> testbankBeans = new Gson()
                    .fromJson(data.getStringExtra("testbank_list"),
                            new TypeToken<List<HomeworkTestbankBean>>() {
                            }.getType());
            homework.getTestbankList().clear();
            homework.getTestbankList().addAll(testbankBeans);
            notifyDataChanged();
        }
    }

    @OnClick(R.id.action_first)
    public void onClick(View view) {
        // Only the send button is routed here, through the view binding's click listener.
        switch (view.getId()) {
            case R.id.action_first:
                submitHomework();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_hint, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The question item opens the hint dialog, and the event is still passed on to the
        // superclass.
        if (id == R.id.question) {
            showHintDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Loads the classes, merges each one with any earlier selection on homework, and rebuilds
        // items.
        JalderaRequests
                .loadClasses()
                .observeOn(Schedulers.io())
                .filter(new Predicate<BaseResponse<List<ClassItemBean>>>() {
                    @Override
                    public boolean test(@NonNull BaseResponse<List<ClassItemBean>> bean) {
                        // A non-zero errcode filters out the whole response, so the stream
                        // completes empty and onComplete shows the no-class message.
                        return bean.getErrcode() == 0;
                    }
                })
                .flatMap(new Function<BaseResponse<List<ClassItemBean>>, ObservableSource<ClassItemBean>>() {
                    @Override
                    public ObservableSource<ClassItemBean> apply(
                            @NonNull BaseResponse<List<ClassItemBean>> bean) {
                        return Observable.fromIterable(bean.getData());
                    }
                })
                .map(new Function<ClassItemBean, ChooseClassItemBean>() {
                    @Override
                    public ChooseClassItemBean apply(@NonNull ClassItemBean bean) {
                        // Reuse the existing selection; a class with every student chosen becomes "all".
                        for (ChooseClassItemBean choose : homework.getClassList()) {
                            if (choose != null && choose.getId() == bean.getId()) {
                                if (choose.getStudentIds().size() >= bean.getStudentCount()) {
                                    choose.setAll(true);
                                    choose.getStudentIds().clear();
                                }
                                return choose;
                            }
                        }
                        ChooseClassItemBean item = new ChooseClassItemBean();
                        item.setId(bean.getId());
                        item.setName(bean.getName());
                        item.setStudentCount(bean.getStudentCount());
                        return item;
                    }
                })
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(@NonNull io.reactivex.disposables.Disposable disposable) {
                        // Runs on subscription, before any class arrives, so the old rows are gone
                        // before new ones are added.
                        setRefreshing(true);
                        items.clear();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() {
                        // Runs after completion or error, so the header goes to index 0 ahead of
                        // the class rows or message, and the send button becomes visible.
                        setRefreshing(false);
                        items.add(0, homework);
                        mSend.setVisibility(View.VISIBLE);
                        notifyDataChanged();
                    }
                })
                .subscribe(new Observer<ChooseClassItemBean>() {
                    @Override
                    public void onNext(ChooseClassItemBean chooseClassItemBean) {
                        items.add(chooseClassItemBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the no-network message is added only when no class row
                        // arrived before the error.
                        if (items.size() == 0) {
                            items.add("暂无网络,请检查网络连接");
                        }
                    }

                    @Override
                    public void onComplete() {
                        // With no classes, items ends up as [homework, message] once
                        // doAfterTerminate has run.
                        if (items.size() == 0) {
                            items.add("暂无可选择的班级");
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the rebuilt selection under the same key as the start arguments, so initData reads
        // both the same way.
        outState.putString("send_bean", new Gson().toJson(collectSelectedClasses()));
    }

    private void openTestbankPicker(List<HomeworkTestbankBean> testbankList) {
        // An EmptyModelB event is posted on RxBus before the picker opens, and 1002 routes the
        // picker's result to onActivityResult.
        RxBus.getInstance().post(new EmptyModelB());
        TestbankListFragment.start((BaseActivity2) getActivity(), testbankList, 1002);
    }

    private void sendHomework(HomeworkSendBean h) {
        // Progress is shown on subscribe and hidden on terminate, covering both success and
        // failure.
        HomeworkRequests
                .saveHomework(h)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(@NonNull io.reactivex.disposables.Disposable disposable) {
                        showProgress();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                })
                .subscribe(new ResponseObserver<List<HomeworkItemBean>>
                        (getBaseView()) {
                    @Override
                    public void onSuccess(List<HomeworkItemBean> response) {
                        // Nothing happens once the fragment is detached. Otherwise the toast
                        // depends on whether the homework is scheduled, an EmptyMiscModel is
                        // posted on RxBus, HomeActivity is started and this screen finishes.
                        if (getActivity() != null) {
                            showToast(homework.isSendTime() ? R.string.timer_homework_send_success_navigate : R.string.homework_send_success_navigate);
                            RxBus.getInstance().post(new EmptyMiscModel());
                            Intent intent = new Intent(getContext(),
                                    HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                });
    }

    public static void start(Context act, HomeworkSendBean homeworkItemBean) {
        Bundle args = new Bundle();
        // The bean travels as one JSON string argument and is read back in initData.
        args.putString("send_bean", new Gson().toJson(homeworkItemBean));
        FragmentContainerActivity.start(act, SendHomeworkFragment.class, args);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setHasOptionsMenu(true);

        // Saved state takes precedence over the arguments because it holds the classes picked
        // since the screen opened.
        if (savedInstanceState == null) {
            homework = new Gson().fromJson(getArguments().getString("send_bean"), HomeworkSendBean.class);
        } else {
            homework = new Gson().fromJson(savedInstanceState.getString("send_bean"), HomeworkSendBean.class);
        }

        // A non-zero id selects the edit title, while 0 selects the publish title.
        if (homework.getId() != 0) {
            setTitle("编辑作业");
        } else {
            setTitle("发布作业");
        }

        // Every non-null testbank gets standard "0.8" on each creation, overwriting whatever value
        // it came with.
        for (HomeworkTestbankBean testbank : homework.getTestbankList()) {
            if (null != testbank)
                testbank.standard = "0.8";
        }

        // Classes are loaded once here, because swipe-to-refresh is disabled in
        // setupRefreshLayout.
        onRefresh();
    }

    @Override
    protected void setupRefreshLayout(RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super.setupRefreshLayout(recyclerView, refreshLayout);
        // With swipe disabled, the call in initData is this class's only path into onRefresh.
        refreshLayout.setEnabled(false);
    }

    private void openClassPicker(ChooseClassItemBean item) {
        RxBus.getInstance().post(new EmptyModelB());
        // 1001 routes the picker's result to onActivityResult, where it replaces this class row.
        ChooseStudentFragment.start((BaseActivity2) getActivity(), item, 1001);
    }

    private boolean validate(HomeworkSendBean homework) {
        // A name made only of whitespace also fails this check.
        if (TextUtils.isEmpty(homework.getName()) ||
                TextUtils.isEmpty(homework.getName().trim())) {
            showToast(R.string.homework_name_input);
            return false;
        }
        if (homework.getTestbankList().size() < 1) {
            showToast(R.string.homework_game_null);
            return false;
        }
        if (homework.getClassList().size() < 1) {
            showToast(R.string.homework_student_null);
            return false;
        }
        // The time check reads the field, the same object that collectSelectedClasses returned to
        // submitHomework.
        if (this.homework.isSendTime()) {
            // Scheduled times must be at least 5 minutes ahead and at most 91 days ahead (in seconds).
            long now = System.currentTimeMillis() / 1000 + 5 * 60;
            // Example: a time 2 minutes from now fails the first check, and one 100 days ahead
            // fails this bound; the first failing time ends validation.
            long hmTime = System.currentTimeMillis() / 1000 + 7862400;
            for (long tm : this.homework.sendTimes) {
                if (tm < now) {
                    Toast.makeText(getContext(), R.string.homework_time_time_illegal, Toast.LENGTH_LONG).show();
                    return false;
                }
                if (tm > hmTime) {
                    Toast.makeText(getContext(), R.string.homework_time_date_illegal, Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework_send;
    }
}
