/*
 * Callbacks that SplashPresenterImpl drives: show a school cover, open registration with a phone
 * and password, or open the invitation screen.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.v2.base.BaseDataView;

public interface SplashView extends BaseDataView<SplashPresenter> {

    void showSchoolCover(@NonNull String adCover);

    void openAddRegister(String mPhone, String mPwd);

    void openInvitation();
}
