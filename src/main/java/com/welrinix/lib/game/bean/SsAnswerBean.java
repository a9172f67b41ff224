/*
 * Counts an answer right only when mine equals answer exactly, two nulls included.
 */
package com.welrinix.lib.game.bean;

import android.text.TextUtils;

public class SsAnswerBean extends AnswerBean {
    @Override
    public boolean isRight() {
        return TextUtils.equals(mine, answer);
    }
}
