/*
 * Binding base for a reset-password layout. It holds a confirm CornerTextView, help text, an input
 * LinearLayout, two PasswordEditText fields and an included title bar binding, with no bindable
 * variables. ResetPasswordBindingImpl casts slots 6, 2, 1, 3, 4 and 5 into this constructor's
 * parameter order.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.welrinix.teacher.widget.CornerTextView confirmButton;
    @NonNull
    public final android.widget.TextView helpText;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final android.widget.LinearLayout inputContainer;
    @NonNull
    public final com.welrinix.teacher.widget.PasswordEditText password;
    @NonNull
    public final com.welrinix.teacher.widget.PasswordEditText passwordConfirm;
    protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.welrinix.teacher.widget.CornerTextView confirmButton, android.widget.TextView helpText,
        ImageTextBinding includeTitle, android.widget.LinearLayout inputContainer,
        com.welrinix.teacher.widget.PasswordEditText password,
        com.welrinix.teacher.widget.PasswordEditText passwordConfirm) {
      super(_bindingComponent, _root, _localFieldCount);
      this.confirmButton = confirmButton;
      this.helpText = helpText;
      this.includeTitle = includeTitle;
      // Must follow the assignment of includeTitle. It links the child so the child's rebind
      // requests go through this binding.
      setContainedBinding(this.includeTitle);
      this.inputContainer = inputContainer;
      this.password = password;
      this.passwordConfirm = passwordConfirm;
    }
}
