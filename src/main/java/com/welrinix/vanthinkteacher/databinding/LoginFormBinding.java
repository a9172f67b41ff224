/*
 * Abstract holder for the views of a login form: a submit button, a code view, phone and password
 * fields, labels, a container and an included title binding. The constructor stores the views a
 * concrete subclass passes in and links the included title binding to this one; it binds no data
 * itself.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.teacher.widget.GetCodeView;
import com.welrinix.teacher.widget.PasswordEditText;

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView submitButton;

  @NonNull
  public final GetCodeView codeView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final PasswordEditText userPwd;

  @NonNull
  public final TextView voiceVerify;

  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView submitButton, GetCodeView codeView, TextView label, TextView subtitle,
      ImageTextBinding includeTitle, LinearLayout container, EditText userPhone,
      PasswordEditText userPwd, TextView voiceVerify) {
    // The local field count is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeView = codeView;
    this.label = label;
    this.subtitle = subtitle;
    this.includeTitle = includeTitle;
    // setContainedBinding links the included binding to this one, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.includeTitle);
    this.container = container;
    this.userPhone = userPhone;
    this.userPwd = userPwd;
    this.voiceVerify = voiceVerify;
  }
}
