/*
 * Holds the captcha view given at construction and returns it unchanged from getView.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

public class CaptchaModule {

    private CaptchaContract.CaptchaView view;

    public CaptchaModule(CaptchaContract.CaptchaView view) {
        this.view = view;
    }

    public CaptchaContract.CaptchaView getView() {
        return view;
    }
}
