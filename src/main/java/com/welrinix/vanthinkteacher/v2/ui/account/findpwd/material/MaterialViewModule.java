/*
 * Holds one MaterialView for MaterialViewProvider; null is accepted here but rejected when
 * provided.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

public class MaterialViewModule {
    private MaterialView view;

    public MaterialViewModule(MaterialView view) {
        this.view = view;
    }
    public MaterialView getView() {
        return view;
    }
}
