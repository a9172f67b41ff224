/*
 * Declares the calls a bind-phone presenter can make on its view: finish(), startCountdown() and
 * showPhoneError(). Presenter is empty.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

import com.welrinix.vanthinkteacher.v2.base.BaseView;

public interface BindPhoneContract {

    interface Presenter {

    }

    interface View2 extends BaseView{

        void finish();

        void startCountdown();

        void showPhoneError();
    }
}
