/*
 * Callbacks the presenter drives on the login screen: clearing, focusing and shaking each field,
 * and opening the register, add-register, invitation or password-recovery screens.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.login;

import com.welrinix.vanthinkteacher.v2.base.BaseDataView;

public interface LoginView extends BaseDataView<LoginPresenter> {

    void clearNickname();

    void openRegister();

    void shakeNickName();

    void openAddRegister(String username, String password);

    void openInvitation();

    void setNickNameActive(boolean action);

    void setPwdActive(boolean action);

    void clearPwd();

    void openFindPwd();

    void shakePwd();
}
