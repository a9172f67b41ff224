/*
 * Abstract holder for the login screen's twelve views, among them the phone and password inputs,
 * the login button and a hint area. It declares no bindable variables, so a binding of this type
 * only exposes views and has no values to set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.teacher.widget.PasswordEditText;

/**
 * Holds the views of the login layout (activity_login); LoginBindingImpl fills them.
 */
public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final CornerTextView btnLogin;
    @NonNull
    public final TextView forgetPwd;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView help;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ConstraintLayout hintContainer;
    @NonNull
    public final ImageView hintImg;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView register;
    @NonNull
    public final EditText userPhone;
    /**
     * Typed as PasswordEditText rather than EditText, so code reading it can use that widget's own
     * methods without a cast.
     */
    @NonNull
    public final PasswordEditText userPwd;

    /**
     * Arguments are stored in the order given. A subclass that swaps two of the same type, such as
     * two TextViews, would compile but point fields at the wrong views.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CornerTextView btnLogin, TextView forgetPwd, ImageView head, TextView help, TextView hint,
            ConstraintLayout hintContainer, ImageView hintImg, LinearLayout inputContainer,
            TextView loginText, TextView register, EditText userPhone, PasswordEditText userPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.forgetPwd = forgetPwd;
        this.head = head;
        this.help = help;
        this.hint = hint;
        this.hintContainer = hintContainer;
        this.hintImg = hintImg;
        this.inputContainer = inputContainer;
        this.loginText = loginText;
        this.register = register;
        this.userPhone = userPhone;
        this.userPwd = userPwd;
    }
}
