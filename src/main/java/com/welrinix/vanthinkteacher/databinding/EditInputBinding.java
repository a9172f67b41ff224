/*
 * Abstract binding for a verification-code input: it holds an EditText for the code and a TextView
 * named getCode. The constructor only stores the two views, and a subclass supplies any behaviour.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView getCode;
    @NonNull
    public final EditText code;

    protected EditInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText code, TextView getCode) {
        // Java requires the super call first; after it, the two views are stored under the fields
        // that match their names.
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.getCode = getCode;
    }
}
