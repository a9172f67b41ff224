/*
 * Declares a single operation that receives a ChangePwdActivity whose members are to be injected.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

public interface ChangePwdMembersInjector {
  void injectMembers(ChangePwdActivity instance);
}
