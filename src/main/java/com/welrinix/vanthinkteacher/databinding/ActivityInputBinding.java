/*
 * Exposes the six views of a text-entry screen (a confirm button, an image, two labels, a
 * container and an editable field) as public fields. A concrete subclass must find the views and
 * pass them to the protected constructor, which hands the root to ViewDataBinding before storing
 * them.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.CornerTextView;

/**
 * Holds the views of the nickName screen layout so callers need no view lookups. Every field is final
 * and is assigned once, in the constructor.
 */
public abstract class ActivityInputBinding extends ViewDataBinding {

    @NonNull
    public final CornerTextView confirmButton;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final EditText nickName;

    /**
     * Views are stored by position, so a caller that swaps two arguments of the same type, such as
     * title and hintText, gets them silently exchanged.
     */
    protected ActivityInputBinding(Object bindingComponent, View root, int localFieldCount,
                                   CornerTextView confirmButton, ImageView head, TextView title, TextView hintText,
                                   LinearLayout inputContainer, EditText nickName) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.head = head;
        this.title = title;
        this.hintText = hintText;
        this.inputContainer = inputContainer;
        this.nickName = nickName;
    }

}
