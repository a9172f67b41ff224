package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

/**
 * Holds the view for the provider; a null view fails only when the provider is first queried.
 */
public class MaterialViewModule {
    private MaterialContract.View2 view;

    public MaterialViewModule(MaterialContract.View2 view) {
        this.view = view;
    }
    public MaterialContract.View2 getView() {
        return view;
    }
}
