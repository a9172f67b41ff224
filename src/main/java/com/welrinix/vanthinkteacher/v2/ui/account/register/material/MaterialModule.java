/*
 * Holds the view it was given and returns it as the module's MaterialView.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

public class MaterialModule {

    private MaterialView view;

    public MaterialModule(MaterialView view) {
        this.view = view;
    }

    public MaterialView provideView() {
        return view;
    }
}
