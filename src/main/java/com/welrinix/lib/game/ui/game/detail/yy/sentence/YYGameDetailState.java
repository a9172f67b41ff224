package com.welrinix.lib.game.ui.game.detail.yy.sentence;

/**
 * One question header of a detail list: its number, its question text and the audio it plays.
 */
public class YYGameDetailState {
    public String index;
    public String question;
    public String audio;

    /**
     * The number and the question on one line, for example "1. How are you?".
     */
    public String getSpanText() {
        return index + ". " + (question == null ? "" : question);
    }
}
