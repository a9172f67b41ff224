/*
 * Holds the LoginView it is given and returns it unchanged from provideView.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.login;

public class LoginModule {
    private LoginView view;

    public LoginModule(LoginView view) {
        this.view = view;
    }

    public LoginView provideView() {
        return view;
    }
}
