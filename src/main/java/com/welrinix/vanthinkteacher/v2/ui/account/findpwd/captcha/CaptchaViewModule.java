/*
 * Carries the CaptchaView into DaggerCaptchaComponent, whose view provider returns getView() from
 * it.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

public class CaptchaViewModule {

    private CaptchaView view;

    public CaptchaViewModule(CaptchaView view) {
        this.view = view;
    }

    public CaptchaView getView() {
        return view;
    }
}
