// Stand-in for com.stkouyu.listener.OnRecordListener (SkEgn speech-evaluation SDK, not served): told when a recording
// starts, of its volume and length while it runs, and of its end.
package com.stkouyu.listener;

public interface OnRecordListener {
    void onRecordStart();

    void onRecording(int volume, int duration);

    void onRecordEnd(String result);
}
