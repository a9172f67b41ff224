/*
 * Injection entry point for BindPhoneActivity, implemented by DaggerBindPhoneComponent.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);
}
