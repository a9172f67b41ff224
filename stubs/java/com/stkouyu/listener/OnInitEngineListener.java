// Stand-in for com.stkouyu.listener.OnInitEngineListener (SkEgn speech-evaluation SDK, not served): told when the
// engine starts, finishes or fails to start.
package com.stkouyu.listener;

public interface OnInitEngineListener {
    void onStartInitEngine();

    void onInitEngineSuccess();

    void onInitEngineFailed(String message);
}
