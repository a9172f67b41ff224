/*
 * Keeps the view passed at construction and returns it to DetailModule_ProvideViewFactory during
 * injection.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.vanclassdetail;

public class DetailModule {

    private DetailContract.View2 view;

    public DetailModule(DetailContract.View2 view) {
        this.view = view;
    }

    public DetailContract.View2 getView() {
        return view;
    }
}
