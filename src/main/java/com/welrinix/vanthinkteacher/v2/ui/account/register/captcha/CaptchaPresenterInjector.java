/*
 * Writes the presenter into CaptchaFragment's package-private field; DaggerCaptchaComponent calls
 * it during injection.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.captcha;

public final class CaptchaPresenterInjector {

  private CaptchaPresenterInjector() {
  }

  public static void setPresenter(CaptchaFragment fragment, CaptchaPresenterImpl presenter) {
    fragment.presenter = presenter;
  }
}
