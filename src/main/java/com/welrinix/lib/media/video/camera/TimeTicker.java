/*
 * Keeps one shared ticker that, once started, adds 100 to a running millisecond total every 100 ms
 * and reports the new total to a listener on the Android main thread. Starting again disposes any
 * running interval first, so only one listener is driven at a time, and stop disposes it and
 * clears the handle.
 */
package com.welrinix.lib.media.video.camera;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Counts elapsed time in 100 ms steps on the main thread.
 */
public class TimeTicker {

  public static TimeTicker getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private static class SingletonHolder {
    static TimeTicker INSTANCE = new TimeTicker();
  }

  private Disposable subscription;
  /**
   * Milliseconds reported so far, seeded by start and advanced only by ticks.
   */
  private int currentTime;

  public interface TimeChangeListener {
    void onTimeChange(int duration);
  }

  private TimeTicker() {
  }

  public void start(final TimeChangeListener listener, int initTimeMills) {
    if (subscription != null) {
      stop();
    }
    // Seeding with 500 makes the listener receive 600, then 700, and so on.
    this.currentTime = initTimeMills;
    subscription = Observable.interval(100, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Long>() {
          @Override
          public void accept(Long aLong) throws Exception {
            onTick(aLong);
          }

          private void onTick(Long t) {
            // Counts ticks rather than reading a clock, so a late delivery still adds exactly 100.
            TimeTicker.this.currentTime += 100;
            listener.onTimeChange(TimeTicker.this.currentTime);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            onError(throwable);
          }

          // Errors from the interval are dropped without any report.
          private void onError(Throwable t) {
//            ignore.
          }
        });
  }

  public void stop() {
    if (subscription != null) {
      subscription.dispose();
    }
    subscription = null;
  }
}
