/*
 * Writes the presenter directly into LoginActivity's package-private presenter field.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.login;

public final class LoginPresenterInjector {
    public static void injectPresenter(LoginActivity target, LoginPresenterImpl presenter) {
        target.presenter = presenter;
    }
}
