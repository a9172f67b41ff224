/*
 * Declares the single entry point that fills a GameReportActivity's presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

public interface GameReportComponent {

    void inject(GameReportActivity activity);
}
