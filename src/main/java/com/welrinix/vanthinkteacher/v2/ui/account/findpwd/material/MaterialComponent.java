/*
 * Declares the single entry point that fills a MaterialFragment's presenter field.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

public interface MaterialComponent {
    void inject(MaterialFragment fragment);
}
