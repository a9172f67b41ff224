package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the picker's confirm, its number keyboard and its status text. There are no bindable
 * variables, so every update goes through these view references directly.
 */
public abstract class NumPickerBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.CustomNumPicker filter;
    @NonNull
    public final android.widget.TextView title;
    protected NumPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView confirm,
        com.welrinix.vanthinkteacher.widgets.CustomNumPicker filter,
        android.widget.TextView title) {
      super(_bindingComponent, _root, _localFieldCount);
      this.confirm = confirm;
      this.filter = filter;
      this.title = title;
    }
}
