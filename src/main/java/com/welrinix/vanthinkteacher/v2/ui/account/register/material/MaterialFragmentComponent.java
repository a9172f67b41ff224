/*
 * Contract for injecting a MaterialFragment, implemented by DaggerMaterialFragmentComponent.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

public interface MaterialFragmentComponent {
    void inject(MaterialFragment fragment);
}
