/*
 * Password-change screen that collects the current password, a new one and its confirmation, and
 * submits the three texts to the presenter when the complete button is tapped. A single checkbox
 * reveals or masks all three fields together. onCreate builds the dependency component with this
 * activity as the view, and that step fills presenter. The presenter answers through the
 * ChangePwdView callbacks, and each empty-field callback shakes the field it names. onDestroy asks
 * the presenter to clear its disposables.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;

public class ChangePwdActivity extends BaseActivity implements ChangePwdView {
    @BindView(R.id.pwd_origin)
    EditText mPwdOrigin;
    @BindView(R.id.pwd_new)
    EditText mPwdNew;
    @BindView(R.id.pwd_confirm)
    EditText mPwdConfirm;

    /**
     * Not annotated for injection; ChangePwdActivityInjector assigns it while onCreate runs
     * inject, so it stays null until then and onClick relies on it being set.
     */
    ChangePwdPresenter presenter;

    @Override
    public void showOriginPwdEmpty() {
        // Each show*Empty callback marks the field the presenter found empty after trimming, and
        // the presenter flags only one field per submit.
        shakeView(mPwdOrigin);
    }

    @Override
    public void showNewPwdEmpty() {
        shakeView(mPwdNew);
    }

    @Override
    public void showConfirmPwdEmpty() {
        shakeView(mPwdConfirm);
    }

    @OnCheckedChanged({
            R.id.pwd_visible,
    })
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // Only pwd_visible is bound to this handler, so the default branch does nothing.
        switch (v.getId()) {
            case R.id.pwd_visible:
                // Checked switches every field to visible-password text and unchecked returns it
                // to masked password, so all three fields always show the same state.
                mPwdOrigin.setInputType(
                        isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mPwdNew.setInputType(
                        isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mPwdConfirm.setInputType(
                        isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            default:
                break;
        }
    }

    @OnClick({
            R.id.pwd_complete,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pwd_complete:
                // Hides the keyboard before submitting; getSystemService may return null, so the
                // hide is skipped in that case and the submit still goes ahead.
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Passes the raw texts; trimming and validation happen in the presenter.
                presenter.changePassword(mPwdOrigin.getText().toString(), mPwdNew.getText().toString(),
                        mPwdConfirm.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder needs both the module and the app component and throws IllegalStateException
        // from build if either is missing; inject then sets presenter.
        DaggerChangePwdComponent.builder()
                .viewModule(new ChangePwdModule(this))
                .appComponent(getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's disposables after the base teardown.
        presenter.clearDisposables();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_password_change;
    }

    /**
     * Left empty; this screen does nothing with the contract callback.
     */
    @Override
    public void onResult(ChangePwdContract presenter) {

    }
}
