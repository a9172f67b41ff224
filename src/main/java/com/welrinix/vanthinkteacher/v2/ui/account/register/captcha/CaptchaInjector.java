/*
 * Contract for filling a CaptchaFragment's presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.captcha;

public interface CaptchaInjector {

  void inject(CaptchaFragment fragment);
}
