/*
 * Abstract holder for a screen that builds a micro lesson from a video. It keeps sixteen view
 * references, including an EditText for the name, a VideoView with play controls, empty-state
 * views and a save button. It also has one bindable video-crop value wrapped in an
 * ObservableField, so a subclass can react both to setVideoCrop replacing the wrapper and to set
 * calls on the wrapper itself.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MicroLessonCreateBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomButtonContainer;

  @NonNull
  public final android.widget.LinearLayout hintContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.ImageView emptyImage;

  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView hint1;

  @NonNull
  public final android.widget.EditText name;

  @NonNull
  public final android.widget.ImageView play;

  @NonNull
  public final android.widget.ImageView playBack;

  @NonNull
  public final android.widget.TextView emptyHint;

  @NonNull
  public final android.widget.TextView playHint1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout playerContainer;

  @NonNull
  public final android.widget.VideoView playerView;

  @NonNull
  public final android.widget.TextView save;

  @NonNull
  public final android.widget.ImageView video;

  /**
   * Holds the wrapper, not the VideoEditBean; a null wrapper and a wrapper whose value is null are
   * two different empty states.
   */
  @Bindable
  protected androidx.databinding.ObservableField<com.welrinix.lib.media.video.crop.VideoEditBean> videoCrop;

  /**
   * The sixteen views arrive in the same order as the fields; each is stored once, since every
   * field is final.
   */
  protected MicroLessonCreateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomButtonContainer,
      android.widget.LinearLayout hintContainer,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.widget.ImageView emptyImage,
      android.widget.ImageView delete,
      android.widget.TextView emptyText,
      android.widget.TextView hint1,
      android.widget.EditText name,
      android.widget.ImageView play,
      android.widget.ImageView playBack,
      android.widget.TextView emptyHint,
      android.widget.TextView playHint1,
      androidx.constraintlayout.widget.ConstraintLayout playerContainer,
      android.widget.VideoView playerView,
      android.widget.TextView save,
      android.widget.ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonContainer = bottomButtonContainer;
    this.hintContainer = hintContainer;
    this.contentLayout = contentLayout;
    this.emptyImage = emptyImage;
    this.delete = delete;
    this.emptyText = emptyText;
    this.hint1 = hint1;
    this.name = name;
    this.play = play;
    this.playBack = playBack;
    this.emptyHint = emptyHint;
    this.playHint1 = playHint1;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.save = save;
    this.video = video;
  }

  /**
   * Replaces the wrapper; changing its contents goes through ObservableField.set and does not call
   * this method.
   */
  public abstract void setVideoCrop(@Nullable androidx.databinding.ObservableField<com.welrinix.lib.media.video.crop.VideoEditBean> videoCrop);

  @Nullable
  public androidx.databinding.ObservableField<com.welrinix.lib.media.video.crop.VideoEditBean> getVideoCrop() {
    return videoCrop;
  }
}
