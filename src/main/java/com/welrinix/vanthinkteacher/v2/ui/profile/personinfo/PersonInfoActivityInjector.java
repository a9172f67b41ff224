/*
 * Writes the presenter straight into the activity's presenter field, so that field must be visible
 * within this package.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

public final class PersonInfoActivityInjector {

    public static void injectPresenter(PersonInfoActivity activity, PersonInfoPresenter presenter) {
        activity.presenter = presenter;
    }
}
