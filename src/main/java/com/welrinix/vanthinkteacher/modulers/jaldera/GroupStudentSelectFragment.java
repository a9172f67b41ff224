/*
 * Lets the user tick students from a list loaded for one group and submit the ticked ones to be
 * added to that group. start serializes the group to JSON in the fragment arguments, and initData
 * parses it back and triggers the first onRefresh. onRefresh fills the shared students list that
 * the adapter displays. Row taps flip a student's checked flag in place, and the confirm menu item
 * gathers the checked ids, sends them, posts a GroupChangedEvent and finishes with RESULT_OK.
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
import com.welrinix.vanthinkteacher.jaldera.JalderaRequests;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.widget.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.widget.listener.OnItemChildClickListener;
import com.welrinix.vanthinkteacher.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.rx.RxBus;
import com.welrinix.vanthinkteacher.event.jaldera.GroupChangedEvent;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity2;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.modulers.jaldera.provider.SelectableStudentViewBinder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class GroupStudentSelectFragment extends StudentRefreshFragment<EmptyAwareAdapter> {

    /**
     * Backing list shared with the adapter and returned by getItems; it is cleared and refilled in
     * place rather than replaced, so the adapter keeps seeing the same instance.
     */
    private final List<StudentBean> students = new ArrayList<>();

    private GroupItemBean group;

    /**
     * Toggles the checked flag of the tapped student and redraws only that row; position indexes
     * students directly, so it must match the adapter's item order.
     */
    private OnItemChildClickListener checkListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(View view, int position) {
            students.get(position).setChecked(!students.get(position).isChecked());
            getAdapter().notifyItemChanged(position);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_absent_group;
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(students);
        SelectableStudentViewBinder viewBinder = new SelectableStudentViewBinder();
        viewBinder.setOnItemChildClickListener(checkListener);
        adapter.register(StudentBean.class, viewBinder);
        return adapter;
    }

    @Override
    protected List<StudentBean> getItems() {
        return students;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_confirm, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.confirm:
                submitSelected(students);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Each refresh reloads the group's students, so group must already be parsed by initData
        // before this runs.
        JalderaRequests.loadGroupStudents(group.getId())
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
                        notifyAdapter();
                    }
                })
                .subscribe(new ResponseObserver<List<StudentBean>>(getBaseView()) {

                    @Override
                    public void onSuccess(List<StudentBean> result) {
                        // Sorting before filtering keeps the surviving students in
                        // pinyinComparator order. Only students whose isActive is non-zero are
                        // kept, so five results with two at 0 leave three rows.
                        Collections.sort(result, pinyinComparator);

                        students.clear();
                        for (StudentBean s : result) {
                            if (s.isActive != 0) {
                                students.add(s);
                            }
                        }
                    }
                });
    }

    private void submitSelected(List<StudentBean> students) {
        // A TreeSet drops duplicate ids and orders them, so numeric ids checked as 12, 5 and 12
        // give the set [5, 12], which Gson writes as the JSON array "[5,12]".
        Set ids = new TreeSet<>();

        for (StudentBean s : students) {
            if (s.isChecked()) {
                ids.add(s.getId());
            }
        }

        // When no student is checked nothing is sent and an error message is shown instead.
        if (ids.size() < 1) {
            showError("请先选择学生");
        } else {
            String studentIds = new Gson().toJson(ids);
            JalderaRequests.addStudentsToGroup(group.getId(), studentIds)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showProgress();
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            hideProgress();
                        }
                    })
                    .subscribe(new ResponseObserver<GroupItemBean>(getBaseView()) {

                        @Override
                        public void onSuccess(GroupItemBean result) {
                            // On success other screens are told the group changed, and the caller
                            // that started this screen with a request code receives RESULT_OK as
                            // it closes.
                            RxBus.getInstance().post(new GroupChangedEvent());
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                    });
        }
    }

    /**
     * The "group_bean" key must match the one read in initData; the group travels as a JSON string
     * and is parsed into a new object there.
     */
    public static void start(BaseActivity2 activity, GroupItemBean group, int requestCode) {
        Bundle args = new Bundle();
        args.putString("group_bean", new Gson().toJson(group));
        FragmentContainerActivity.startForResult(activity, GroupStudentSelectFragment.class, args, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        group = new Gson().fromJson(getArguments().getString("group_bean"), GroupItemBean.class);
        setTitle((CharSequence) group.getName());
        // Without this call the fragment's menu callbacks are not invoked, so the confirm item
        // would never appear.
        setHasOptionsMenu(true);

        // Called last because onRefresh reads group, which is only set above.
        onRefresh();
    }
}
