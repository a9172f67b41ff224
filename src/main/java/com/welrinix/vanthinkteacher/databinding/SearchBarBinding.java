package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds references for a search bar: input field, clear icon and divider.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final View dividerView;
    @NonNull
    public final EditText inputEdit;

    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, ImageView clearIcon, EditText inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.clearIcon = clearIcon;
        this.inputEdit = inputEdit;
    }
}
