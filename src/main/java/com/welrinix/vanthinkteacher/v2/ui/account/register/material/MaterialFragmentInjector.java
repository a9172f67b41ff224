/*
 * Assigns an already built presenter straight to the fragment's package-visible presenter field.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

public final class MaterialFragmentInjector {
    public static void injectPresenter(MaterialFragment instance, MaterialRegisterPresenter presenter) {
        instance.presenter = presenter;
    }
}
