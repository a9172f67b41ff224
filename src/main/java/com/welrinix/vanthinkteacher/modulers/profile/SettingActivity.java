/*
 * Settings screen that shows the app version name, shows or hides the url row based on a boolean
 * check, and turns clicks on its rows into navigation. Version check opens UpdateActivity, and the
 * help and policy rows open web pages in WebActivity. Logout asks for confirmation, clears the
 * stored OAuth data, then starts LoginActivity in a new task that replaces the current one.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.teacher.ui.setting.url.ModifyUrlActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.db.AccountDatabase;
import com.welrinix.vanthinkteacher.config2.WebUrls;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity;
import com.welrinix.vanthinkteacher.library.activity.WebActivity;
import com.welrinix.vanthinkteacher.utils.AppUtils;
import com.welrinix.vanthinkteacher.v2.ui.account.login.LoginActivity;
import com.welrinix.vanthinkteacher.v2.ui.update.UpdateActivity;

public class SettingActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    /**
     * Bound by SettingActivity_ViewBinding; url is both a field and a click target.
     */
    @BindView(R.id.version)
    TextView mVersion;

    @BindView(R.id.url)
    ViewGroup url;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The version text comes from AppUtils.getVersionName for this context.
        mVersion.setText(AppUtils.getVersionName(this));

        // The row is visible only when this call returns true; when shown, a click on it opens
        // ModifyUrlActivity.
        url.setVisibility(b.h.b.c.a.b_2.b() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.url, R.id.help, R.id.right, R.id.protocol, R.id.privacy, R.id.version_check, R.id.logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.version_check:
                Intent intent = new Intent(this, UpdateActivity.class);
                // Passes key_manual as true to UpdateActivity.
                intent.putExtra("key_manual", true);
                startActivity(intent);
                break;
            case R.id.logout:
                MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
                dialog.title(R.string.hint);
                dialog.content(R.string.logout_content);
                dialog.positiveText(R.string.logout_confirm);
                dialog.negativeText(R.string.cancel);
                dialog.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // OAuth data is cleared only from the positive button; cancel leaves the
                        // session as it is.
                        AccountDatabase.getInstance().clearOauth();

                        // Start the login screen in a fresh task
                        Intent logout = new Intent(SettingActivity.this, LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK finishes every activity in the current
                        // task, this one included, so Back cannot return to settings after logout.
                        logout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(logout);
                    }
                });
                dialog.show();
                break;
            case R.id.help:
                // Each web row opens WebActivity on the URL that WebUrls returns for it.
                WebActivity.launch(this, WebUrls.getContactUrl());
                break;
            case R.id.protocol:
                WebActivity.launch(this, WebUrls.getAgreementUrl());
                break;
            case R.id.privacy:
                WebActivity.launch(this, WebUrls.getPrivacyUrl());
                break;
            case R.id.right:
                WebActivity.launch(this, WebUrls.getProtectedUrl());
                break;
            case R.id.url:
                ModifyUrlActivity.start(this);
                break;
            default:
                break;
        }
    }
}
