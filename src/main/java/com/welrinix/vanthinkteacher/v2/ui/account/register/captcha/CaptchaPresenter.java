/*
 * Empty type that parameterizes BaseDataView and is passed to attachPresenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.captcha;

public interface CaptchaPresenter {
}
