/*
 * Supplies the class id held by GameReportModule, boxed to an Integer on each call; it is -1 when
 * the launching intent had no classId.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import dagger.internal.Factory;

public final class ClassIdFactory implements Factory<Integer> {
  private final GameReportModule module;

  public ClassIdFactory(GameReportModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return getClassId();
  }

  public Integer getClassId() {
    return module.getClassId();
  }

  public static ClassIdFactory create(GameReportModule module) {
    return new ClassIdFactory(module);
  }
}
