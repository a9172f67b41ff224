/*
 * Carries the PersonInfoView given at construction, and a null view fails only when the factory
 * provides it.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

public class PersonInfoModule {
    private PersonInfoView view;

    public PersonInfoModule(PersonInfoView view) {
        this.view = view;
    }

    public PersonInfoView getView() {
        return view;
    }
}
