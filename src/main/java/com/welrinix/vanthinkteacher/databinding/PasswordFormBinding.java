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
 * Holds the views of the account and password form plus the included titleBar binding.
 */
public abstract class PasswordFormBinding extends ViewDataBinding {
    @NonNull
    public final CornerTextView loginButton;
    @NonNull
	  public final TextView titleText;
    @NonNull

      public final ImageTextBinding titleBar;
    @NonNull
	  public final LinearLayout formContainer;

    @NonNull
	  public final EditText accountInput;

    @NonNull
    public final PasswordEditText passwordInput;
    @NonNull

    public final PasswordEditText confirmInput;

    /**
     * passwordInput and confirmInput have the same type, so swapping them compiles. Callers must
     * keep this order.
     */
    protected PasswordFormBinding(Object bindingComponent, View root, int localFieldCount
        , CornerTextView loginButton
        , TextView titleText
        , ImageTextBinding titleBar
        , LinearLayout formContainer
        , EditText accountInput
        , PasswordEditText passwordInput
        , PasswordEditText confirmInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.titleText = titleText;
        this.titleBar = titleBar;
        // Registers titleBar as a child binding, so its pending bindings run with this binding's.
        setContainedBinding(this.titleBar);
        this.formContainer = formContainer;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
    }

}
