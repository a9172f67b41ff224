/*
 * Text view that counts a whole number of seconds down to zero, once per second, showing mm:ss and
 * calling a listener on each tick and at the end. status decides whether ticks are applied, while
 * the subscription is what produces them. Detaching drops the subscription but keeps status, so
 * attaching again resumes. Saved state carries the remaining time and status across recreation,
 * and at five minutes or less the text turns red.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * count down.
 */
public class CountDownView extends AppCompatTextView {

  /**
   * 运行.
   */
  private static final int RUNNING = 1;
  /**
   * 暂停.
   */
  private static final int PAUSED = 2;

  /**
   * 状态.
   */
  private int status;
  /**
   * 计时监听器.
   */
  private CountDownListener timeChangeListener;

  /**
   * Set while ticks are being produced; start() only subscribes when this is null, so repeated
   * starts share one timer.
   */
  private Disposable tickSubscription;

  /**
   * 秒为单位的时间
   */
  private int remainingSeconds;

  public CountDownView(Context context) {
    super(context);
    status = PAUSED;
    remainingSeconds = 60;
  }

  public int getSTATUS() {
    return status;
  }

  /**
   * Because this is public, a caller can set PAUSED to hold the count while the timer keeps
   * running; ticks are skipped until status is RUNNING again.
   */
  public void setSTATUS(int status) {
    this.status = status;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    CountDownSavedState savedState = (CountDownSavedState) state;
    // The time is set before start() so that the restarted count goes on from the saved value.
    setTime(savedState.time);
    //当活动重建时控制器为运行状态继续计时
    if (savedState.status == RUNNING) {
      // stop() resets status to PAUSED, so a countdown that already finished is not started again.
      start();
    }
    super.onRestoreInstanceState(savedState.getSuperState());
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    CountDownSavedState savedState = new CountDownSavedState(superState);
    savedState.time = remainingSeconds;
    savedState.status = getSTATUS();
    return savedState;
  }

  public void setTime(int time) {
    // Negative input becomes 0 and is shown as 00:00.
    if (time < 0) {
      time = 0;
    }
    remainingSeconds = time;
    setText(formatTime(remainingSeconds));
  }

  public void setmOnTimeChangeListener(CountDownListener listener) {
    timeChangeListener = listener;
  }

  public void start() {
    // When nothing is left and a listener is set, only onFinish is called and no timer starts;
    // without a listener the code falls through and starts.
    if (remainingSeconds < 1) {
      if (timeChangeListener != null) {
        timeChangeListener.onFinish();
        return;
      }
    }

    setSTATUS(RUNNING);

    if (tickSubscription == null) {
      tickSubscription =
          Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                  if (getSTATUS() == RUNNING) {
                    tick();
                  }
                }
              });
    }
  }

  public void stop() {
    setSTATUS(PAUSED);
    if (tickSubscription != null) {
      tickSubscription.dispose();
      tickSubscription = null;
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // start() subscribes again only if detaching dropped the subscription.
    if (getSTATUS() == RUNNING) {
      start();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Status is kept so the timer resumes when the view is attached again.
    if (tickSubscription != null) {
      tickSubscription.dispose();
      tickSubscription = null;
    }
    super.onDetachedFromWindow();
  }

  private void tick() {
    // The listener sees the new value before the finish check, so the last tick reports 0 and is
    // followed by onFinish.
    remainingSeconds--;

    if (timeChangeListener != null) {
      timeChangeListener.onTick(remainingSeconds);
    }

    if (remainingSeconds <= 0) {
      remainingSeconds = 0;

      stop();

      if (timeChangeListener != null) {
        timeChangeListener.onFinish();
      }
    }

    // Turns red once the value is 300 or less, so the default of 60 turns red on the first tick.
    if (remainingSeconds <= 300) {
      setTextColor(Color.RED);
    }

    setText(formatTime(remainingSeconds));
  }

  public CountDownView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    status = PAUSED;
    remainingSeconds = 60;
  }

  private String formatTime(int seconds) {
    if (seconds <= 0) {
      return "00:00";
    } else {

      // For 125 seconds: minute 2, second 5, giving 02:05.
      long minute = seconds / 60;
      long second = seconds % 60;

      String minuteStr =
          minute >= 10 ? String.valueOf(minute) : "0" + String.valueOf(minute);
      String secondStr =
          second >= 10 ? String.valueOf(second) : "0" + String.valueOf(second);

      String colonStr = ":";

      // 最后十秒冒号闪烁
      if (minute == 0 && second <= 10 && second % 2 == 0) {
        colonStr = " ";
      }

      return minuteStr + colonStr + secondStr;
    }
  }

  public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    status = PAUSED;
    remainingSeconds = 60;
  }

  public interface CountDownListener {

    void onFinish();

    void onTick(int seconds);
  }

  /**
   * The saved fields are written after the parent state and read back in the same order.
   */
  private static class CountDownSavedState extends BaseSavedState {
    public static final Creator<CountDownSavedState> CREATOR =
        new Creator<CountDownSavedState>() {

          @Override
          public CountDownSavedState createFromParcel(Parcel source) {
            return new CountDownSavedState(source);
          }

          @Override
          public CountDownSavedState[] newArray(int size) {
            return new CountDownSavedState[size];
          }
        };
    private int time;
    private int status;

    CountDownSavedState(Parcelable superState) {
      super(superState);
    }

    private CountDownSavedState(Parcel in) {
      super(in);
      time = in.readInt();
      status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(time);
      out.writeInt(status);
    }
  }
}
