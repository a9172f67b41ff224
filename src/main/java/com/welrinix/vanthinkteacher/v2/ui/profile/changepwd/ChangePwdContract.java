/*
 * Empty type; the presenter implements it, and ChangePwdView's base type is parameterised on it.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

public interface ChangePwdContract {
}
