/*
 * Supplies the module's hideHead flag, boxed on each call; the activity sets it to true only when
 * created without saved state.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import dagger.internal.Factory;

public final class HideHeadFactory implements Factory<Boolean> {
  private final GameReportModule module;

  public HideHeadFactory(GameReportModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return getHideHead();
  }

  public Boolean getHideHead() {
    return module.isHideHead();
  }

  public static HideHeadFactory create(GameReportModule module) {
    return new HideHeadFactory(module);
  }
}
