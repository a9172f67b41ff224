/*
 * Turns a long press on a student row into a two-item MaterialDialog menu. The choice goes to
 * StudentOptionSelectListener, which reaches back through the fragment field to remove or rename
 * that student.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.widget.listener.OnItemChildLongClickListener;

class StudentItemClickHandler implements OnItemChildLongClickListener {
    final GroupStudentFragment fragment;

    StudentItemClickHandler(GroupStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildLongClick(View view, int pos) {
        // pos indexes fragment.students directly, so it must be within that list's bounds or get
        // throws.
        StudentBean student = fragment.students.get(pos);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getContext());
        builder.items(new CharSequence[]{"移出群组", "修改备注名"});
        builder.itemsCallback(new StudentOptionSelectListener(this, student));
        builder.show();
    }
}
