/*
 * Carries the BindPhoneView supplied at construction so BindPhoneViewFactory can hand it to the
 * presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

public class BindPhoneModule {
    private BindPhoneView view;

    public BindPhoneModule(BindPhoneView view) {
        this.view = view;
    }

    /**
     * BindPhoneViewFactory throws if this returns null.
     */
    public BindPhoneView getView() {
        return view;
    }
}
