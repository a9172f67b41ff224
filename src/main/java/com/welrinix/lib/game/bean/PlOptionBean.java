/*
 * One sentence item parsed by Gson with its audio, image, explanation and speech-tool settings,
 * plus data-bound view state: whether its audio was played, and its total and current duration.
 * The setters for these notify bindings through BR. init and reset both clear the played flag, and
 * isRight always returns true.
 */
package com.welrinix.lib.game.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.BR;

public class PlOptionBean extends BaseObservable {

  /**
   * old_sentence
   */
  @SerializedName("origin_sentence")
  public String originSentence;


  /**
   * sentence explain
   */
  @SerializedName("explain")
  public String explain = "";


  /**
   * image_name
   */
  @SerializedName("image_name")
  public String imageName;

  /**
   * audio_name
   */
  @SerializedName("audio_name")
  public String audioName;

  /**
   * asr_tool
   */
  @SerializedName("asr_tool")
  public String asrTool;

  /**
   * 口语的时长
   */
  @SerializedName("duration")
  public int duration;

  /**
   * 口语跟读的时间
   */
  @SerializedName("asr_time")
  public int asrTime;

  /**
   * Playback position that callers set through setCurrentDuration; it has no SerializedName key.
   */
  public int currentDuration;

  @SerializedName("index")
  public int index;
  @SerializedName("sentence")
  public String sentence = "";
  @SerializedName("audio_url")
  public String audio;
  @SerializedName("image_url")
  public String imageUrl;
  /**
   * Typed Object, so Gson keeps whatever JSON value arrives here, number, string or nested object,
   * without a fixed type.
   */
  @SerializedName("image_index")
  public Object imageIndex;

  private boolean isPlayed = false;

  public void init() {
    setPlayed(false);
  }

  public void reset() {
    init();
  }

  public boolean isRight() {
    return true;
  }

  /**
   * A plain method, as the class does not implement Comparable: it orders by index only when a
   * caller invokes it directly.
   */
  public int compareTo(IndexBean o) {
    return this.index - o.index;
  }

  @Bindable
  public boolean isPlayed() {
    return isPlayed;
  }

  public void setPlayed(boolean played) {
    isPlayed = played;
    notifyPropertyChanged(BR.played);
  }

  @Bindable
  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
    notifyPropertyChanged(BR.duration);
  }

  @Bindable
  public int getCurrentDuration() {
    return currentDuration;
  }

  public void setCurrentDuration(int currentDuration) {
    this.currentDuration = currentDuration;
    notifyPropertyChanged(BR.currentDuration);
  }

}
