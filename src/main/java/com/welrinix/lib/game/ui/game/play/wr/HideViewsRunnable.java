/*
 * Runs 1500 ms after each successfully parsed result, posted by WrResultObserver. It plays back
 * the user's recording unless the fragment is no longer alive or a new recording is under way. It
 * then hides the combo and reward views.
 */
package com.welrinix.lib.game.ui.game.play.wr;

import android.view.View;

class HideViewsRunnable implements Runnable {
    final WrResultObserver observer;

    HideViewsRunnable(WrResultObserver wrResultObserver) {
        this.observer =  wrResultObserver;
    }

    @Override
    public void run() {
        if (observer.fragment.alive && !observer.model.recording.get()) {
            //不在录音中的时候播放
            observer.model.playRecordAudio();
        }
        // These views are hidden whether or not playback ran, so the combo display closes once the
        // delay ends.
        observer.fragment.binding().glisten.setVisibility(View.INVISIBLE);
        observer.fragment.binding().combleOne.setVisibility(View.INVISIBLE);
        observer.fragment.binding().skipButton.setVisibility(View.INVISIBLE);
        observer.fragment.binding().combleTwoNum.setVisibility(View.INVISIBLE);
        observer.fragment.binding().comble.setVisibility(View.GONE);
    }
}
