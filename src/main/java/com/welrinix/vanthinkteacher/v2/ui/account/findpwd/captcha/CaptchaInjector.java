/*
 * Sets CaptchaFragment's package-private presenter field; DaggerCaptchaComponent calls it during
 * inject.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

public final class CaptchaInjector {

    public static void injectPresenter(CaptchaFragment fragment, CaptchaPresenterImpl presenter) {
        fragment.presenter = presenter;
    }
}
