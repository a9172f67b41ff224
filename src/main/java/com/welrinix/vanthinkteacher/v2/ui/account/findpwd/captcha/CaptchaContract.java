/*
 * Declares the captcha step's view contract: showing phone and code errors, opening the next
 * fragment with both values, and reporting countdown start, ticks and finish.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

import com.welrinix.vanthinkteacher.v2.base.BaseView;

public interface CaptchaContract {

    interface CaptchaView extends BaseView<CaptchaPresenter> {

        void showPhoneError();

        void showCodeError();

        void showMaterialFragment(String phone, String code);

        void onCountDownStart();

        void updateCountDown(long millisUntilFinished);

        void onCountDownFinish();
    }

    interface CaptchaPresenter {

    }
}
