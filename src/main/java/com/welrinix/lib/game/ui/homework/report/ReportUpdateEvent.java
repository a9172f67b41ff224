package com.welrinix.lib.game.ui.homework.report;

/**
 * Posted on the event bus after a report has been submitted successfully.
 */
public class ReportUpdateEvent {

}
