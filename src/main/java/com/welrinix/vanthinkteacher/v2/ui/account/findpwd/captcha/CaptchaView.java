/*
 * Callbacks that CaptchaPresenterImpl drives on the captcha screen: countdown text, shaking a bad
 * field, toggling resend and moving to the material step.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

import com.welrinix.vanthinkteacher.v2.base.BaseDataView;

public interface CaptchaView extends BaseDataView<CaptchaPresenter>{
    void updateCountDown(long millisUntilFinished);

    void showPhoneError();

    void gotoMaterial(String phone, String code);

    void showCodeError();

    void disableResend();

    void enableResend();
}
