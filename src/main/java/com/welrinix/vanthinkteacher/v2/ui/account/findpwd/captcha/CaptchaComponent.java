/*
 * Contract for filling a CaptchaFragment's presenter, which DaggerCaptchaComponent implements.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

public interface CaptchaComponent {

    void inject(CaptchaFragment fragment);
}
