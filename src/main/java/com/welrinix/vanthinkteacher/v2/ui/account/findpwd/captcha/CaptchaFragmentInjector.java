/*
 * Writes the given presenter straight into the fragment's presenter field, replacing any earlier
 * value.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

public final class CaptchaFragmentInjector {
    public static void injectPresenter(CaptchaFragment instance, CaptchaPresenterImpl presenter) {
        instance.presenter = presenter;
    }
}
