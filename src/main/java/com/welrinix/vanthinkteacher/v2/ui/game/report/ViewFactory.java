/*
 * Supplies the view held by GameReportModule, which here is the GameReportActivity passed in
 * onCreate. A null view throws a NullPointerException from Preconditions.checkNotNull, so the
 * presenter never receives null.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<GameReportContract.View2> {
  private final GameReportModule module;

  public ViewFactory(GameReportModule module) {
    this.module = module;
  }

  @Override
  public GameReportContract.View2 get() {
    return getView();
  }

  public GameReportContract.View2 getView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactory create(GameReportModule module) {
    return new ViewFactory(module);
  }
}
