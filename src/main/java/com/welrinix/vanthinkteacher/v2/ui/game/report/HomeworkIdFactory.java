/*
 * Supplies the module's homework id, boxed to an Integer on each call; it is -1 when the launching
 * intent had no homeworkId, as after startWithHiddenHead.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import dagger.internal.Factory;

public final class HomeworkIdFactory implements Factory<Integer> {
  private final GameReportModule module;

  public HomeworkIdFactory(GameReportModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return getHomeworkId();
  }

  public Integer getHomeworkId() {
    return module.getHomeworkId();
  }

  public static HomeworkIdFactory create(GameReportModule module) {
    return new HomeworkIdFactory(module);
  }
}
