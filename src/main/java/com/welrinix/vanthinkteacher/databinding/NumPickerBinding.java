/*
 * Abstract binding for a number-picking dialog: it holds a CustomNumPicker named time and three
 * TextViews (title, dec and a confirm action). The constructor only stores these views, and a
 * subclass supplies the behaviour.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.widgets.CustomNumPicker;

public abstract class NumPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirm;
    @NonNull
    public final CustomNumPicker time;
    @NonNull
    public final TextView dec;
    @NonNull
    public final TextView title;

    protected NumPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirm, TextView dec, CustomNumPicker time, TextView title) {
        // Java requires the super call first; after it, each view is stored under the field that
        // matches its name.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.dec = dec;
        this.time = time;
        this.title = title;
    }
}
