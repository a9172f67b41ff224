/*
 * Login screen: it validates the phone and password, calls the account login API, and sends the
 * user either to the home screen or to the account chooser, depending on how many accounts come
 * back. ButterKnife annotations connect the two input fields, their clear buttons, the focus
 * styling, the password-visibility toggle and the navigation links to handler methods in this
 * class. The login button and the keyboard's Done action on the password field both go through
 * attemptLogin, so login is reached only after validation passes. Every path that navigates away
 * also finishes the hosting activity.
 */
package com.welrinix.vanthinkteacher.modulers.user;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.data.api.AccountApi;
import com.welrinix.vanthinkteacher.bean.account.OauthAccountBean;
import com.welrinix.vanthinkteacher.util.InputValidator;
import com.welrinix.vanthinkteacher.library.http.ApiCallback;
import com.welrinix.vanthinkteacher.library.util.TintUtils;
import com.welrinix.vanthinkteacher.library.fragment.BaseFragment;
import com.welrinix.vanthinkteacher.modulers.home.HomeActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class LoginFragment extends BaseFragment {
    /**
     * Clear button for the phone field; it is visible only while the field holds text (see
     * onAfterTextChangedNickName).
     */
    @BindView(R.id.clear_name_layout)
    View mClearNickName;//清空手机号
    @BindView(R.id.ed_user_nickname)
    EditText mUserNickname;//输入手机号
    @BindView(R.id.nick_name_bottom_line)
    View mNickNameBottomLine;//手机号底部横线
    @BindView(R.id.clear_pwd_layout)
    View mClearPassWord;//清空密码
    @BindView(R.id.ed_user_pwd)
    EditText mUserPwd;//输入密码
    @BindView(R.id.pass_word_bottom_line)
    View mPwdBottomLine;//密码底部线
    @BindView(R.id.btn_login)
    Button mLoginBtn;//登录
    /**
     * mNameLayout and mPwdLayout are passed to showInputError together with the matching EditText
     * when validation of that field fails.
     */
    @BindView(R.id.rl_name_layout)
    RelativeLayout mNameLayout;//昵称输入框
    @BindView(R.id.rl_pwd_layout)
    RelativeLayout mPwdLayout;//密码输入框

    /**
     * Takes no arguments: the fragment reads nothing from a Bundle.
     */
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Left empty: the screen loads no initial data.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Returning null supplies no empty-state view to BaseFragment.
     */
    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * Checks the phone first and the password second, stopping at the first failure so only one
     * row is flagged at a time. For example, an invalid phone with a valid password marks only the
     * phone row and sends no request. The text is passed on exactly as typed, without trimming.
     */
    private void attemptLogin() {
        final String phone = mUserNickname.getText().toString();
        final String pwd = mUserPwd.getText().toString();
        if (!InputValidator.isPhoneValid(phone)) {
            showInputError(mUserNickname, mNameLayout);
        } else if (!InputValidator.isPasswordValid(pwd)) {
            showInputError(mUserPwd, mPwdLayout);
        } else {
            login(phone, pwd);
        }
    }

    /**
     * The third argument, 0, is handed to AccountApi.login unchanged. doOnSubscribe shows the
     * progress message when the request starts, and doFinally hides it once the stream ends, so
     * the dialog is cleared after success and after failure alike.
     */
    private void login(final String phone, final String pwd) {
        AccountApi.login(phone, pwd, 0)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable rxDisposable) throws Exception {
                        showLoadingMessage(R.string.login_progressing);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ApiCallback<OauthAccountBean>(getCallbackOwner()) {

                    @Override
                    public void onSuccess(OauthAccountBean bean) {
                        // A null account list ends here with no navigation and no message.
                        if (bean.getAccount() == null) {
                            return;
                        }
                        // Exactly one account goes straight to the home screen. More than one
                        // hands the list, plus the typed phone and password, to
                        // ChooseAccountActivity. An empty list matches neither branch and leaves
                        // the user on this screen.
                        if (bean.getAccount().size() == 1) {
                            //直接进主页
                            if (getActivity() != null) {
                                startActivity(new Intent(getContext(), HomeActivity.class));
                                finishActivity();
                            }
                        } else if (bean.getAccount().size() > 1) {
                            //进选择账号
                            if (getActivity() != null) {
                                // The credentials are copied onto the bean so the chooser screen
                                // receives them together with the account list.
                                bean.setPhone(phone);
                                bean.setPassword(pwd);
                                ChooseAccountActivity.start(getActivity(), bean);
                                finishActivity();
                            }
                        }
                    }
                });
    }


    //文本输入框有变动就执行方法
    @OnTextChanged(value = R.id.ed_user_nickname, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChangedNickName(CharSequence var) {
        // INVISIBLE rather than GONE keeps the clear button's space in the layout, so the row does
        // not shift when the first character is typed or the last one is deleted.
        if (TextUtils.isEmpty(var.toString())) {
            mClearNickName.setVisibility(View.INVISIBLE);
        } else {
            mClearNickName.setVisibility(View.VISIBLE);
        }
    }

    //密码
    @OnTextChanged(value = R.id.ed_user_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChangedPwd(CharSequence var) {
        // Same rule for the password clear button. The clear handler's setText("") also comes
        // through here, which hides the button again.
        if (TextUtils.isEmpty(var.toString())) {
            mClearPassWord.setVisibility(View.INVISIBLE);
        } else {
            mClearPassWord.setVisibility(View.VISIBLE);
        }
    }

    //当输入框焦点变化
    @OnFocusChange({R.id.ed_user_pwd, R.id.ed_user_nickname})
    public void onFocusChanged(View view, boolean hasFocus) {
        // Both fields share one routine. The field's icon is reloaded and tinted with the accent
        // colour when the field gains focus, or with dark gray when it loses focus, and the
        // field's bottom line takes the same colour.
        ColorStateList colorStateList;
        Drawable drawable;
        switch (view.getId()) {
            //密码
            case R.id.ed_user_pwd:
                //.mutate 保证不会去操作同一个 drawable
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_login_password_default).mutate();
                if (hasFocus) {
                    colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorSubAccent));
                    // The tinted result replaces the local drawable; the mutated copy from
                    // getDrawable is what gets tinted.
                    drawable = TintUtils.tint(drawable, colorStateList);
                    mPwdBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorSubAccent));
                } else {
                    colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.gray_dark));
                    drawable = TintUtils.tint(drawable, colorStateList);
                    mPwdBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_dark));
                }
                // Only the left slot gets the icon, at its intrinsic size; the top, right and
                // bottom slots are cleared to null.
                mUserPwd.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case R.id.ed_user_nickname:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_login_username_default).mutate();
                if (hasFocus) {
                    colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorSubAccent));
                    drawable = TintUtils.tint(drawable, colorStateList);
                    mNickNameBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorSubAccent));
                } else {
                    colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.gray_dark));
                    drawable = TintUtils.tint(drawable, colorStateList);
                    mNickNameBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_dark));
                }
                mUserNickname.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
        }
    }

    /**
     * Only IME_ACTION_DONE on the password field starts a login. Returning false reports the
     * action as unhandled to the TextView.
     */
    @OnEditorAction(R.id.ed_user_pwd)
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (i) {
            case EditorInfo.IME_ACTION_DONE:
                attemptLogin();
                break;
        }
        return false;
    }

    /**
     * The register and forgot-password links start the next screen and then finish this activity.
     * Each clear button empties its field, which hides the clear button through the text handler,
     * and then refocuses that field via focusInput.
     */
    @OnClick({R.id.btn_login, R.id.register, R.id.forget_pwd, R.id.clear_pwd_layout, R.id.clear_name_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.register:
                if (getActivity() != null) {
                    startActivity(new Intent(getContext(), RegisterActivity.class));
                    finishActivity();
                }
                break;
            case R.id.forget_pwd:
                if (getActivity() != null) {
                    startActivity(new Intent(getContext(), FindPwdActivity.class));
                    finishActivity();
                }
                break;
            //清除密码
            case R.id.clear_pwd_layout:
                mUserPwd.setText("");
                focusInput(mUserPwd);
                break;
            case R.id.clear_name_layout:
                mUserNickname.setText("");
                focusInput(mUserNickname);
                break;
        }
    }

    //密码可见性
    @OnCheckedChanged(R.id.pwd_visible)
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both input types keep TYPE_CLASS_TEXT, so toggling changes only whether the characters
        // are masked.
        int inputType;
        if (isChecked) {
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        } else {
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        mUserPwd.setInputType(inputType);
    }
}
