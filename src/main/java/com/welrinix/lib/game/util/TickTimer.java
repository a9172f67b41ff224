/*
 * Both counting modes share one seconds field and one subscription, so starting either mode
 * disposes whatever run was active and overwrites the count. countDown stops itself once the count
 * reaches zero or below, while countUp runs until stop is called.
 */
package com.welrinix.lib.game.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Singleton timer that ticks once per second on the main thread, counting up or down.
 */
public class TickTimer {

    private int seconds;
    private Disposable subscription;

    private TickTimer() {
    }

    public static TickTimer getInstance() {
        return CountdownTimerHolder.instance;
    }

    private static class CountdownTimerHolder {
        /**
         * The holder class creates the instance on the first getInstance call.
         */
        static TickTimer instance = new TickTimer();
    }

    public interface TickListener {
        void onTick(int second);
    }

    /**
     * The first tick comes one second after the start, so startFrom 0 reports 1, 2, 3 and so on.
     */
    public void countUp(final TickListener listener, int startFrom) {
        if (subscription != null) {
            stop();
        }
        seconds = startFrom;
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
     * countDown(listener, 3) reports 2, 1, 0 and then disposes itself. A start of 0 or below
     * reports a single negative value and stops, because the check comes after the callback.
     */
    public void countDown(final TickListener listener, int startFrom) {
        if (subscription != null) {
            stop();
        }
        seconds = startFrom;
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long l) {
                        seconds--;
                        listener.onTick(seconds);
                        // The listener always receives the final value before the subscription is
                        // disposed.
                        if (seconds <= 0) {
                            stop();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                          // ignored
                    }
                });
    }

    /**
     * Calling stop with no active run does nothing, and the seconds value is left as it was.
     */
    public void stop() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }
}
