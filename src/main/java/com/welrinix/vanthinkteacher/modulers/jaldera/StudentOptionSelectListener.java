/*
 * Acts on the menu choice for one student. The first item removes the student through the
 * fragment. The second opens a text-input dialog prefilled with the current mark name, and its
 * result goes to MarkNameInputCallback.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.text.InputType;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;

class StudentOptionSelectListener implements MaterialDialog.ListCallback {
    final StudentItemClickHandler handler;
    final StudentBean student;

    StudentOptionSelectListener(StudentItemClickHandler handler, StudentBean student) {
        this.handler = handler;
        this.student = student;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int pos, CharSequence text) {
        if (student == null) {
            return;
        }
        // Positions follow the order of the array built in StudentItemClickHandler; any other
        // position does nothing.
        if (pos == 0) {
            handler.fragment.removeStudent(student);
        } else if (pos == 1) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(handler.fragment.getContext());
            builder.title("修改备注名");
            builder.inputType(InputType.TYPE_CLASS_TEXT);
            builder.inputRange(1, 30);
            builder.positiveText(R.string.confirm);
            // The empty string is the hint, the mark name is the prefill, and false disallows
            // empty input.
            builder.input("", student.getMarkName(), false, new MarkNameInputCallback(this));
            builder.show();
        }
    }
}
