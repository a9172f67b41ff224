/*
 * Binding base for a change-password layout. It holds a confirm CornerTextView, help text, an
 * input LinearLayout, three PasswordEditText fields and an included title bar binding, with no
 * bindable variables. ModifyPasswordBindingImpl resolves these from the view tree and passes them
 * in.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.welrinix.teacher.widget.CornerTextView confirmButton;
    @NonNull
    public final android.widget.TextView helpText;
    /**
     * Binding of the included title layout. Unlike the plain views, it has its own dirty state and
     * pending bindings.
     */
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final android.widget.LinearLayout inputContainer;
    @NonNull
    public final com.welrinix.teacher.widget.PasswordEditText password;
    @NonNull
    public final com.welrinix.teacher.widget.PasswordEditText passwordConfirm;
    @NonNull
    public final com.welrinix.teacher.widget.PasswordEditText passwordOld;
    /**
     * Parameter order differs from slot order. The Impl casts bindings[7], [2], [1], [3], [5], [6]
     * and [4] to match it, so both sides must change together.
     */
    protected ModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.welrinix.teacher.widget.CornerTextView confirmButton, android.widget.TextView helpText,
        ImageTextBinding includeTitle, android.widget.LinearLayout inputContainer,
        com.welrinix.teacher.widget.PasswordEditText password,
        com.welrinix.teacher.widget.PasswordEditText passwordConfirm,
        com.welrinix.teacher.widget.PasswordEditText passwordOld) {
      super(_bindingComponent, _root, _localFieldCount);
      this.confirmButton = confirmButton;
      this.helpText = helpText;
      this.includeTitle = includeTitle;
      // Must follow the assignment above, since it reads the field. It makes this binding the
      // child's container, so the child's rebind requests pass through here.
      setContainedBinding(this.includeTitle);
      this.inputContainer = inputContainer;
      this.password = password;
      this.passwordConfirm = passwordConfirm;
      this.passwordOld = passwordOld;
    }
}
