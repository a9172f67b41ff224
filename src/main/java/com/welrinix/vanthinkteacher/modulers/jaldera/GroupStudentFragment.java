/*
 * Shows the members of one group in a pinyin-sorted list and lets the teacher add, remove and
 * rename them. The group arrives as JSON in the fragment arguments, is restored from saved state
 * on recreation, and its id drives every request. onRefresh reloads the shared students list,
 * while removeStudent and renameStudent edit it in place after the server answers. Each path ends
 * in notifyAdapterChanged, which also rewrites the count hint. Successful edits post
 * GroupStudentChangedEvent on RxBus.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.callback.ViewPositionListener;
import com.welrinix.vanthinkteacher.rx.HttpObserver;
import com.welrinix.vanthinkteacher.rx.RxBus;
import com.welrinix.vanthinkteacher.api.jaldera.JalderaRepository;
import com.welrinix.vanthinkteacher.event.jaldera.GroupStudentChangedEvent;
import com.welrinix.vanthinkteacher.library.activity.BaseToolbarActivity;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.modulers.jaldera.provider.StudentItemViewBinder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupStudentFragment extends StudentRefreshFragment<EmptyAwareAdapter> {

    /**
     * Holds the member count and the operation tip that notifyAdapterChanged builds.
     */
    @BindView(R.id.hint)
    TextView mHint;

    private GroupItemBean groupItem;
    /**
     * One list is shared by the adapter, the base class's section headers and side bar, and the
     * edit handlers, so it is cleared and refilled rather than reassigned.
     */
    final List<StudentBean> students = new ArrayList<>();

    /**
     * Serializes the group to JSON under "group_bean", the same key that initData and
     * onSaveInstanceState use, and opens this fragment inside FragmentContainerActivity.
     */
    public static void start(Context context, GroupItemBean groupItem) {
        Bundle argument = new Bundle();
        argument.putString("group_bean", new Gson().toJson(groupItem));
        FragmentContainerActivity.start(context, GroupStudentFragment.class, argument);
    }

    /**
     * Hands the live students list to the base class, which uses it for section headers and the
     * side bar; it returns the field itself, so later edits show through.
     */
    @Override
    protected List<StudentBean> refreshIfIdle() {
        return students;
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        // The adapter wraps the same students list, so rows update by changing the list and then
        // calling notifyAdapterChanged.
        EmptyAwareAdapter empty = new EmptyAwareAdapter(students);
        StudentItemViewBinder binder = new StudentItemViewBinder();
        // Rows react only to long clicks, which open the actions dialog below.
        binder.setLongClickListener(itemListener);
        empty.register(StudentBean.class, binder);
        return empty;
    }

    private ViewPositionListener itemListener = new ViewPositionListener() {
        @Override
        public void onPositionAction(View view, int position) {
            // The student is read once at long-press time and captured, so the dialog acts on that
            // bean even if the list changes before a choice is made.
            final StudentBean student = students.get(position);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.items("移出群组", "修改备注名");
            builder.itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                    if (student == null) return;
                    // Here position is the chosen dialog item and shadows the row position: 0
                    // removes the student from the group and 1 opens the rename dialog.
                    if (position == 0) {
                        removeStudent(student);
                    } else if (position == 1) {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                        builder.title("修改备注名");
                        builder.inputType(1);
                        // Input must be 1 to 30 characters; the field starts with the current mark
                        // name and empty input is refused.
                        builder.inputRange(1, 30);
                        builder.positiveText(R.string.confirm);
                        builder.input("", student.getMarkName(), false, new MaterialDialog.InputCallback() {

                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                // Surrounding whitespace is trimmed before the new name is sent.
                                String input_str = String.valueOf(input).trim();
                                renameStudent(student, input_str);
                            }
                        });
                        builder.show();
                    }
                }
            });
            builder.show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload after students were added to the group.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_group_student, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add action opens AbsentGroupFragment for this group with request code 100, so
        // onActivityResult can reload when it returns OK; other items go to the base class.
        if (item.getItemId() == R.id.add_student) {
            AbsentGroupFragment.start((BaseToolbarActivity) getActivity(), groupItem, 100);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        // The refresh indicator turns on at subscribe, and because doOnTerminate runs on
        // completion or error, the indicator is turned off and the adapter and hint are redrawn
        // even when the request fails.
        JalderaRepository.getGroupStudents(groupItem.getId())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        setRefreshingState(true);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                        setRefreshingState(false);
                        notifyAdapterChanged();
                    }
                })
                .subscribe(new HttpObserver<List<StudentBean>>(GroupStudentFragment.this) {
                    @Override
                    public void onResult(List<StudentBean> studentBeans) {
                        // The server list is sorted with the base comparator before it replaces
                        // the contents, so names whose pinyin has '#' end up last.
                        Collections.sort(studentBeans, comparator);
                        students.clear();
                        students.addAll(studentBeans);
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current group, which removeStudent may have replaced, so initData restores the
        // latest copy after recreation.
        outState.putString("group_bean", new Gson().toJson(groupItem));
    }

    @Override
    protected void notifyAdapterChanged() {
        // Besides refreshing rows, rebuilds the hint line: the student count text followed by the
        // operation tip, with only the tip tinted in the secondary text color.
        super.notifyAdapterChanged();
        SpannableStringBuilder builder = new SpannableStringBuilder(
                getString(R.string.group_student_hint, students.size()));
        String hint = getString(R.string.student_group_operation_hint);
        builder.append(hint);
        // The span starts at total length minus tip length. For example, a 9-character count text
        // plus a 12-character tip gives a span from 9 to 21, covering just the tip.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                R.color.secondary_text_color)), builder.length() - hint.length(), builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHint.setText(builder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_student;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A fresh start reads the group from the arguments and a recreation reads it from the
        // saved state; either way groupItem is set before the title and onRefresh read it.
        if (savedInstanceState == null) {
            groupItem = new Gson().fromJson(getArguments().getString("group_bean"), GroupItemBean.class);
        } else {
            groupItem = new Gson().fromJson(savedInstanceState.getString("group_bean"), GroupItemBean.class);
        }
        super.initData(savedInstanceState);
        setActivityTitle(groupItem.getName());
        // Without this, onCreateOptionsMenu is not called and the add action never appears.
        setHasOptionsMenu(true);
        onRefresh();
    }

    /**
     * Removes one student from the group on the server behind a loading indicator. On success it
     * drops the local row, takes the server's returned group as current, and posts
     * GroupStudentChangedEvent.
     */
    void removeStudent(final StudentBean student) {
        JalderaRepository.removeGroupStudents(groupItem.getId(), student.getId())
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
                .subscribe(new HttpObserver<GroupItemBean>(GroupStudentFragment.this) {

                    @Override
                    public void onResult(GroupItemBean result) {
                        // remove matches the captured bean by equals, and notifying right away
                        // also updates the count in the hint.
                        students.remove(student);
                        notifyAdapterChanged();
                        // The response is a GroupItemBean, which becomes the group used by later
                        // requests and by saved state.
                        groupItem = result;
                        RxBus.getInstance().post(new GroupStudentChangedEvent());
                    }
                });
    }

    /**
     * Sends a new mark name for one student; the reply is the updated bean, handled the same way
     * behind a loading indicator.
     */
    void renameStudent(final StudentBean student, String markname) {
        JalderaRepository.editStudentMarkname(student.getId(), markname)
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
                .subscribe(new HttpObserver<StudentBean>(GroupStudentFragment.this) {
                    @Override
                    public void onResult(StudentBean result) {
                        // The student is looked up again when the reply arrives; if it is no
                        // longer in the list, indexOf gives -1 and nothing is changed or posted.
                        int index = students.indexOf(student);
                        if (index != -1) {
                            students.set(index, result);
                            // The list is re-sorted because the replacement bean may sort
                            // differently from the old one.
                            Collections.sort(students, comparator);
                            notifyAdapterChanged();
                            RxBus.getInstance().post(new GroupStudentChangedEvent());
                        }
                    }
                });
    }
}
