/*
 * Callbacks that CaptchaPresenterImpl makes into the screen for countdown updates, field shakes
 * and moving to the material step.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.captcha;

import com.welrinix.vanthinkteacher.v2.base.BaseDataView;

public interface CaptchaView extends BaseDataView<CaptchaPresenter> {

  void onCountDownStart();

  void onCountDownFinish();

  void shakePhone();

  void shakeCode();

  void updateCountDown(long millisUntilFinished);

  void navigateToMaterial(String phone, String code);
}
