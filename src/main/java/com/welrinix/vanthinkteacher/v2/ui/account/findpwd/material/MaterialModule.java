/*
 * Holds the fragment as the MaterialView so the provider factory can hand it to the presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

public class MaterialModule {

    private MaterialView view;

    public MaterialModule(MaterialView view) {
        this.view = view;
    }

    public MaterialView getView() {
        return this.view;
    }
}
