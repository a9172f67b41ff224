/*
 * Launch screen that wires up its presenter, holds startup behind a one-time privacy dialog, and
 * carries out the presenter's cover and navigation requests. onCreate injects first, so the
 * presenter field is set before either start path can run. onDestroy clears the presenter and
 * closes the dialog if one exists.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.ui.account.addregister.AddRegisterActivity;
import com.welrinix.vanthinkteacher.v2.ui.account.invitation.InvitationActivity;
import com.welrinix.vanthinkteacher.v2.utils.PreferenceHelper;
import com.welrinix.vanthinkteacher.widgets.dialog.SplashGuideDialog;

public class SplashActivity extends BaseActivity implements SplashView {

    @BindView(R.id.iv_schoolcover)
    ImageView mSchoolCover;

    SplashPresenterImpl presenter;
    private SplashGuideDialog privacyDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    /**
     * Does nothing; this activity reaches its presenter through the injected field instead.
     */
    @Override
    public void setPresenter(SplashPresenter presenter) {

    }


    @Override
    public void showSchoolCover(@NonNull String adCover) {

        // Passes the cover string and mSchoolCover through the call chain that starts with this
        // activity.
        b.c.a.g_2.a(this).a(adCover).a(mSchoolCover);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerSplashComponent.builder()
                .splashModule(new SplashModule(this))
                .appComponent(getAppComponent())
                .build().inject(this);

        // The privacy policy dialog is shown until it has been accepted once; the presenter starts afterwards.
        SharedPreferences preferences = PreferenceHelper.getInfoPreferences();
        // The flag defaults to true, so the dialog appears whenever no value has been stored yet.
        if (preferences.getBoolean("show_privacy_policy", true)) {
            privacyDialog = new SplashGuideDialog(this, () -> {
                // apply saves the flag in the background; once it reads false, a later onCreate
                // goes straight to the else branch.
                preferences.edit().putBoolean("show_privacy_policy", false).apply();
                privacyDialog.dismiss();
                presenter.start();
                return null;
            });
            privacyDialog.show();
        } else {
            presenter.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The null checks cover an activity destroyed before injection finished or without ever
        // building the dialog.
        if (presenter != null){
            presenter.clear();
        }
        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void openAddRegister(String phone, String password) {
        // Both navigation methods finish this activity, so pressing Back does not return to the
        // splash screen.
        AddRegisterActivity.start(this, phone, password);
        finish();
    }

    @Override
    public void openInvitation() {
        InvitationActivity.start(this);
        finish();
    }
}
