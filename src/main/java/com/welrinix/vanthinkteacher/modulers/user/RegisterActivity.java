/*
 * Hosts the two-step registration flow in one container. The captcha step is added on first
 * creation, and showMaterialFragment swaps in the profile step with the verified phone and code.
 * Back, from the system or from goBack, returns to LoginActivity and finishes this activity
 * instead of popping fragments.
 */
package com.welrinix.vanthinkteacher.modulers.user;

import android.content.Intent;
import android.os.Bundle;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity;

public class RegisterActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Skipped when restoring, since the fragment manager re-creates the existing fragment
        // itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, RegisterCaptchaFragment.newInstance(), "captcha_fragment")
                    .commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cm_container;
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public void goBack() {
        onBackPressed();
    }

    public void showMaterialFragment(String phone, String verifyCode) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, RegisterMaterialFragment.newInstance(phone, verifyCode), "material_fragment")
                .commit();
    }
}
