/*
 * Prepares the app at launch and sends the user on to the right first screen. It clears the
 * unread-message flag, then takes one of two paths: it starts the update flow when launched with
 * the update action, or else tries an automatic login. That login uses the first account stored in
 * Realm, and only if SessionChecker.check passes. hasSavedAccount fills the phone and password
 * fields that login then uses, so it must run first. Every navigation method finishes this
 * activity, so Back never returns to the splash.
 */
package com.welrinix.vanthinkteacher.modulers.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.welrinix.vanthinkteacher.api.account.AccountApi;
import com.welrinix.vanthinkteacher.bean.account.OauthAccountBean;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity;
import com.welrinix.vanthinkteacher.library.callback.ApiCallback;
import com.welrinix.vanthinkteacher.library.util.SessionChecker;
import com.welrinix.vanthinkteacher.modulers.update.UpdateManager;
import com.welrinix.vanthinkteacher.modulers.home.HomeActivity;
import com.welrinix.vanthinkteacher.modulers.user.ChooseAccountActivity;
import com.welrinix.vanthinkteacher.modulers.user.LoginActivity;

import io.realm.Realm;
import io.realm.RealmResults;

public class SplashActivity extends BaseActivity {

    private String phone;
    private String password;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The unread flag in "msg_preference" is reset to false on every launch; apply() writes it
        // in the background without blocking init.
        SharedPreferences sp = getSharedPreferences("msg_preference", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("hasUnreadInfo", false);
        editor.apply();

        if (TextUtils.equals("intent.action.update", getIntent().getAction())) {
            new UpdateManager.Builder(SplashActivity.this).build().start();
        } else {
            // The && short-circuits, so hasSavedAccount runs only after the session check passes,
            // and it is that call that fills phone and password before login reads them.
            if (SessionChecker.check(this) && hasSavedAccount()) {
                login(phone, password);
            } else {
                gotoLogin();
            }
        }
    }

    /**
     * Only the first stored account is used. With no rows the fields stay null and the method
     * returns false. The values are copied into fields before realm.close(), because managed Realm
     * objects can't be read once the Realm is closed.
     */
    public boolean hasSavedAccount() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<OauthAccountBean> accountBeen = realm.where(OauthAccountBean.class).findAll();
        if (accountBeen.size() > 0) {
            OauthAccountBean bean = accountBeen.get(0);
            phone = bean.getPhone();
            password = bean.getPassword();
        }
        realm.close();

        return !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password);
    }

    public void login(String phone, String password) {
        AccountApi.login(phone, password, 0).subscribe(
                new ApiCallback<OauthAccountBean>(getSubscriptions()) {
                    @Override
                    public void onSuccess(OauthAccountBean oauthAccountBean) {
                        // A null account list goes to login. Exactly one account goes to home. Any
                        // other size, including zero, goes to the account chooser.
                        if (oauthAccountBean.getAccount() != null) {
                            if (oauthAccountBean.getAccount().size() == 1) {
                                gotoHome();
                            } else {
                                gotoChooseAccount(oauthAccountBean);
                            }
                        } else {
                            gotoLogin();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        gotoLogin();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        gotoLogin();
                    }
                }
        );
    }

    public void gotoLogin() {
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }

    public void gotoChooseAccount(OauthAccountBean accountBean) {
        ChooseAccountActivity.start(this, accountBean);
        finish();
    }

    public void gotoHome() {
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        finish();
    }

}
