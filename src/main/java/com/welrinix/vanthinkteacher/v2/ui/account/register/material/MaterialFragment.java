/*
 * Screen where a user finishing registration enters a nickname and a password twice, while the
 * phone and code travel in the fragment arguments. In onViewCreated the fragment builds its
 * component and gets a presenter injected. The register button passes the trimmed fields to the
 * presenter, which either shakes the first empty field or submits. Back goes to login. The
 * onResume and onDestroyView callbacks are forwarded to the presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseViewFragment;

/**
 * 个人完善资料页
 */

public class MaterialFragment extends BaseViewFragment implements MaterialView {

    MaterialRegisterPresenter presenter;

    @BindView(R.id.nick_name)
    EditText mEtNickName;
    @BindView(R.id.pwd)
    EditText mEtPwd;
    @BindView(R.id.pwd_confirm)
    EditText mEtPwdConfirm;

    /**
     * The "phone" and "code" keys must match the keys read back in onClick.
     */
    public static MaterialFragment newInstance(String phone,String code) {
        MaterialFragment fragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone",phone);
        bundle.putString("code",code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_register_material;
    }

    @Override
    public void onResult(MaterialPresenter materialPresenter) {

    }

    @Override
    public void showStatusError(@NonNull String msg) {
        showHint(msg);
    }


    @Override
    public void shakeNickName() {
        // There are 33 keyframes: four cycles of 0, 10, 20, 10, 0, -10, -20, -10, then a final 0
        // so the field ends in its original spot. The shake lasts 500 ms.
        ObjectAnimator.ofFloat(mEtNickName, "translationX",
                new float[]{0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0})
                .setDuration(500)
                .start();
    }

    @Override
    public void shakePwd() {
        ObjectAnimator.ofFloat(mEtPwd, "translationX",
                new float[]{0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0})
                .setDuration(500)
                .start();
    }

    public void setPasswordVisible(boolean visible) {
        // Both password fields are switched together, so they always show the same mode.
        mEtPwd.setInputType(visible ? 145 : 129);
        mEtPwdConfirm.setInputType(visible ? 145 : 129);
    }

    @Override
    public void shakePwdConfirm() {
        ObjectAnimator.ofFloat(mEtPwdConfirm, "translationX",
                new float[]{0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0})
                .setDuration(500)
                .start();
    }

    @OnCheckedChanged(R.id.pwd_visible)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setPasswordVisible(isChecked);
    }

    @OnClick({R.id.register, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register:
                // These values come from the arguments stored by newInstance.
                String phone = getArguments().getString("phone");
                String code = getArguments().getString("code");
                // Each field is trimmed, so leading and trailing whitespace never reaches
                // validation or the request.
                presenter.register(3,phone,mEtNickName.getText().toString().trim(), mEtPwd.getText().toString().trim(), mEtPwdConfirm.getText().toString().trim(),code);
                break;
            case R.id.back:
                navigateToLogin();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is cleared before the superclass tears down the view.
        presenter.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs after the view exists, so the presenter is null before this point. A new
        // component and a new presenter are built each time the view is recreated.
        DaggerMaterialFragmentComponent.builder().fragmentModule(new MaterialModule(this))
                .appComponent(getAppComponent()).build().inject(this);
    }
}
