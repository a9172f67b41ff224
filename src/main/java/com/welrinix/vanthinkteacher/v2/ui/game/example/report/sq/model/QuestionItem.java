/*
 * Holds a question's text, its number and whether it was left unanswered.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.model;

public class QuestionItem {
    public String text;
    public int number;
    public boolean unanswered;
}
