/*
 * Wires the login layout to LoginActivity. The constructor looks up each required view, assigns it
 * to the activity's field and attaches listeners that call the activity's annotated handlers.
 * Views that carry listeners are also kept here so unbind can detach them. unbind clears the
 * activity's fields, removes every listener and text watcher, then hands over to the base binding,
 * and it can run only once.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null in unbind and serves as the marker that bindings are already cleared.
     */
    private LoginActivity target;

    /**
     * These view fields exist only so unbind can remove the listeners attached to them.
     */
    private View viewClearName;
    private View viewNickname;
    private TextWatcher viewNicknameTextWatcher;
    private View viewClearPwd;
    private View viewPwd;
    private TextWatcher viewPwdTextWatcher;
    private View viewLogin;
    private View viewPwdVisible;
    private View viewRegister;
    private View viewForgetPwd;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The window's decor view is the root, so ids are looked up across the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // The base binding runs first, before any login-specific lookups.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description if the id is
        // absent, so a layout lacking any of these ids fails at bind time rather than with a later
        // null.
        view = Utils.findRequiredView(source, R.id.clear_name_layout, "field 'mClearNickName' and method 'onClick'");
        target.mClearNickName = view;
        viewClearName = view;
        // DebouncingOnClickListener ignores a further click that arrives before the reset it posts
        // to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });

        view = Utils.findRequiredView(source, R.id.ed_user_nickname,
                "field 'mUserNickname', method 'onFocusChanged', and method 'onAfterTextChangedNickName'");
        // castView throws if the view is not an EditText, naming the field in the message.
        target.mUserNickname = Utils.castView(view, R.id.ed_user_nickname,
                "field 'mUserNickname'", EditText.class);
        viewNickname = view;
        // Both EditTexts share target.onFocusChanged, which tells them apart by id.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChanged(v, hasFocus);

            }
        });
        // Only afterTextChanged forwards anything; the watcher is kept in a field because
        // removeTextChangedListener needs the same instance that was added.
        viewNicknameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // castParam hands the Editable on as the CharSequence the handler declares.
                target.onAfterTextChangedNickName(Utils.castParam(s, "afterTextChanged", 0,
                        "onAfterTextChangedNickName", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(viewNicknameTextWatcher);

        // Views without listeners are assigned straight to the activity and need no field here.
        target.mNickNameBottomLine = Utils.findRequiredView(source,
                R.id.nick_name_bottom_line, "field 'mNickNameBottomLine'");

        view = Utils.findRequiredView(source, R.id.clear_pwd_layout, "field 'mClearPassWord' and method 'onClick'");
        target.mClearPassWord = view;
        viewClearPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });

        view = Utils.findRequiredView(source, R.id.ed_user_pwd,
                "field 'mUserPwd', method 'onFocusChanged', and method 'onAfterTextChangedPwd'");
        target.mUserPwd = Utils.castView(view, R.id.ed_user_pwd,
                "field 'mUserPwd'", EditText.class);
        viewPwd = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChanged(v, hasFocus);

            }
        });
        viewPwdTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onAfterTextChangedPwd(Utils.castParam(s, "afterTextChanged", 0,
                        "onAfterTextChangedPwd", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(viewPwdTextWatcher);

        target.mPwdBottomLine = Utils.findRequiredView(source,
                R.id.pass_word_bottom_line, "field 'mPwdBottomLine'");

        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'onClick'");
        target.mLoginBtn = Utils.castView(view, R.id.btn_login, "field 'mLoginBtn'", Button.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });

        target.mNameLayout = Utils.findRequiredViewAsType(source,
                R.id.rl_name_layout, "field 'mNameLayout'", RelativeLayout.class);

        target.mPwdLayout = Utils.findRequiredViewAsType(source,
                R.id.rl_pwd_layout, "field 'mPwdLayout'", RelativeLayout.class);

        // The activity has no field for this checkbox; only its listener is wired, and the cast
        // requires R.id.pwd_visible to be a CompoundButton.
        view = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
        viewPwdVisible = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(buttonView, isChecked);

                    }
                });

        view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });

        view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onClick'");
        viewForgetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });

        // The colour is resolved once here from the source view's context.
        target.mColorGrey = ContextCompat.getColor(source.getContext(), R.color.gray_dark);
    }

    @Override
    public void unbind() {
        // Copying to a local and then nulling the field makes a second unbind throw instead of
        // repeating the teardown.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields means any handler that touches a view after unbinding throws
        // NullPointerException.
        target.mClearNickName = null;
        target.mUserNickname = null;
        target.mNickNameBottomLine = null;
        target.mClearPassWord = null;
        target.mUserPwd = null;
        target.mPwdBottomLine = null;
        target.mLoginBtn = null;
        target.mNameLayout = null;
        target.mPwdLayout = null;

        // Each listener set in the constructor is detached, and each text watcher is removed using
        // the same instance it was added with.
        viewClearName.setOnClickListener(null);
        viewClearName = null;
        viewNickname.setOnFocusChangeListener(null);
        ((TextView) viewNickname).removeTextChangedListener(viewNicknameTextWatcher);
        viewNicknameTextWatcher = null;
        viewNickname = null;
        viewClearPwd.setOnClickListener(null);
        viewClearPwd = null;
        viewPwd.setOnFocusChangeListener(null);
        ((TextView) viewPwd).removeTextChangedListener(viewPwdTextWatcher);
        viewPwdTextWatcher = null;
        viewPwd = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        ((CompoundButton) viewPwdVisible)
                .setOnCheckedChangeListener(null);
        viewPwdVisible = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewForgetPwd.setOnClickListener(null);
        viewForgetPwd = null;

        // Base teardown runs last, after this class has released its own views.
        super.unbind();
    }
}
