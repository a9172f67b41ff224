/*
 * Shows one class's groups and active students in a single RecyclerView, and lets the teacher
 * create, rename and delete groups and delete or rename students. The class id comes from the
 * launching Intent. loadStudents fetches through ClassService, drops inactive students, keeps the
 * result in classInfo and rebuilds a flat list of header strings, groups and students. Each write
 * action shows progress, calls the service and on success reloads the whole list rather than
 * editing it locally. All subscriptions, including the ClassRefreshEvent bus listener, live in one
 * CompositeDisposable cleared in onDestroy.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.callback.ViewPositionListener;
import com.welrinix.vanthinkteacher.rx.RxBus;
import com.welrinix.vanthinkteacher.event.jaldera.ClassRefreshEvent;
import com.welrinix.vanthinkteacher.modulers.jaldera.provider.StudentItemViewBinder;
import com.welrinix.vanthinkteacher.api.ClassService;
import com.welrinix.vanthinkteacher.net.error.ErrorConsumer;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.base.TypedView;
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean;
import com.welrinix.vanthinkteacher.v2.ui.jaldera.search.SearchStudentActivity;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudentsActivity extends BaseActivity implements TypedView, StudentGroupItemBinder.GroupItemListener, ViewPositionListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.sr)
    SwipeRefreshLayout mSr;
    @BindView(R.id.search)
    ImageView mSearch;
    @BindView(R.id.create_group)
    TextView mCreateGroup;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Obtained from the app component in onCreate and used for every network call on this screen.
     */
    private ClassService presenter;
    private MultiTypeAdapter adapter;
    /**
     * Holds every subscription so onDestroy can dispose them together.
     */
    private CompositeDisposable disposables;

    /**
     * Last successfully loaded result, with inactive students already removed; null until the
     * first load succeeds, which the search button checks.
     */
    private GroupAndStudentBean classInfo;
    /**
     * Flat adapter data in display order; positions passed to onPositionAction index into this
     * same list.
     */
    private ArrayList<Object> items = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_students;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before the bus subscription below and before loadStudents, since both add to
        // it.
        disposables = new CompositeDisposable();
        presenter = getAppComponent().jalderaApi();
        // A ClassRefreshEvent posted anywhere triggers a full reload here, with the loading status
        // shown first.
        disposables.add(RxBus.getInstance().observeType(ClassRefreshEvent.class)
                .subscribe(new Consumer<ClassRefreshEvent>() {
                    @Override
                    public void accept(ClassRefreshEvent event) {
                        showStatusLoading();
                        loadStudents();
                    }
                }));
        // Retry and pull-to-refresh reload without first switching to the loading status.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadStudents();
            }
        });
        mSr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadStudents();
            }
        });

        // Each item class gets its own binder: Strings become header rows, GroupItemBean group
        // rows and StudentBean student rows, so any other type in items has no binder.
        adapter = new MultiTypeAdapter();
        adapter.register(String.class, new StudentHintItemBinder());

        StudentGroupItemBinder groupBinder = new StudentGroupItemBinder();
        groupBinder.setListener(this);
        adapter.register(GroupItemBean.class, groupBinder);

        StudentItemViewBinder studentBinder = new StudentItemViewBinder();
        // Student long presses come back to this activity through onPositionAction, with the row's
        // adapter position.
        studentBinder.setLongClickListener(this);
        adapter.register(StudentBean.class, studentBinder);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);

        showStatusLoading();
        loadStudents();
    }

    @Override
    protected void onDestroy() {
        // Disposes the bus subscription and any pending request, so no callback reaches the views
        // after destruction.
        disposables.clear();
        super.onDestroy();
    }

    @OnClick({R.id.search, R.id.create_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                // Search does nothing until a load has succeeded, and then receives the filtered
                // active-student list.
                if (classInfo != null) {
                    SearchStudentActivity.start(this, classInfo.studentList);
                }
                break;
            case R.id.create_group:
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);

                builder.title(R.string.group_create);
                builder.content(R.string.group_create_tips);

                builder.inputType(InputType.TYPE_CLASS_TEXT);
                // Names must be 1 to 30 characters; allowEmptyInput false below also keeps confirm
                // disabled while the field is empty.
                builder.inputRange(1, 30);
                builder.positiveText(R.string.confirm);

                builder.input(getString(R.string.group_create_hint), "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // Trimmed before sending, so surrounding spaces are not stored.
                        String groupName = String.valueOf(input).trim();
                        createGroup(groupName);
                    }
                });

                builder.show();
                break;
        }
    }

    /**
     * Sends the new name for the current class through updateGroup. On success it reloads, and the
     * load callback dismisses the progress; on failure it dismisses the progress itself and shows
     * the message as a toast.
     */
    private void createGroup(String groupName) {
        showProgress();
        disposables.add(presenter.updateGroup(getClassId(), groupName).subscribe(new Consumer<GroupItemBean>() {
            @Override
            public void accept(GroupItemBean bean) {
                loadStudents();
                adapter.notifyDataSetChanged();
            }
        }, new ErrorConsumer<Throwable>(this) {
            @Override
            public void showError(@NonNull String message) {
                dismissProgress();
                showToast(message);
            }
        }));
    }

    /**
     * Fetches groups and students for the current class and filters them. It then shows either the
     * empty status or the rebuilt list, stopping the progress dialog and swipe spinner on both
     * success and error, so refresh, retry and every write action can all end with it.
     */
    private void loadStudents() {
        disposables.add(presenter.getGroupAndStudents(getClassId())
                .map(new Function() {
                    @Override
                    public Object apply(Object result) throws Exception {
                        // The raw Function receives the response as Object, hence the cast.
                        // Because map runs before subscribe, everything downstream, including
                        // classInfo, sees only the filtered list.
                        GroupAndStudentBean classInfo = (GroupAndStudentBean) result;
                        filterActiveStudents(classInfo);
                        return classInfo;
                    }

                    // Keeps students whose isActive is non-zero and replaces studentList on the
                    // same object; isActive values 1, 0, 2 keep the first and third students.
                    public GroupAndStudentBean filterActiveStudents(GroupAndStudentBean result) {
                        List<StudentBean> activeStudents = new ArrayList<>();
                        for (StudentBean student : result.studentList) {
                            if (student.isActive != 0) {
                                activeStudents.add(student);
                            }
                        }
                        result.studentList = activeStudents;
                        return result;
                    }
                })
                .subscribe(new Consumer<GroupAndStudentBean>() {
                    @Override
                    public void accept(GroupAndStudentBean bean) {
                        classInfo = bean;
                        dismissProgress();
                        mSr.setRefreshing(false);
                        // Checked after filtering, so a class with no groups and only inactive
                        // students shows the empty status.
                        if (bean.groupList.size() <= 0
                                && bean.studentList.size() <= 0) {
                            showStatusEmpty();
                        } else {
                            showClassData(bean);
                            showStatusContent();
                        }
                    }
                }, new ErrorConsumer<Throwable>(this) {
                    @Override
                    public void showError(@NonNull String message) {
                        dismissProgress();
                        mSr.setRefreshing(false);
                        // Both indicators are stopped before delegating to ErrorConsumer's own
                        // handling.
                        super.showError(message);
                    }
                }));
    }

    /**
     * Rebuilds items as an optional group section and an optional student section, each led by a
     * header row. With 2 groups and 3 students the rows are group header, 2 groups,
     * studentMessage, 3 students: 7 rows, with the first student at position 4.
     */
    private void showClassData(GroupAndStudentBean result) {
        setTitle(result.className);

        // The same list object is reused and handed to the adapter again below, keeping
        // onPositionAction positions aligned with what is displayed.
        items.clear();

        if (result.groupList.size() > 0) {
            items.add(getString(R.string.student_group_hint));
            items.addAll(result.groupList);
        }

        if (result.studentList.size() > 0) {
            items.add(result.studentMessage);
            items.addAll(result.studentList);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * The class id travels as the classId extra that getClassId reads back.
     */
    public static void start(Context context, int classId) {
        Intent intent = new Intent(context, StudentsActivity.class);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }

    private int getClassId() {
        // Falls back to 0 when the extra is missing.
        return getIntent().getIntExtra("classId", 0);
    }

    /**
     * Option 0 opens a rename dialog prefilled with the group's current name; option 1 asks for
     * confirmation before deleting.
     */
    @Override
    public void onGroupLongClick(final GroupItemBean bean) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);

        builder.items(new CharSequence[]{
                getString(R.string.group_modify_choose_one),
                getString(R.string.group_modify_choose_two)});

        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                if (bean == null) {
                    return;
                }

                if (which == 0) {
                    MaterialDialog.Builder renameBuilder = new MaterialDialog.Builder(StudentsActivity.this);
                    renameBuilder.title(R.string.group_modify_group_title);

                    renameBuilder.inputType(InputType.TYPE_CLASS_TEXT);
                    renameBuilder.inputRange(1, 30);
                    renameBuilder.positiveText(R.string.confirm);

                    // Empty hint with the current name as prefilled text, so the user edits the
                    // existing name.
                    renameBuilder.input("", bean.getName(), false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(@NonNull MaterialDialog dialog, CharSequence hint) {
                            String groupName = String.valueOf(hint).trim();
                            renameGroup(bean, groupName);
                        }
                    });

                    renameBuilder.show();
                } else if (which == 1) {
                    MaterialDialog.Builder deleteBuilder = new MaterialDialog.Builder(StudentsActivity.this);
                    deleteBuilder.title(R.string.group_delete_group_title);
                    deleteBuilder.content(R.string.group_delete_group_content);
                    deleteBuilder.negativeText(R.string.cancel);
                    deleteBuilder.positiveText(R.string.confirm);
                    // Deletion runs only on the positive button; cancel just closes the dialog.
                    deleteBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            deleteGroup(bean);
                        }
                    });
                    deleteBuilder.show();
                }
            }
        });
        builder.show();
    }

    /**
     * Sends the group id and the new name through getGroup, then reloads on success or dismisses
     * the progress and toasts the error.
     */
    private void renameGroup(GroupItemBean bean, String groupName) {
        showProgress();
        disposables.add(presenter.getGroup(bean.getId(), groupName).subscribe(new Consumer<GroupItemBean>() {
            @Override
            public void accept(GroupItemBean bean) {
                loadStudents();
                adapter.notifyDataSetChanged();
            }
        }, new ErrorConsumer<Throwable>(this) {
            @Override
            public void showError(@NonNull String message) {
                dismissProgress();
                showToast(message);
            }
        }));
    }

    /**
     * Deletes by group id; the response body is ignored, and success only triggers a reload.
     */
    private void deleteGroup(GroupItemBean bean) {
        showProgress();
        disposables.add(presenter.deleteGroup(bean.getId()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                loadStudents();
                adapter.notifyDataSetChanged();
            }
        }, new ErrorConsumer<Throwable>(this) {
            @Override
            public void showError(@NonNull String message) {
                dismissProgress();
                showToast(message);
            }
        }));
    }

    /**
     * The position must hold a StudentBean in items, otherwise the cast throws ClassCastException.
     * Option 0 deletes the student directly, and option 1 opens a rename dialog prefilled with the
     * student's mark name.
     */
    @Override
    public void onPositionAction(View view, int position) {
        final StudentBean bean = (StudentBean) items.get(position);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);

        builder.items(new CharSequence[]{
                getString(R.string.delete_class_student),
                getString(R.string.rename_class_student)});
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                if (bean == null) {
                    return;
                }

                if (which == 0) {
                    deleteStudent(bean);
                } else if (which == 1) {
                    MaterialDialog.Builder renameBuilder = new MaterialDialog.Builder(StudentsActivity.this);
                    renameBuilder.title(getString(R.string.rename_class_student));

                    renameBuilder.inputType(InputType.TYPE_CLASS_TEXT);
                    renameBuilder.inputRange(1, 30);
                    renameBuilder.positiveText(R.string.confirm);

                    renameBuilder.input("", bean.getMarkName(), false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(@NonNull MaterialDialog dialog, CharSequence hint) {
                            String groupName = String.valueOf(hint).trim();
                            renameStudent(bean, groupName);
                        }
                    });

                    renameBuilder.show();
                }
            }
        });
        builder.show();
    }

    /**
     * Removes the student by id through getClassItems; success reloads the list, and failure
     * dismisses the progress and shows a toast.
     */
    private void deleteStudent(StudentBean bean) {
        showProgress();
        disposables.add(presenter.getClassItems(bean.getId()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object result) {
                loadStudents();
                adapter.notifyDataSetChanged();
            }
        }, new ErrorConsumer<Throwable>(this) {
            @Override
            public void showError(@NonNull String message) {
                dismissProgress();
                showToast(message);
            }
        }));
    }

    /**
     * Sends the student id with the trimmed new mark name through getStudent, then reloads or
     * reports the error like the other write actions.
     */
    private void renameStudent(StudentBean bean, String name) {
        showProgress();
        disposables.add(presenter.getStudent(bean.getId(), name).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                loadStudents();
                adapter.notifyDataSetChanged();
            }
        }, new ErrorConsumer<Throwable>(this) {
            @Override
            public void showError(@NonNull String message) {
                dismissProgress();
                showToast(message);
            }
        }));
    }
}
