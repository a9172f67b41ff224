/*
 * Supplies the report id held by GameReportModule, and Preconditions.checkNotNull throws a
 * NullPointerException when it is null, which happens if the launching intent carried no "id"
 * extra.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameIdFactory implements Factory<String> {
  private final GameReportModule module;

  public GameIdFactory(GameReportModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getId();
  }

  public String getId() {
    return Preconditions.checkNotNull(module.getId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GameIdFactory create(GameReportModule module) {
    return new GameIdFactory(module);
  }
}
