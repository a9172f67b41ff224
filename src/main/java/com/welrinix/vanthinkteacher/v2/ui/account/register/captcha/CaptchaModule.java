/*
 * Holds the screen's CaptchaView so CaptchaViewFactory can supply it to the presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.captcha;

public class CaptchaModule {

  private CaptchaView view;

  public CaptchaModule(CaptchaView view) {
    this.view = view;
  }

  public CaptchaView getView() {
    return view;
  }
}
