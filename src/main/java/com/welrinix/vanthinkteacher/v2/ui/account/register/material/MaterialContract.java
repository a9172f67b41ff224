/*
 * Pairs an empty presenter contract with a view that reports password, password-confirmation and
 * nickname errors.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

import com.welrinix.vanthinkteacher.v2.base.BaseView;

public interface MaterialContract {

    interface Presenter {

    }

    interface View extends BaseView<Presenter> {

       void showPwdError();

       void showPwdConfirmError();

       void showNickNameError();
    }
}
