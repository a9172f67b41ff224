/*
 * Empty presenter type, used only as BindPhoneView's type argument.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

public interface BindPhonePresenter {
}
