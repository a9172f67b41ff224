/*
 * Text view timer that either counts seconds down to zero or counts them up without limit, ticking
 * once per second on the main thread and showing mm:ss. updateTime sets the value and mode, start
 * subscribes the one-second timer and stop disposes it, while status decides whether ticks are
 * applied. In down mode the text turns red at or below alertTime, and the earlier colors come back
 * when updateTime leaves that range. Detaching remembers whether the timer ran so attaching
 * resumes it, and saved state carries the value, status and mode.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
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
 * 时间控件  计时 或计时.
 */
public class TimeView extends AppCompatTextView {

  /**
   * 当前计时状态.
   */
  private int status;
  /**
   * 当前时间为秒.
   */
  private long elapsedTime;
  /**
   * 运行.
   */
  private static final int RUNNING = 1;
  /**
   * 暂停.
   */
  private static final int PAUSED = 2;

  /**
   * 倒计时.
   */
  private static final int MODE_DOWN_COUNT = 1;
  /**
   * 正计时.
   */
  private static final int MODE_UP_COUNT = 2;

  /**
   * 计时的模式.
   */
  private int mode;
  /**
   * 警戒时间 .
   */
  private long alertTime;

  /**
   * 获取时间的监听器.
   */
  private TimeChangeListener timeChangeListener;

  /**
   * tick.
   */
  private Disposable tickSubscription;

  /**
   * Text colors before the alert color was applied.
   */
  private ColorStateList normalTextColors;

  /**
   * Whether ticking resumes when the view is attached again.
   */
  private boolean resumeOnAttach;

  public TimeView(Context context) {
    super(context);
    status = PAUSED;
    // The alert threshold defaults to 300, which is five minutes since formatTime reads the value
    // as seconds.
    alertTime = 60 * 5;
    elapsedTime = 0L;
    mode = MODE_DOWN_COUNT;
  }

  public void setAlertTime(long seconds) {
    this.alertTime = seconds;
  }

  private int getSTATUS() {
    return status;
  }

  private void setSTATUS(int status) {
    this.status = status;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    TimeSavedState savedState = (TimeSavedState) state;
    // Mode is saved with the time, so a restored view keeps counting the same way.
    updateTime(savedState.time, savedState.mode);
    //当活动重建时控制器为运行状态继续计时
    if (savedState.status == RUNNING) {
      start();
    }
    super.onRestoreInstanceState(savedState.getSuperState());
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    TimeSavedState savedState = new TimeSavedState(superState);
    savedState.time = elapsedTime;
    // status stays RUNNING after a caller's stop(), and only a down count reaching 0 sets PAUSED,
    // so a view that was stopped before finishing is started again on restore.
    savedState.status = getSTATUS();
    savedState.mode = mode;
    return savedState;
  }

  /**
   * 设置倒计时模式下的剩余时间.
   */
  public void setTime(long milliseconds) {
    // formatTime reads the value as seconds, so 90 shows 01:30.
    updateTime(milliseconds, MODE_DOWN_COUNT);
  }

  public void setonTimeChangeListener(TimeChangeListener listener) {
    timeChangeListener = listener;
  }

  public void updateTime(long milliseconds, int mode) {
    if (milliseconds < 0) {
      milliseconds = 0;
    }
    elapsedTime = milliseconds;
    this.mode = mode;
    // The saved colors are put back when the value leaves the alert range, for example alertTime
    // 300 and a new value of 400, or on a switch to count-up. They are then cleared so the next
    // alert saves fresh ones.
    if (normalTextColors != null && (mode != MODE_DOWN_COUNT || milliseconds > alertTime)) {
      setTextColor(normalTextColors);
      normalTextColors = null;
    }
    setText(formatTime(elapsedTime));
  }

  /**
   * 开始计时.
   */
  public void start() {
    if (elapsedTime < 0) {
      return;
    }

    setSTATUS(TimeView.RUNNING);

    // Only one subscription exists; a second start() just sets status.
    if (tickSubscription == null) {
      tickSubscription =
          Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                  if (getSTATUS() == TimeView.RUNNING) {
                    tickByMode();
                  }
                }
              });
    }
  }

  /**
   * 停止计时.
   */
  public void stop() {
    if (tickSubscription != null) {
      tickSubscription.dispose();
      tickSubscription = null;
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (resumeOnAttach) {
      resumeOnAttach = false;
      start();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Records whether a timer was running before stop() clears it; onAttachedToWindow reads this
    // flag and resets it.
    resumeOnAttach = tickSubscription != null;
    stop();
    super.onDetachedFromWindow();
  }

  private void tickByMode() {
    // A mode other than the two constants is kept, but nothing happens on a tick.
    if (mode == MODE_DOWN_COUNT) {
      decrement();
    } else if (mode == MODE_UP_COUNT) {
      increment();
    }
  }

  /**
   * 倒计时 每一秒执行一次.
   */
  private void decrement() {
    // The value never goes below 0, so starting at 0 reports 0 once and then
    // stops.
    if (elapsedTime > 0) {
      elapsedTime--;
    }

    if (timeChangeListener != null) {
      timeChangeListener.onTimeChanged(elapsedTime);
    }

    if (elapsedTime <= 0) {
      elapsedTime = 0;
      // stop() leaves status at RUNNING, so a finished count is marked paused here.
      setSTATUS(TimeView.PAUSED);
      stop();
    }

    // Turns red at or below alertTime until updateTime sets a larger value or count-up.
    // Count-up never checks it.
    if (elapsedTime <= alertTime) {
      // Colors are captured only on the first alert tick, so the red set here is never saved as
      // the normal color.
      if (normalTextColors == null) {
        normalTextColors = getTextColors();
      }
      setTextColor(Color.RED);
    }

    setText(formatTime(elapsedTime));
  }

  /**
   * 正计时 每一秒执行一次.
   */
  private void increment() {
    // Count-up has no upper bound and never stops on its own.
    elapsedTime++;

    if (timeChangeListener != null) {
      timeChangeListener.onTimeChanged(elapsedTime);
    }

    setText(formatTime(elapsedTime));
  }

  public TimeView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    status = PAUSED;
    alertTime = 60 * 5;
    elapsedTime = 0L;
    mode = MODE_DOWN_COUNT;
  }

  private String formatTime(long milliseconds) {
    if (milliseconds <= 0) {
      return "00:00";
    } else {

      // For 3725: minute 62, second 5, giving 62:05; minutes are not capped or split into hours.
      long minute = milliseconds / 60;
      long second = milliseconds % 60;

      String minuteStr =
          minute >= 10 ? String.valueOf(minute) : "0" + String.valueOf(minute);
      String secondStr =
          second >= 10 ? String.valueOf(second) : "0" + String.valueOf(second);

      return minuteStr + ":" + secondStr;
    }
  }

  public TimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    status = PAUSED;
    alertTime = 60 * 5;
    elapsedTime = 0L;
    mode = MODE_DOWN_COUNT;
  }

  public interface TimeChangeListener {

    /**
     * Called on each tick with the new value, after it changes and before the text is updated.
     */
    void onTimeChanged(long elapsedTime);
  }

  /**
   * The fields follow the parent state in the parcel and must be read in the order they were
   * written: the long time, then status, then mode.
   */
  private static class TimeSavedState extends BaseSavedState {
    public static final Creator<TimeSavedState> CREATOR = new Creator<TimeSavedState>() {

      @Override
      public TimeSavedState createFromParcel(Parcel source) {
        return new TimeSavedState(source);
      }

      @Override
      public TimeSavedState[] newArray(int size) {
        return new TimeSavedState[size];
      }
    };
    private long time;
    private int status;
    private int mode;

    TimeSavedState(Parcelable superState) {
      super(superState);
    }

    private TimeSavedState(Parcel in) {
      super(in);
      time = in.readLong();
      status = in.readInt();
      mode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeLong(time);
      out.writeInt(status);
      out.writeInt(mode);
    }
  }
}
