/*
 * Declares the single injection entry point for a MaterialFragment.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

public interface MaterialComponent {
    void inject(MaterialFragment fragment);
}
