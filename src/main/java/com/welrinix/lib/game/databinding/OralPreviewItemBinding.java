/*
 * Binds one oral-practice preview row: a sentence, an explanation line, an image and an audio
 * button, all read from the oral model inside the bound exercise. Clicks either play the row's
 * audio or open the picture full screen. Callers set the exercise and the preview view model; each
 * setter records a dirty bit and asks for a rebind, and executeBindings later reads and clears
 * those bits to decide which views to rewrite. Four objects are observed, in slots 0 to 3: the
 * exercise, the view model's audio state field, the oral model and the view model. A change to any
 * of them sets its own bit.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.utils.PictureDetailActivity;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;
import com.welrinix.lib.game.ui.game.preview.oral.OralPreviewViewModel;

public class OralPreviewItemBinding extends OralPreviewItemBindingBase
  implements ClickHandler.ClickCallback
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdToIndex = null;
  @Nullable
  private final View.OnClickListener mAudioClickListener;
  @Nullable
  private final View.OnClickListener mImageClickListener;
  /**
   * Bit 0x1 is the exercise, 0x2 the audio state field, 0x4 the oral model, 0x8 the preview view
   * model and 0x10 a full rebind; higher bits are set only inside executeBindings. Every write is
   * made under the lock on this, because setters and change callbacks write these bits while
   * executeBindings reads them.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;

  public OralPreviewItemBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // Five views are mapped: index 0 is the root layout, 1 the audio button, 2 the image, 3 the
    // sentence text and 4 the explanation text, matching the casts in the private constructor.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, includedLayouts, viewIdToIndex));
  }

  private OralPreviewItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 4 is the number of observable slots that onFieldChange dispatches on.
    super(paramDataBindingComponent, paramView, 4, (TextView)paramArrayOfObject[4], (RatioImageView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[3]);
    this.explainText.setTag(null);
    this.imageView.setTag(null);
    this.audioButton.setTag(null);
    this.mboundView0 = ((LinearLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.sentenceText.setTag(null);
    setRootTag(paramView);
    // Each listener carries the id that onClick switches on: 2 for the image, 1 for the audio
    // button.
    this.mImageClickListener = new ClickHandler(this, 2);
    this.mAudioClickListener = new ClickHandler(this, 1);
    // Starts with a full rebind, so the first pass writes every view and attaches the click
    // listeners.
    invalidateAll();
  }

  private boolean onAudioFieldChanged(ObservableField<String> paramObservableField, int paramInt)
  {
    // Only whole-object notifications (BR._all) mark the row dirty; single-property notifications
    // return false and cause no rebind.
    if (paramInt == BR._all)
      synchronized (this)
      {
        this.mDirtyFlags = (0x2 | this.mDirtyFlags);
        return true;
      }
    return false;
  }

  private boolean onExerciseChanged(ExerciseBean paramExerciseBean, int paramInt)
  {
    if (paramInt == BR._all)
      synchronized (this)
      {
        this.mDirtyFlags = (0x1 | this.mDirtyFlags);
        return true;
      }
    return false;
  }

  private boolean onOralChanged(OralModel paramOralModel, int paramInt)
  {
    if (paramInt == BR._all)
      synchronized (this)
      {
        this.mDirtyFlags = (0x4 | this.mDirtyFlags);
        return true;
      }
    return false;
  }

  private boolean onPreviewChanged(OralPreviewViewModel paramOralPreviewViewModel, int paramInt)
  {
    if (paramInt == BR._all)
      synchronized (this)
      {
        this.mDirtyFlags = (0x8 | this.mDirtyFlags);
        return true;
      }
    return false;
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The bits are copied and cleared under the lock, so a change arriving during this pass
      // stays pending for the next one.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ExerciseBean exercise = this.mExercise;
    BaseGamePreviewViewModel previewViewModel = this.mPreviewViewModel;
    String explain;
    String imageUrl;
    String sentence;
    boolean explainEmpty;
    String audio;
    int audioVisibility;
    boolean audioPlaying;
    // 0x1f covers every input bit, including the full rebind; when none is set, all values fall to
    // their defaults and no view below is touched.
    if ((dirtyFlags & 0x1fL) != 0L)
    {
      BaseGameModel oral;
      if (exercise != null)
        oral = exercise.getOral();
      else
        oral = null;
      // Re-registering slot 2 on every pass moves observation to whichever oral model the exercise
      // currently holds.
      updateRegistration(2, oral);
      ObservableField<String> playingAudio;
      if (previewViewModel != null)
        playingAudio = previewViewModel.audioState;
      else
        playingAudio = null;
      // Slot 1 follows the view model's audio state field, so a change in which audio is playing
      // rebinds this row.
      updateRegistration(1, playingAudio);
      // Text and image are recomputed only when the exercise, the oral model or a full rebind is
      // dirty (0x15); a change to the audio state alone leaves them null and they are not written
      // below.
      long oralFlags = dirtyFlags & 0x15L;
      if (oralFlags != 0L)
      {
        if (oral != null)
        {
          explain = oral.explain;
          imageUrl = oral.imageUrl;
          sentence = oral.sentence;
        }
        else
        {
          sentence = null;
          explain = null;
          imageUrl = null;
        }
        explainEmpty = TextUtils.isEmpty(explain);
        if (oralFlags != 0L)
          dirtyFlags |= explainEmpty ? 64L : 32L;
      }
      else
      {
        sentence = null;
        explain = null;
        imageUrl = null;
        explainEmpty = false;
      }
      if (oral != null)
        audio = oral.audio;
      else
        audio = null;
      String currentAudio = playingAudio != null ? playingAudio.get() : null;
      long audioFlags = dirtyFlags & 0x15L;
      if (audioFlags != 0L)
      {
        boolean audioEmpty = TextUtils.isEmpty(audio);
        if (audioFlags != 0L)
        {
          if (audioEmpty)
            dirtyFlags |= 0x100L;
          else
            dirtyFlags |= 0x80L;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so a row with null or empty audio has no audio
        // button.
        if (audioEmpty)
          audioVisibility = 8;
        else
          audioVisibility = 0;
      }
      else
      {
        audioVisibility = 0;
      }
      // the item animates while its own audio is the one being played
      audioPlaying = TextUtils.equals(currentAudio, audio);
      if ((dirtyFlags & 0x1fL) != 0L)
      {
        if (audioPlaying)
          dirtyFlags |= 0x400L;
        else
          dirtyFlags |= 0x200L;
      }
    }
    else
    {
      audio = null;
      sentence = null;
      explain = null;
      imageUrl = null;
      audioPlaying = false;
      audioVisibility = 0;
      explainEmpty = false;
    }
    long oralFlags = dirtyFlags & 0x15L;
    // An empty or null explanation shows the label followed by the placeholder "无"; otherwise the
    // label is followed by the explanation text itself.
    String explainLabel = oralFlags != 0L ? "解释: " + (explainEmpty ? "无" : explain) : null;
    boolean animate;
    // 0x400 was set above only when audioPlaying is true. Here animate also needs non-empty audio,
    // so two null strings, which TextUtils.equals treats as equal, never start the animation.
    if ((dirtyFlags & 0x400L) != 0L)
    {
      boolean audioEmpty = TextUtils.isEmpty(audio);
      if (oralFlags != 0L)
        dirtyFlags |= !audioEmpty ? 0x80L : 0x100L;
      animate = !audioEmpty;
    }
    else
    {
      animate = false;
    }
    long anyFlags = 0x1fL & dirtyFlags;
    // Example: with "a.mp3" playing and this row's audio "a.mp3", animate stays true; with row
    // audio "b.mp3", audioPlaying is false and the animation is stopped.
    if ((anyFlags == 0L) || (!audioPlaying))
      animate = false;
    if ((dirtyFlags & 0x15L) != 0L)
    {
      TextViewBindingAdapter.setText(this.explainText, explainLabel);
      BindingAdapters.loadImage(this.imageView, imageUrl, 0, 0);
      this.audioButton.setVisibility(audioVisibility);
      TextViewBindingAdapter.setText(this.sentenceText, sentence);
    }
    // Listeners are attached only on a full rebind (0x10), which is set by invalidateAll.
    if ((dirtyFlags & 0x10L) != 0L)
    {
      this.imageView.setOnClickListener(this.mImageClickListener);
      this.audioButton.setOnClickListener(this.mAudioClickListener);
    }
    // The animation state is pushed on any input change, including a change to the audio state
    // field alone (0x2).
    if (anyFlags != 0L)
      BindingAdapters.setAnimationRunning(this.audioButton, animate);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces any pending bits with 0x10, which lies inside both the 0x1f and 0x15 masks, so
      // the next pass rewrites every view.
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slot ids match the updateRegistration calls: 0 exercise, 1 audio state, 2 oral model; case 3
    // falls through to the preview handler.
    switch (paramInt1)
    {
    default:
      return false;
    case 0:
      return onExerciseChanged((ExerciseBean)paramObject, paramInt2);
    case 1:
      return onAudioFieldChanged((ObservableField)paramObject, paramInt2);
    case 2:
      return onOralChanged((OralModel)paramObject, paramInt2);
    case 3:
    }
    return onPreviewChanged((OralPreviewViewModel)paramObject, paramInt2);
  }

  @Override
  public final void onClick(int paramInt, View paramView)
  {
    // Id 1 is the audio button. It plays the oral model's audio through the view model and does
    // nothing if the view model, the exercise or its oral model is null.
    if (paramInt == 1)
    {
      ExerciseBean localExerciseBean2 = this.mExercise;
      OralPreviewViewModel localOralPreviewViewModel = this.mPreviewViewModel;
      if ((localOralPreviewViewModel != null) && (localExerciseBean2 != null))
      {
        BaseGameModel localBaseGameModel = localExerciseBean2.getOral();
        if (localBaseGameModel != null)
          localOralPreviewViewModel.playAudio(localBaseGameModel.audio);
      }
    }
    else if (paramInt == 2)
    {
      // Id 2 is the image. It opens the picture screen with the oral model's image URL, passing
      // the clicked view for the transition.
      ExerciseBean localExerciseBean1 = this.mExercise;
      if (paramView != null)
      {
        paramView.getContext();
        if (localExerciseBean1 != null)
        {
          BaseGameModel localBaseGameModel = localExerciseBean1.getOral();
          if (localBaseGameModel != null)
            PictureDetailActivity.startWithTransition(paramView.getContext(), localBaseGameModel.imageUrl, paramView);
        }
      }
    }
  }

  /**
   * Registers the exercise in slot 0 so that its whole-object changes rebind the row, then marks
   * bit 0x1 and notifies BR.item before scheduling the rebind.
   */
  public void setExercise(@Nullable ExerciseBean paramExerciseBean)
  {
    updateRegistration(0, paramExerciseBean);
    this.mExercise = paramExerciseBean;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Registers the view model in slot 3 and marks bit 0x8; its audio state field is registered
   * separately, in slot 1, during executeBindings.
   */
  public void setPreviewViewModel(@Nullable OralPreviewViewModel paramOralPreviewViewModel)
  {
    updateRegistration(3, paramOralPreviewViewModel);
    this.mPreviewViewModel = paramOralPreviewViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.previewViewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Only BR.item and BR.previewViewModel are accepted; any other id returns false.
    if (BR.item == paramInt)
    {
      setExercise((ExerciseBean)paramObject);
    }
    else
    {
      if (BR.previewViewModel != paramInt)
        return false;
      setPreviewViewModel((OralPreviewViewModel)paramObject);
    }
    return true;
  }
}
