/*
 * Marker interface with no methods, used as the view's presenter type.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

public interface MaterialPresenter {

}
