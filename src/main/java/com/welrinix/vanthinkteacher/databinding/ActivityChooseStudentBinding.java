/*
 * Holds non-null references to the views of a screen with class, group and student sections, each
 * with a title, an info text and a switch, plus group and student lists, a confirm text and
 * header, action and bottom layouts. A subclass passes the views it found into the protected
 * constructor, which stores each one once in a final field, so callers read views directly instead
 * of looking them up.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChooseStudentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView groupInfo;
    @NonNull
    public final TextView groupTitle;

    /**
     * Parameters arrive in a fixed order that differs from the field declaration order, and a
     * subclass must pass each view in its matching slot: two neighbouring TextViews or
     * SwitchCompats passed the wrong way round still compile but bind the wrong view.
     */
    protected ActivityChooseStudentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerLayout, TextView classInfo, SwitchCompat classSwitch, TextView classTitle, TextView confirm, ConstraintLayout bottomLayout, TextView groupInfo, RecyclerView groupList, SwitchCompat groupSwitch, TextView groupTitle, ImageTextBinding includeTitle, ConstraintLayout actionLayout, TextView studentInfo, RecyclerView studentList, SwitchCompat studentSwitch, TextView studentTitle) {
        // The superclass is built first, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.classInfo = classInfo;
        this.classSwitch = classSwitch;
        this.classTitle = classTitle;
        this.confirm = confirm;
        this.bottomLayout = bottomLayout;
        this.groupInfo = groupInfo;
        this.groupList = groupList;
        this.groupSwitch = groupSwitch;
        this.groupTitle = groupTitle;
        this.includeTitle = includeTitle;
        // Registering includeTitle as a contained binding ties the nested binding's passes to this
        // one; it runs after the assignment because it reads the field.
        setContainedBinding(this.includeTitle);
        this.actionLayout = actionLayout;
        this.studentInfo = studentInfo;
        this.studentList = studentList;
        this.studentSwitch = studentSwitch;
        this.studentTitle = studentTitle;
    }
    @NonNull
    public final SwitchCompat groupSwitch;
    @NonNull
    public final TextView studentInfo;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final SwitchCompat studentSwitch;
    @NonNull
    public final RecyclerView studentList;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView studentTitle;
    @NonNull
    public final TextView classInfo;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final RecyclerView groupList;
    @NonNull
    public final SwitchCompat classSwitch;
    @NonNull
    public final TextView classTitle;
}
