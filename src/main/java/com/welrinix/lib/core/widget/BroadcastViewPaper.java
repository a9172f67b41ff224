/*
 * ViewPager that moves forward one page every five seconds and goes back to the first page after
 * the last one. A press stops the timer and a lift or cancel starts it again, whether the event is
 * seen while intercepting or after the pager has taken the gesture. Leaving the window also stops
 * it.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 自动轮播的viewpager.
 */
public class BroadcastViewPaper extends ViewPager {

  /**
   * Non-null exactly while the timer runs; startAutoScroll returns early when it is set, so at
   * most one timer exists.
   */
  private Disposable autoScrollSubscription;

  public BroadcastViewPaper(@NonNull Context context) {
    super(context);
  }

  public BroadcastViewPaper(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * 开始自动轮播.
   */
  public void startAutoScroll() {
    if (autoScrollSubscription != null) {
      return;
    }

    // Each tick is handled on the main thread because it changes the pager; the first page change
    // comes five seconds after start.
    autoScrollSubscription = Observable.interval(5, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Long>() {
          @Override
          public void accept(@NonNull Long aLong) {
            if (getAdapter() != null) {
              int itemCount = getAdapter().getCount();
              if (itemCount > 1) {
                // With 3 pages and page 2 showing, next is 3, which wraps to 0. The jump back to 0
                // has no smooth scroll, while other steps animate. A pager with one page or none
                // never moves.
                int nextPosition = getCurrentItem() + 1;
                if (nextPosition >= getAdapter().getCount()) {
                  nextPosition = 0;
                }
                setCurrentItem(nextPosition, nextPosition != 0);
              }
            }
          }
        });
  }

  /**
   * 停止自动轮播.
   */
  public void stopAutoScroll() {
    if (autoScrollSubscription != null) {
      autoScrollSubscription.dispose();
      autoScrollSubscription = null;
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    stopAutoScroll();
    super.onDetachedFromWindow();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        stopAutoScroll();
        break;
      case MotionEvent.ACTION_UP:
        startAutoScroll();
        break;
      case MotionEvent.ACTION_CANCEL:
        startAutoScroll();
        break;
      default:
        break;
    }
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Once a drag is intercepted, the lift or cancel arrives here instead.
    if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
      startAutoScroll();
    }
    return super.onTouchEvent(ev);
  }
}
