/*
 * Declares no methods; it only types the presenter that setPresenter receives.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

public interface MaterialPresenter {
}
