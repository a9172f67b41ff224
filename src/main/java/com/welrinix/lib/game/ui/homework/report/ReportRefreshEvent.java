package com.welrinix.lib.game.ui.homework.report;

/**
 * Posted on the event bus once a report has been saved, so that the lists showing it load again.
 * It carries no data.
 */
public class ReportRefreshEvent {
}
