/*
 * Writes the presenter into the activity's package-private field, so it must share that package.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

public final class GameReportInjector {
  public static void injectPresenter(GameReportActivity instance, GameReportPresenter presenter) {
    instance.presenter = presenter;
  }
}
