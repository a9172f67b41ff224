/*
 * Contract the update screen uses to have its presenter and dialog fields filled; UpdateComponent
 * implements it.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

public interface UpdateInjector {
  void inject(UpdateActivity activity);
}
