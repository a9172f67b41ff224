/*
 * Contract the login component fulfils: inject supplies a LoginActivity with its presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.login;

public interface LoginComponent {
    void inject(LoginActivity activity);
}
