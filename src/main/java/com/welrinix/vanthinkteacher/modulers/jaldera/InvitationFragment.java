/*
 * Lists a class's join requests and lets the teacher act on each one. The class id and name travel
 * in the arguments, and onRefresh loads students from getInactiveStudents into the students list
 * the adapter shows. A row click calls getClassInfo; on success it posts the class and
 * InvitationAcceptedEvent on RxBus and drops the row. The row menu offers one item that calls
 * refuseStudent and drops the row on success. Either path posts InvitationEmptyEvent once the list
 * is empty.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.callback.ViewPositionCallback;
import com.welrinix.vanthinkteacher.callback.ViewPositionListener;
import com.welrinix.vanthinkteacher.rx.HttpObserver;
import com.welrinix.vanthinkteacher.rx.RxBus;
import com.welrinix.vanthinkteacher.api.jaldera.JalderaRepository;
import com.welrinix.vanthinkteacher.classitem.ClassItemHolder;
import com.welrinix.vanthinkteacher.event.jaldera.InvitationAcceptedEvent;
import com.welrinix.vanthinkteacher.event.jaldera.InvitationEmptyEvent;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.modulers.jaldera.provider.InvitationItemViewBinder;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class InvitationFragment extends RefreshFragment<EmptyAwareAdapter> {

    /**
     * Visible only while the last refresh returned at least one student.
     */
    @BindView(R.id.hint)
    TextView mHint;

    /**
     * Backing list of the adapter; onRefresh and both listeners change it and then call
     * notifyAdapterChanged.
     */
    private final List<StudentBean> students = new ArrayList<>();

    /**
     * Opens the class's join requests, titled with the class name.
     */
    public static void start(Context context, int classId, String className) {
        Bundle bundle = new Bundle();
        // These keys are read back by getClassId and getClassName; getInt yields 0 if the key is
        // absent.
        bundle.putInt("classId", classId);
        bundle.putString("className", className);
        FragmentContainerActivity.start(context, InvitationFragment.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invitation;
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        EmptyAwareAdapter empty = new EmptyAwareAdapter(students);
        // One binder gets both listeners: itemListener for row clicks and menuListener for the
        // row's menu action.
        empty.register(StudentBean.class, new InvitationItemViewBinder(itemListener, menuListener));
        return empty;
    }

    @Override
    public void onRefresh() {
        // The refresh indicator runs from subscribe until completion or error, and doOnTerminate
        // redraws the rows either way.
        JalderaRepository.getInactiveStudents(getClassId())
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
                .subscribe(new HttpObserver<List<StudentBean>>(InvitationFragment.this) {
                    @Override
                    public void onResult(List<StudentBean> s) {
                        // The hint is hidden for an empty result and shown otherwise, before the
                        // list contents are replaced.
                        mHint.setVisibility(s.size() == 0 ? View.GONE : View.VISIBLE);
                        students.clear();
                        students.addAll(s);
                    }
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Base setup runs first; then the title is taken from the arguments and the first load
        // starts.
        super.initData(savedInstanceState);
        setActivityTitle(getClassName());
        onRefresh();
    }

    private int getClassId() {
        return getArguments().getInt("classId");
    }

    private String getClassName() {
        return getArguments().getString("className");
    }

    private ViewPositionCallback itemListener = new ViewPositionCallback() {
        @Override
        public void onPositionClick(View v, final int position) {
            // The student is taken at click time and captured for the response handler.
            final StudentBean student = students.get(position);
            // getClassInfo is called with the student's id, not the class id.
            JalderaRepository.getClassInfo(student.getId())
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
                    .subscribe(new HttpObserver<ClassItemBean>(InvitationFragment.this) {
                        @Override
                        public void onResult(ClassItemBean classItemBean) {
                            // Posts the returned class wrapped in a ClassItemHolder, then
                            // InvitationAcceptedEvent, before the row is removed.
                            RxBus.getInstance().post(new ClassItemHolder(classItemBean));
                            RxBus.getInstance().post(new InvitationAcceptedEvent());
                            students.remove(student);
                            // InvitationEmptyEvent fires only when this removal leaves the list
                            // empty.
                            if (students.size() == 0) {
                                RxBus.getInstance().post(new InvitationEmptyEvent());
                            }
                            notifyAdapterChanged();
                        }
                    });
        }
    };

    private ViewPositionListener menuListener = new ViewPositionListener() {
        @Override
        public void onPositionAction(View view, final int position) {
            // The dialog has a single item, so any selection means refuse; selIndex is not
            // checked.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.items("拒绝");
            builder.itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView,
                        int selIndex, CharSequence text) {
                    // The student is looked up by the row position when the item is chosen, not
                    // when the menu opened.
                    final StudentBean student = students.get(position);
                    if (student == null) {
                        return;
                    }
                    JalderaRepository.refuseStudent(student.getId())
                            .subscribe(new HttpObserver<Object>(InvitationFragment.this) {
                                @Override
                                public void onResult(Object object) {
                                    // The index is found again when the reply arrives, so a row
                                    // that has already left the list is skipped without error.
                                    int index = students.indexOf(student);
                                    if (index != -1) {
                                        students.remove(index);
                                        notifyAdapterChanged();
                                    }
                                    // The empty check runs whether or not a row was removed, so an
                                    // already empty list posts InvitationEmptyEvent again.
                                    if (students.size() == 0) {
                                        RxBus.getInstance().post(new InvitationEmptyEvent());
                                    }
                                }
                            });
                }
            });
            builder.show();
        }
    };
}
