/*
 * Abstract binding for an edit screen. It holds a MaxLengthEditText for input, a CornerTextView
 * used to confirm, two text views and an included title binding. The constructor only stores the
 * views it is given and registers the nested title binding, and a subclass supplies everything
 * else.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.vanthinkteacher.widgets.MaxLengthEditText;

public abstract class ContentEditBinding extends ViewDataBinding {
    @NonNull
    public final CornerTextView confirm;
    @NonNull
    public final MaxLengthEditText className;
    @NonNull
    public final TextView help;
    @NonNull
    public final TextView tvIntro;
    /**
     * A nested ImageTextBinding rather than a view, so the title's widgets are reached through its
     * own fields.
     */
    @NonNull
    public final ImageTextBinding includeTitle;

    protected ContentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaxLengthEditText className, CornerTextView confirm, TextView help,
        ImageTextBinding includeTitle, TextView tvIntro) {
        // Must be the first statement, as Java requires for a super call; the fields are assigned
        // only after ViewDataBinding is initialised.
        super(_bindingComponent, _root, _localFieldCount);
        this.className = className;
        this.confirm = confirm;
        this.help = help;
        this.includeTitle = includeTitle;
        // Registering includeTitle as contained means it is rebound within this binding's pass.
        setContainedBinding(this.includeTitle);
        this.tvIntro = tvIntro;
    }
}
