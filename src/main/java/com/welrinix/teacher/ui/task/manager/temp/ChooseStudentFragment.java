/*
 * Lets the user pick students of one class, one by one or by group, and returns the choice to the
 * calling activity. The class arrives as JSON in the arguments or in saved state, with its chosen
 * account ids and an all flag. initData decodes it, and onRefresh loads students and groups
 * together into one list: groups first, then students. That list is shared with the adapter, so
 * the click handlers change its beans, keep the class's id list in step, recompute group checks
 * and redraw. confirmSelection writes the class back as JSON into the result and finishes.
 */
package com.welrinix.teacher.ui.task.manager.temp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.callback.ViewPositionCallback;
import com.welrinix.vanthinkteacher.rx.HttpObserver;
import com.welrinix.vanthinkteacher.api.jaldera.JalderaRepository;
import com.welrinix.vanthinkteacher.modulers.homework.provider.ChooseGroupViewProvider;
import com.welrinix.vanthinkteacher.modulers.jaldera.StudentRefreshFragment;

import io.reactivex.Observable;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseStudentFragment extends StudentRefreshFragment<EmptyAwareAdapter> {


    /**
     * Selection state carried in and out as JSON; its student id list is what gets returned, while
     * the checked flags on the beans drive the rows.
     */
    private ChooseClassItemBean classBean;
    /**
     * Backing list handed to the adapter in createAdapter, holding GroupItemBean entries first and
     * StudentBean entries after them; it is cleared and refilled in place rather than reassigned,
     * so the adapter keeps seeing it.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * True when the last successful load found at least one group with students; while false,
     * syncGroupChecks does nothing.
     */
    private boolean hasStudentGroups;

    /**
     * Sets every member to the group's new state, then recomputes all group flags, since a student
     * can sit in several groups: checking group A may complete group B and so check B too.
     */
    private final ViewPositionCallback groupClickListener = (view, position) -> {
        GroupItemBean item = (GroupItemBean) items.get(position);
        item.setChecked(!item.isChecked());
        setGroupMembersChecked(item.getId(), item.isChecked());
        syncGroupChecks();
        notifyAdapterChanged();
    };

    /**
     * Mirrors the toggle into the id list; the recompute that follows unchecks any group this
     * student belongs to when the student is unchecked.
     */
    private ViewPositionCallback studentClickListener = (view, position) -> {
        StudentBean item = (StudentBean) items.get(position);
        item.setChecked(!item.isChecked());
        updateStudentIds(item);
        syncGroupChecks();
        notifyAdapterChanged();
    };

    // A group stays checked only while every one of its students is checked.
    private void syncGroupChecks() {
        if (!hasStudentGroups) {
            return;
        }
        SparseBooleanArray groups = new SparseBooleanArray();
        // Walks backwards because groups precede students in items, so every student's memberships
        // are folded into the map before any group row is reached.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof StudentBean) {
                StudentBean studentBean = (StudentBean) items.get(i);
                for (Integer groupId : studentBean.getGroupIdList()) {
                    // Each group starts at true and is ANDed with every member's flag, so one
                    // unchecked member makes it false.
                    groups.put(groupId, groups.get(groupId, true) && studentBean.isChecked());
                }
            } else {
                GroupItemBean item = (GroupItemBean) items.get(i);
                // A group id no student listed reads the default false, so such a group shows
                // unchecked.
                item.setChecked(groups.get(item.getId()));
            }
        }
    }


    @Override
    protected EmptyAwareAdapter createAdapter() {
        // One row binder per bean type; the student binder gets its listener before any row is
        // bound, so each student row receives the click handler.
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(items);
        ChooseStudentItemViewBinder viewBinder = new ChooseStudentItemViewBinder();
        viewBinder.setListener(studentClickListener);
        adapter.register(StudentBean.class, viewBinder);
        adapter.register(GroupItemBean.class, new ChooseGroupViewProvider(groupClickListener));
        return adapter;
    }

    @Override
    public void onRefresh() {
        int classId = classBean.getId();

        setRefreshingState(true);
        // Loads the active students and the group list of the class and merges them into one
        // response; if either load fails the result is an error response, with the students' error
        // winning when both fail.
        Observable.combineLatest(JalderaRepository.getActiveStudents(classId),
                JalderaRepository.getGroupList(classId),
                new BiFunction<BaseResponse<List<StudentBean>>, BaseResponse<List<GroupItemBean>>, BaseResponse<List<Object>>>() {
                    @Override
                    public BaseResponse<List<Object>> apply(
                            BaseResponse<List<StudentBean>> students,
                            BaseResponse<List<GroupItemBean>> groups) {

                        BaseResponse<List<Object>> resultResponse = new BaseResponse<>();
                        resultResponse.setData(new ArrayList<Object>());

                        if (students.getErrcode() == 0 && groups.getErrcode() == 0) {
                            resultResponse.setErrcode(0);

                            for (GroupItemBean groupItemBean : groups.getData()) {
                                // Groups with no students are left out of the list.
                                if (groupItemBean.getStudentSum() > 0) {
                                    resultResponse.getData().add(groupItemBean);
                                }
                            }

                            hasStudentGroups = resultResponse.getData().size() > 0;

                            // Students are ordered by the inherited comparator before being
                            // appended after the groups.
                            Collections.sort(students.getData(), comparator);

                            // With the all flag set, every student is checked and the id list is
                            // rebuilt from the loaded accounts, then the flag is cleared so later
                            // refreshes and confirmSelection work from explicit ids.
                            if (classBean.isAll()) {
                                classBean.getStudentIds().clear();
                                for (StudentBean item : students.getData()) {
                                    item.setChecked(true);
                                    classBean.getStudentIds().add(item.getAccountId());
                                    resultResponse.getData().add(item);
                                }
                                classBean.setAll(false);
                            } else if (classBean.getStudentIds().size() > 0) {
                                // Only students whose account id is already in the list get
                                // checked here; with an empty list, students are added with their
                                // flags as loaded.
                                for (StudentBean item : students.getData()) {
                                    if (classBean.getStudentIds().contains(item.getAccountId())) {
                                        item.setChecked(true);
                                    }
                                    resultResponse.getData().add(item);
                                }
                            } else {
                                resultResponse.getData().addAll(students.getData());
                            }
                        } else if (students.getErrcode() != 0) {
                            resultResponse.setErrcode(students.getErrcode());
                            resultResponse.setErrstr(students.getErrstr());
                        } else {
                            resultResponse.setErrcode(groups.getErrcode());
                            resultResponse.setErrstr(groups.getErrstr());
                        }
                        return resultResponse;
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doOnTerminate runs on success or error, so the spinner always stops and
                        // the rows redraw; on error, items keep their previous content.
                        syncGroupChecks();
                        notifyAdapterChanged();
                        setRefreshingState(false);
                    }
                })
                .subscribe(new HttpObserver<List<Object>>(this) {
                    @Override
                    public void onResult(List<Object> objects) {
                        items.clear();
                        items.addAll(objects);
                    }
                });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the edited selection so that initData restores it, not the original arguments,
        // after recreation.
        outState.putString("class_bean", new Gson().toJson(classBean));
    }

    @Override
    protected List<Object> refreshIfIdle() {
        // Hands out the same list that backs the adapter.
        return items;
    }

    public void confirmSelection() {
        // With at least one student picked, the choice is returned; if every student is picked it
        // collapses to the all flag with an empty id list. Example: 30 ids in a class of 30
        // returns all=true and no ids, while 29 ids returns all=false with those 29. With none
        // picked, a toast is shown and the screen stays open.
        if (classBean.getStudentIds().size() > 0) {
            classBean.setAll(false);
            if (classBean.getStudentIds().size() == classBean.getStudentCount()) {
                classBean.setAll(true);
                classBean.getStudentIds().clear();
            }
            Intent intent = new Intent();
            intent.putExtra("choose_class", new Gson().toJson(classBean));
            setActivityResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showToast("还未选择学生!");
        }
    }

    public static ChooseStudentFragment newInstance(ChooseClassItemBean classBean) {
        ChooseStudentFragment fragment = new ChooseStudentFragment();
        Bundle bundle = new Bundle();
        // Uses the same "class_bean" key that initData and onSaveInstanceState read and write.
        bundle.putString("class_bean", new Gson().toJson(classBean));
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes precedence over the arguments; the view must already exist since
        // getView is used, and the first load starts at the end.
        if (savedInstanceState == null) {
            classBean = new Gson().fromJson(getArguments().getString("class_bean"), ChooseClassItemBean.class);
        } else {
            classBean = new Gson().fromJson(savedInstanceState.getString("class_bean"), ChooseClassItemBean.class);
        }
        ((SwipeRefreshLayout) getView().findViewById(R.id.sr)).setColorSchemeResources(R.color.themeYellowColor);
        setTitle3(classBean.getName());
        onRefresh();
    }

    private void setGroupMembersChecked(int groupId, boolean checked) {
        for (Object item : items) {
            if (item != null && item instanceof StudentBean) {
                StudentBean studentBean = (StudentBean) item;
                if (studentBean.containGroup(groupId)) {
                    studentBean.setChecked(checked);
                }
                // Called for every student, member or not, so the id list is brought in line with
                // every student's flag.
                updateStudentIds(studentBean);
            }
        }
    }

    private void updateStudentIds(StudentBean studentBean) {
        if (classBean.getStudentIds().contains(studentBean.getAccountId())) {
            // The Integer cast selects List.remove(Object), so the id is removed by value and not
            // taken as an index; removing before the add keeps at most one copy of each id.
            classBean.getStudentIds().remove((Integer) studentBean.getAccountId());
        }
        if (studentBean.isChecked()) {
            classBean.getStudentIds().add(studentBean.getAccountId());
        }
    }
}
