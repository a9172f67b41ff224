/*
 * Pairs a view that shows an account, navigates to phone binding and opens a school dialog with a
 * presenter interface that declares nothing.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

import com.welrinix.vanthinkteacher.v2.base.BaseView;
import com.welrinix.vanthinkteacher.v2.bean.account.Account;

public interface PersonInfoContract {

    interface View2 extends BaseView {
        void showAccount(Account account);

        void navigateToBindPhone();

        void showSchoolDialog();
    }

    interface Presenter {
    }
}
