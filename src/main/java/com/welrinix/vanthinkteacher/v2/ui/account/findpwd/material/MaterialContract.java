/*
 * Pairs an empty Presenter type with a view that can shake the password and confirmation inputs.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

import com.welrinix.vanthinkteacher.v2.base.BaseView;

/**
 * 完善信息
 */
public interface MaterialContract {

    interface Presenter  {

    }
    interface View2 extends BaseView<Presenter> {
        void shakePassword();

        void shakePasswordConfirm();
    }
}
