package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.CornerTextView;

/**
 * Holds the views of the corner edit form. includeTitle is the binding of an included layout, not a
 * view.
 */
public abstract class CornerEditTextBinding extends ViewDataBinding {
    @NonNull
    public final CornerTextView cornerTextView;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final EditText nickName;
    @NonNull
    public final TextView hintText;

    protected CornerEditTextBinding(Object bindingComponent, View root, int localFieldCount
        , CornerTextView cornerTextView
        , TextView titleText
        , ImageTextBinding includeTitle
        , EditText nickName
        , TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cornerTextView = cornerTextView;
        this.titleText = titleText;
        this.includeTitle = includeTitle;
        // Registers includeTitle as a child binding, so running this binding's pending bindings also
        // runs includeTitle's.
        setContainedBinding(this.includeTitle);
        this.nickName = nickName;
        this.hintText = hintText;
    }

}
