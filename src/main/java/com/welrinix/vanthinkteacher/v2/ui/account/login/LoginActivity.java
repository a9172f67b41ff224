/*
 * Drives the login screen. Bound widgets forward text, focus, checkbox and click events either to
 * local UI updates or to LoginPresenterImpl, which calls back through the LoginView methods to
 * clear, highlight or shake a field or to open the next screen. onCreate must run the injection so
 * that presenter is set before any click reaches onClick. Each navigation method finishes this
 * activity after starting the next one.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.login;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.ui.TintUtils;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.ui.account.addregister.AddRegisterActivity;
import com.welrinix.vanthinkteacher.v2.ui.account.findpwd.FindPwdActivity;
import com.welrinix.vanthinkteacher.v2.ui.account.invitation.InvitationActivity;
import com.welrinix.vanthinkteacher.v2.ui.account.register.RegisterActivity;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.clear_name_layout)
    View mClearNickName;
    @BindView(R.id.ed_user_nickname)
    EditText mUserNickname;
    @BindView(R.id.nick_name_bottom_line)
    View mNickNameBottomLine;
    @BindView(R.id.clear_pwd_layout)
    View mClearPassWord;
    @BindView(R.id.ed_user_pwd)
    EditText mUserPwd;
    @BindView(R.id.pass_word_bottom_line)
    View mPwdBottomLine;
    @BindView(R.id.btn_login)
    Button mLoginBtn;
    @BindView(R.id.rl_name_layout)
    RelativeLayout mNameLayout;
    @BindView(R.id.rl_pwd_layout)
    RelativeLayout mPwdLayout;

    /**
     * Filled by the binding when views are bound; setNickNameActive and setPwdActive use it for
     * the inactive tint.
     */
    @BindColor(R.color.gray_dark)
    int mColorGrey;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_login;
    }

    /**
     * Shows the clear button only while the field has text; INVISIBLE rather than GONE keeps its
     * space, so the row does not shift as text appears or disappears.
     */
    @OnTextChanged(value = R.id.ed_user_nickname, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChangedNickName(CharSequence s) {
        if (TextUtils.isEmpty(s.toString())) {
            mClearNickName.setVisibility(View.INVISIBLE);
        } else {
            mClearNickName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule as for the nickname field, applied to the password clear button.
     */
    @OnTextChanged(value = R.id.ed_user_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChangedPwd(CharSequence s) {
        if (TextUtils.isEmpty(s.toString())) {
            mClearPassWord.setVisibility(View.INVISIBLE);
        } else {
            mClearPassWord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assigned by LoginPresenterInjector during inject, not through setPresenter; null until the
     * injection in onCreate has run.
     */
    LoginPresenterImpl presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; LoginModule receives this activity as the LoginView, so the
        // presenter built inside holds a reference to this activity.
        DaggerLoginComponent.builder().appComponent(getAppComponent()).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before injection assigned the field.
        if (presenter != null) {
            presenter.clear();
        }
        super.onDestroy();
    }

    /**
     * The presenter constructor calls this, but the field is filled by LoginPresenterInjector
     * instead, so nothing is stored here.
     */
    @Override
    public void setPresenter(LoginPresenter presenter) {
    }

    /**
     * A focused field gets its icon and underline in colorSubAccent and an unfocused one in
     * gray_dark; both fields share this handler and are told apart by view id.
     */
    @OnFocusChange({R.id.ed_user_nickname, R.id.ed_user_pwd})
    public void onFocusChanged(View view, boolean hasFocus) {
        Drawable normal;
        switch (view.getId()) {
            case R.id.ed_user_nickname:
                normal = ContextCompat.getDrawable(TeaApplication.getAppInstance(), R.drawable.ic_login_username_default);
                // mutate() gives this drawable its own state, so tinting it does not recolour
                // other drawables loaded from the same resource.
                normal = normal.mutate();
                if (hasFocus) {
                    Drawable d = TintUtils.tint(normal,
                            ColorStateList.valueOf(ContextCompat.getColor(TeaApplication.getAppInstance(), R.color.colorSubAccent)));
                    mNickNameBottomLine.setBackgroundColor(ContextCompat.getColor(TeaApplication.getAppInstance(), R.color.colorSubAccent));
                    mUserNickname.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                } else {
                    Drawable d = TintUtils.tint(normal,
                            ColorStateList.valueOf(ContextCompat.getColor(TeaApplication.getAppInstance(), R.color.gray_dark)));
                    mNickNameBottomLine.setBackgroundColor(ContextCompat.getColor(TeaApplication.getAppInstance(), R.color.gray_dark));
                    mUserNickname.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                }
                break;
            case R.id.ed_user_pwd:
                normal = ContextCompat.getDrawable(TeaApplication.getAppInstance(), R.drawable.ic_login_password_default);
                normal = normal.mutate();
                if (hasFocus) {
                    Drawable d = TintUtils.tint(normal,
                            ColorStateList.valueOf(ContextCompat.getColor(TeaApplication.getAppInstance(), R.color.colorSubAccent)));
                    mPwdBottomLine.setBackgroundColor(ContextCompat.getColor(TeaApplication.getAppInstance(), R.color.colorSubAccent));
                    mUserPwd.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                } else {
                    Drawable d = TintUtils.tint(normal,
                            ColorStateList.valueOf(ContextCompat.getColor(TeaApplication.getAppInstance(), R.color.gray_dark)));
                    mPwdBottomLine.setBackgroundColor(ContextCompat.getColor(TeaApplication.getAppInstance(), R.color.gray_dark));
                    mUserPwd.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                }
                break;
        }
    }

    @OnCheckedChanged(R.id.pwd_visible)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // TYPE_CLASS_TEXT stays in both flag sets; only the variation changes, switching between
        // plain and masked display of the password.
        if (isChecked) {
            //显示密码
            mUserPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            //隐藏密码
            mUserPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Debounced clicks from the binding arrive here; each id maps to one presenter action, and the
     * login button passes the current contents of both fields.
     */
    @OnClick({R.id.clear_name_layout, R.id.clear_pwd_layout, R.id.btn_login, R.id.register, R.id.forget_pwd})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_name_layout:
                presenter.onClearNickNameClick();
                break;
            case R.id.clear_pwd_layout:
                presenter.onClearPwdClick();
                break;
            case R.id.btn_login:
                presenter.login(mUserNickname.getText(), mUserPwd.getText());
                break;
            case R.id.register:
                presenter.onRegisterClick();
                break;
            case R.id.forget_pwd:
                presenter.onForgetPwdClick();
                break;
        }
    }

    @Override
    public void clearNickname() {
        mUserNickname.setText("");
    }

    @Override
    public void setNickNameActive(boolean action) {
        Drawable normal;
        if (action) {
            mUserNickname.requestFocus();
            normal = ContextCompat.getDrawable(this, R.drawable.ic_login_username_default);
            normal = normal.mutate();
            Drawable d = TintUtils.tint(normal,
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorSubAccent)));
            mNickNameBottomLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSubAccent));
            mUserNickname.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        } else {
            normal = ContextCompat.getDrawable(this, R.drawable.ic_login_username_default);
            normal = normal.mutate();
            Drawable d = TintUtils.tint(normal,
                    ColorStateList.valueOf(mColorGrey));
            mNickNameBottomLine.setBackgroundColor(mColorGrey);
            mUserNickname.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        }
    }

    @Override
    public void setPwdActive(boolean action) {
        Drawable normal;
        if (action) {
            mUserPwd.requestFocus();
            normal = ContextCompat.getDrawable(this, R.drawable.ic_login_password_default);
            normal = normal.mutate();
            Drawable d = TintUtils.tint(normal,
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorSubAccent)));
            mPwdBottomLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSubAccent));
            mUserPwd.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        } else {
            normal = ContextCompat.getDrawable(this, R.drawable.ic_login_password_default);
            normal = normal.mutate();
            Drawable d = TintUtils.tint(normal,
                    ColorStateList.valueOf(mColorGrey));
            mPwdBottomLine.setBackgroundColor(mColorGrey);
            mUserPwd.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        }
    }

    @Override
    public void clearPwd() {
        mUserPwd.setText("");
    }

    @Override
    public void openFindPwd() {
        startActivity(new Intent(this, FindPwdActivity.class));
        // Calling finish() after startActivity removes the login screen, so going back from the
        // new screen does not return here.
        finish();
    }

    @Override
    public void shakeNickName() {
        // Keyframes 0,10,20,10,0,-10,-20,-10 repeat four times and then end at 0. That is 33
        // values and 32 steps over 500 ms, about 15.6 ms per step and 125 ms per full ±20 px
        // swing, leaving the field where it started.
        ObjectAnimator.ofFloat(mUserNickname, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0)
                .setDuration(500).start();
    }

    @Override
    public void shakePwd() {
        ObjectAnimator.ofFloat(mUserPwd, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0)
                .setDuration(500).start();
    }

    @Override
    public void openRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
        finish();
    }

    @Override
    public void openAddRegister(String username, String password) {
        // Passes the typed username and password on to the add-register screen.
        AddRegisterActivity.start(this,username, password);
        finish();
    }

    @Override
    public void openInvitation() {
        InvitationActivity.start(this);
        finish();
    }

}
