/*
 * Type parameter for the login view's presenter; declares no methods.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.login;

public interface LoginPresenter {

}
