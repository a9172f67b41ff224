/*
 * Lists the students that can still be added to one group, lets the teacher tick them, and submits
 * the ticked ids to add them. initData decodes the group from the "group_bean" JSON argument
 * written by start, then calls onRefresh, which loads candidates into the students list the
 * adapter shows. Taps toggle each bean's checked flag in place. The confirm menu item calls
 * submitSelected, which on success posts a GroupChangedEvent, sets RESULT_OK and finishes, so the
 * caller of start gets the result under its requestCode. group must be set by initData before
 * onRefresh or submitSelected runs, since both read group.getId().
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.callback.ViewPositionCallback;
import com.welrinix.vanthinkteacher.rx.HttpObserver;
import com.welrinix.vanthinkteacher.rx.RxBus;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.api.jaldera.JalderaRepository;
import com.welrinix.vanthinkteacher.event.jaldera.GroupChangedEvent;
import com.welrinix.vanthinkteacher.library.activity.BaseToolbarActivity;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.b.OnItemClickListener;
import com.welrinix.vanthinkteacher.modulers.jaldera.provider.StudentSelectViewBinder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AbsentGroupFragment extends StudentRefreshFragment<EmptyAwareAdapter> {

    /**
     * Backing list shared by the adapter (createAdapter passes it in), onRefresh and
     * submitSelected. A refresh replaces the contents, not the reference, so the adapter keeps
     * showing this same list.
     */
    private final List<StudentBean> students = new ArrayList<>();

    private GroupItemBean group;

    /**
     * position indexes students directly because the adapter is built over this same list.
     * Flipping the flag and notifying only that row redraws just its check state.
     */
    private OnItemClickListener checkListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            students.get(position).setChecked(!students.get(position).isChecked());
            getAdapter().notifyItemChanged(position);
        }
    };

    @Override
    protected EmptyAwareAdapter createAdapter() {
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(students);
        StudentSelectViewBinder baseItemViewBinder = new StudentSelectViewBinder();
        baseItemViewBinder.setItemClickListener(checkListener);
        adapter.register(StudentBean.class, baseItemViewBinder);
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_absent_group;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_confirm, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other menu item falls through to the superclass.
        if (item.getItemId() == R.id.confirm) {
            submitSelected(students);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        JalderaRepository.getAddableGroupStudents(group.getId())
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
                .subscribe(new HttpObserver<List<StudentBean>>(AbsentGroupFragment.this) {
                    @Override
                    public void onResult(List<StudentBean> studentBeans) {
                        // The server list is sorted first, and then only beans whose isActive is
                        // nonzero are copied. For example, three results with isActive 1, 0 and 2
                        // leave two rows in their sorted order.
                        Collections.sort(studentBeans, comparator);
                        students.clear();
                        for (StudentBean bean : studentBeans) {
                            if(bean.isActive!=0)
                                students.add(bean);
                        }
                    }
                });
    }

    @Override
    protected List<StudentBean> refreshIfIdle() {
        // Hands the superclass the live list rather than a copy, so it sees the current checked
        // flags.
        return students;
    }

    public static void start(BaseToolbarActivity activity, GroupItemBean bean, int requestCode) {
        // Serializes the group with Gson into "group_bean", which initData reads back. The
        // fragment then opens inside FragmentContainerActivity for a result under requestCode.
        Bundle bundle = new Bundle();
        bundle.putString("group_bean", new Gson().toJson(bean));
        FragmentContainerActivity.startForResult(activity, AbsentGroupFragment.class, bundle, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        group = new Gson().fromJson(getArguments().getString("group_bean"), GroupItemBean.class);
        setActivityTitle(group.getName());
        // Without this, onCreateOptionsMenu is not called and the confirm item never appears.
        setHasOptionsMenu(true);
        onRefresh();
    }

    private void submitSelected(List<StudentBean> students) {
        // The TreeSet drops duplicate ids and keeps them ascending, so the JSON is a sorted array.
        // For example, checked ids 7, 3 and 7 give "[3,7]".
        Set<Integer> ids = new TreeSet<>();
        for (StudentBean bean : students) {
            if (bean.isChecked()) {
                ids.add(bean.getId());
            }
        }
        // With nothing ticked, a toast is shown and no request is sent.
        if (ids.size() < 1) {
            showToast("请先选择学生");
            return;
        }
        JalderaRepository.addGroupStudents(group.getId(), new Gson().toJson(ids))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new HttpObserver<GroupItemBean>(AbsentGroupFragment.this) {
                    @Override
                    public void onResult(GroupItemBean groupItemBean) {
                        // Posts GroupChangedEvent on RxBus before setting the result and
                        // finishing.
                        RxBus.getInstance().post(new GroupChangedEvent());
                        setResultCode(Activity.RESULT_OK);
                        finish();
                    }
                });
    }
}
