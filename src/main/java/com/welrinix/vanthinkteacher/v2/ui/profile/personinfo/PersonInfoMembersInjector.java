/*
 * Declares a single operation that receives a PersonInfoActivity whose members are to be injected.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

public interface PersonInfoMembersInjector {
  void injectMembers(PersonInfoActivity instance);
}
