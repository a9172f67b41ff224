/*
 * Supplies the exam id held by GameReportModule, and Preconditions.checkNotNull throws a
 * NullPointerException on null; the module turns a null exam id into an empty string, so that
 * check does not trip.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamIdFactory implements Factory<String> {
  private final GameReportModule module;

  public ExamIdFactory(GameReportModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getExamId();
  }

  public String getExamId() {
    return Preconditions.checkNotNull(module.getExamId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExamIdFactory create(GameReportModule module) {
    return new ExamIdFactory(module);
  }
}
