/*
 * Gives empty bodies for every AudioPlayListener callback, so a subclass overrides only the events
 * it needs; it is also declared a lifecycle observer.
 */
package com.welrinix.lib.media.audio;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleObserver;

public abstract class AudioPlayAdapter implements AudioPlayer.AudioPlayListener, LifecycleObserver {

    /**
     * Overrides must call super, as the annotation asks, even though this body does nothing.
     */
    @CallSuper
    @Override
    public void onPrepared2(int duration) {

    }

    @Override
    public void onProgress(String path, int progress, int duration) {

    }

    @Override
    public void onError2(Exception e) {

    }

    @Override
    public void onPause(String url) {

    }

    @Override
    public void onComplete(String url) {

    }

    @Override
    public void onPlay(String path) {

    }
}
