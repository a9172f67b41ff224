/*
 * Maps each RecordStatus ordinal to a switch case number, giving six constants cases 1 to 6 in the
 * order listed.
 */
package com.welrinix.teacher.ui.chat.widget;

/**
 * Case indices for switching over {@link ChatRecordView.RecordStatus}.
 */
public final class ChatRecordWidgetSwitchMap {
    /**
     * The length follows values().length, so any ordinal fits; a constant not set below keeps 0
     * and matches none of cases 1 to 6.
     */
    public static final int[] $SwitchMap$com$welrinix$teacher$ui$chat$widget$ChatRecordView$RecordState = new int[ChatRecordView.RecordStatus.values().length];

    static {
        // START_RECORD reads case 1 through its own ordinal, whatever its position in the enum.
        $SwitchMap$com$welrinix$teacher$ui$chat$widget$ChatRecordView$RecordState[ChatRecordView.RecordStatus.START_RECORD.ordinal()] = 1;
        $SwitchMap$com$welrinix$teacher$ui$chat$widget$ChatRecordView$RecordState[ChatRecordView.RecordStatus.MOVE_START.ordinal()] = 2;
        $SwitchMap$com$welrinix$teacher$ui$chat$widget$ChatRecordView$RecordState[ChatRecordView.RecordStatus.MOVE_CANCEL.ordinal()] = 3;
        $SwitchMap$com$welrinix$teacher$ui$chat$widget$ChatRecordView$RecordState[ChatRecordView.RecordStatus.CANCEL.ordinal()] = 4;
        $SwitchMap$com$welrinix$teacher$ui$chat$widget$ChatRecordView$RecordState[ChatRecordView.RecordStatus.CONFIRM.ordinal()] = 5;
        $SwitchMap$com$welrinix$teacher$ui$chat$widget$ChatRecordView$RecordState[ChatRecordView.RecordStatus.FAIL.ordinal()] = 6;
    }
}
