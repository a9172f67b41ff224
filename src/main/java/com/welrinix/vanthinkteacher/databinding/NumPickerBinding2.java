package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the picker's title, its number keyboard and its status text. There are no bindable
 * variables, so every update goes through these view references directly.
 */
public abstract class NumPickerBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.CustomNumPicker vKeyboard;
    @NonNull
    public final android.widget.TextView vStatus;
    protected NumPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView title,
        com.welrinix.vanthinkteacher.widgets.CustomNumPicker vKeyboard,
        android.widget.TextView vStatus) {
      super(_bindingComponent, _root, _localFieldCount);
      this.title = title;
      this.vKeyboard = vKeyboard;
      this.vStatus = vStatus;
    }
}
