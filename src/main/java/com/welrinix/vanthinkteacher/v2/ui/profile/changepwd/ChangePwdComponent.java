/*
 * Single injection entry for the password screen; DaggerChangePwdComponent implements it.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

public interface ChangePwdComponent {
    void inject(ChangePwdActivity activity);
}
