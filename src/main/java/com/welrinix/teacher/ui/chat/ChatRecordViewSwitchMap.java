/*
 * Maps each RecordStatus ordinal to a switch case number; only SUCCESS gets case 1, and every
 * other constant stays 0, which matches no case.
 */
package com.welrinix.teacher.ui.chat;

import com.welrinix.teacher.ui.chat.widget.ChatRecordView;

/**
 * Case indices for switching over {@link ChatRecordView.RecordStatus}.
 */
public final class ChatRecordViewSwitchMap {
    public static final int[] $SwitchMap$com$welrinix$teacher$ui$chat$widget$ChatRecordView$RecordState = new int[ChatRecordView.RecordStatus.values().length];

    static {
        $SwitchMap$com$welrinix$teacher$ui$chat$widget$ChatRecordView$RecordState[ChatRecordView.RecordStatus.SUCCESS.ordinal()] = 1;
    }
}
