/*
 * Defines the splash screen's view calls: showing a school cover image, opening registration with
 * a phone and password, or opening the invitation screen.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.v2.base.BaseView;

public interface SplashContract {
    interface View2 extends BaseView<Presenter> {

        void showSchoolCover(@NonNull String coverUrl);

        void openAddRegister(String phone, String password);

        void openInvitation();
    }

    interface Presenter {
    }
}
