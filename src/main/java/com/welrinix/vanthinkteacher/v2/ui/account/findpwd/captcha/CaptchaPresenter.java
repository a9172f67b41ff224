/*
 * Empty type taken by CaptchaView's setPresenter and implemented by CaptchaPresenterImpl.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

public interface CaptchaPresenter {
}
