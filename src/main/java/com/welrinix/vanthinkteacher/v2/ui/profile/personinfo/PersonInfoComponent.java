/*
 * Declares the single injection entry point for PersonInfoActivity.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

public interface PersonInfoComponent {
    void inject(PersonInfoActivity view);
}
