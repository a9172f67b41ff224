/*
 * Sets the fragment's package-private presenter field, so this class must stay in the same
 * package.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

public final class MaterialFragmentInjector {

    public static void injectPresenter(MaterialFragment fragment, MaterialPresenterImpl presenter) {
        fragment.presenter = presenter;
    }
}
