/*
 * Shows the new-password step of password recovery. It carries the phone and verification code in
 * its arguments, collects the two password fields and forwards them to the presenter. The
 * presenter calls back to shake an empty field, show progress or hints, or go to login. The
 * presenter is built and injected in onViewCreated, so the resume and view-destroy hooks rely on
 * that having run first.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseViewFragment;

public class MaterialFragment extends BaseViewFragment implements MaterialView {

    MaterialPresenterImpl presenter;

    @BindView(R.id.pwd)
    EditText mEtPwd;

    @BindView(R.id.pwd_confirm)
    EditText mEtPwdConfirm;

    public MaterialFragment() {
    }

    /**
     * Stores phone and code under the keys that onClick reads back, so the reset button needs a
     * fragment created through this method.
     */
    public static MaterialFragment newInstance(String phone, String code) {

        MaterialFragment fragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void shakePwd() {
        // Moves the field through 0, 10, 20, 10, 0, -10, -20, -10 four times and then back to 0.
        // That is 33 keyframes over 500 ms, about 125 ms per full swing.
        ObjectAnimator.ofFloat(mEtPwd, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0)
                .setDuration(500).start();
    }

    public void setPasswordVisible(boolean visible) {
        // Both fields switch together: the visible variation shows plain characters, the other
        // masks them.
        mEtPwd.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEtPwdConfirm.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void shakePwdConfirm() {
        ObjectAnimator.ofFloat(mEtPwdConfirm, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0)
                .setDuration(500).start();
    }

    @OnCheckedChanged(R.id.pwd_visible)
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        setPasswordVisible(b);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_find_pwd_material;
    }

    @OnClick({R.id.reset, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset:
                // Values are trimmed, so input of only spaces reaches the presenter as an empty
                // string.
                String pwd = mEtPwd.getText().toString().trim();
                String pwdConfirm = mEtPwdConfirm.getText().toString().trim();
                String phone = getArguments().getString("phone");
                String code = getArguments().getString("code");
                presenter.resetPassword(phone, pwd, pwdConfirm, code);
                break;
            case R.id.back:
                navigateToLogin();
                break;
        }
    }

    @Override
    public void setPresenter(MaterialPresenter presenter) {
    }

    @Override
    public void onDestroyView() {
        presenter.clear2();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the view is already bound. A fresh component and presenter are
        // created each time the view is recreated.
        DaggerMaterialComponent.builder()
                .materialModule(new MaterialModule(this))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }


}
