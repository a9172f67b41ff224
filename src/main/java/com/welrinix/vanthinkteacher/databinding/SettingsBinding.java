package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the settings layout. Subclasses supply every view through the constructor,
 * and each final field is set once there.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;

    /**
     * Parameter order differs from field order. Swapping two arguments of the same type still
     * compiles but wires the wrong view.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerLayout, TextView titleText, SwitchCompat enableSwitch, TextView subtitleText, TextView summaryText, ConstraintLayout bottomLayout, TextView footerText, RecyclerView primaryList, SwitchCompat secondarySwitch, TextView hintText, ImageTextBinding includedToolbar, ConstraintLayout actionLayout, TextView actionText, RecyclerView secondaryList, SwitchCompat toggleSwitch, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.enableSwitch = enableSwitch;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
        this.primaryList = primaryList;
        this.secondarySwitch = secondarySwitch;
        this.hintText = hintText;
        this.includedToolbar = includedToolbar;
        // Links the included toolbar binding to this one. Its rebind requests then go through this
        // binding, and its bindings run when this one executes.
        setContainedBinding(this.includedToolbar);
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.secondaryList = secondaryList;
        this.toggleSwitch = toggleSwitch;
        this.countText = countText;
    }
    @NonNull
    public final SwitchCompat secondarySwitch;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageTextBinding includedToolbar;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final SwitchCompat enableSwitch;
    @NonNull
    public final TextView subtitleText;
}
