/*
 * Holds the view passed at construction; ChangePwdViewFactory reads it through getView and rejects
 * null.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

public class ChangePwdModule {
    private ChangePwdView view;

    public ChangePwdModule(ChangePwdView view) {
        this.view = view;
    }

    public ChangePwdView getView() {
        return view;
    }
}
