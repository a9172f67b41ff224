/*
 * Counts seconds upward as a process-wide singleton and calls the listener with the new count once
 * per second on the Android main thread. Only one run is active at a time, because startFrom
 * disposes any earlier subscription and resets the count before subscribing again.
 */
package com.welrinix.lib.game.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CountUpTimer {

    private int seconds;
    private Disposable subscription;

    private CountUpTimer() {

    }

    public static CountUpTimer getInstance() {
        return CountUpTimerHolder.instance;
    }

    private static class CountUpTimerHolder {
        /**
         * The holder class creates the instance on the first getInstance call.
         */
        static CountUpTimer instance = new CountUpTimer();
    }

    public void start(final TickTimer.TickListener listener) {
        startFrom(listener, 0);
    }

    public void startFrom(final TickTimer.TickListener listener, int startFrom) {
        if (subscription != null) {
            stop();
        }
        seconds = startFrom;
        // interval first emits after one second, so startFrom(listener, 5) reports 6, 7, 8 and so
        // on. Stream errors are dropped.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long l) {
                        seconds++;
                        listener.onTick(seconds);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                           // ignored
                    }
                });
    }



    /**
     * Calling stop with no active run does nothing, and the count is kept rather than reset.
     */
    public void stop() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

}
