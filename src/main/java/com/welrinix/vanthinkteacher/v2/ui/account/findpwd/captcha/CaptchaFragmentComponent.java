/*
 * Declares injecting dependencies into a given CaptchaFragment instance.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

public interface CaptchaFragmentComponent {
    void inject(CaptchaFragment fragment);
}
