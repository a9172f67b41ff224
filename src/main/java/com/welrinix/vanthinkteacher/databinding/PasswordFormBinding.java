package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.teacher.widget.PasswordEditText;

/**
 * Holds the views of the account and password form plus the included includeTitle binding.
 */
public abstract class PasswordFormBinding extends ViewDataBinding {
    @NonNull
    public final CornerTextView loginButton;
    @NonNull
	  public final TextView titleText;
    @NonNull

      public final ImageTextBinding includeTitle;
    @NonNull
	  public final LinearLayout formContainer;

    @NonNull
	  public final EditText nickName;

    @NonNull
    public final PasswordEditText password;
    @NonNull

    public final PasswordEditText passwordConfirm;

    /**
     * password and passwordConfirm have the same type, so swapping them compiles. Callers must
     * keep this order.
     */
    protected PasswordFormBinding(Object bindingComponent, View root, int localFieldCount
        , CornerTextView loginButton
        , TextView titleText
        , ImageTextBinding includeTitle
        , LinearLayout formContainer
        , EditText nickName
        , PasswordEditText password
        , PasswordEditText passwordConfirm
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.titleText = titleText;
        this.includeTitle = includeTitle;
        // Registers includeTitle as a child binding, so its pending bindings run with this binding's.
        setContainedBinding(this.includeTitle);
        this.formContainer = formContainer;
        this.nickName = nickName;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
    }

}
