/*
 * Abstract binding that stores three views, an EditText, an ImageView and a background View. The
 * class has no logic and no variables of its own, so a subclass provides any behaviour.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds references for a searchText bar: input field, clear icon and divider.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView searchImg;
    /**
     * Typed as a plain View, so only methods common to all views are available on it without a
     * cast.
     */
    @NonNull
    public final View searchBackground;
    @NonNull
    public final EditText searchText;

    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View searchBackground, ImageView searchImg, EditText searchText) {
        // Java requires the super call first; after it, each view is assigned to the field that
        // matches its name.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBackground = searchBackground;
        this.searchImg = searchImg;
        this.searchText = searchText;
    }
}
