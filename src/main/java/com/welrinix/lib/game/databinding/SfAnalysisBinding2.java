/*
 * Binds the sentence-fill analysis screen. It shows the sentence, the explanation and the
 * underlined rich text from an SfModel, sets the visibility and enabled state of the commit and
 * next buttons, and shows or hides an included keyboard according to the model's answer state. The
 * model is observed in slot 1, and each of its bindable properties (state, next enabled, show
 * next, commit enabled, show commit) sets its own dirty bit, so executeBindings rewrites only the
 * views that depend on the property that changed. The fragment passed as view model is not
 * observed; it is handed to the keyboard binding and receives the commit and next clicks. Every
 * pass ends by running the keyboard binding's own pending work.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.screen.play.exercise.sf.SentenceFillFragment;
import com.welrinix.lib.game.widget.GameAnalysis;
import com.welrinix.lib.game.widget.GameVideoAnalysis;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

public class SfAnalysisBinding2 extends AnalysisBindingBase
  implements ClickHandler.ClickCallback
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  @Nullable
  private final View.OnClickListener mNextClickListener;
  @Nullable
  private final View.OnClickListener mCommitClickListener;
  /**
   * Bit 0x1 is the keyboard include, 0x2 the whole model, 0x4 the view model, 0x8 state, 0x10
   * nextEnabled, 0x20 showNext, 0x40 commitEnabled, 0x80 showCommit and 0x100 a full rebind. Each
   * view's mask combines its property bit with 0x2 and 0x100, so replacing the model or
   * invalidating rewrites every view.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;

  static
  {
    // The keyboard include is index 8 of the 13 mapped views. Indices 9 to 12 are found by view id
    // rather than by tag.
    includedLayouts.setIncludes(0, new String[] { "game_keyboard_with_hide" }, new int[] { 8 }, new int[] { R.layout.game_keyboard_with_hide });
    viewIdToIndex.put(R.id.video_analysis, 9);
    viewIdToIndex.put(R.id.analysis, 10);
    viewIdToIndex.put(R.id.next_area, 11);
    viewIdToIndex.put(R.id.hint_view, 12);
  }

  public SfAnalysisBinding2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 13, includedLayouts, viewIdToIndex));
  }

  private SfAnalysisBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 2 is the observable slot count: slot 0 is the keyboard binding and slot 1 the model. The
    // views at indices 9 to 12 are handed to the base class but are not bound here.
    super(paramDataBindingComponent, paramView, 2, (GameAnalysis)paramArrayOfObject[10], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[1], (ImageButton)paramArrayOfObject[6], (ImageButton)paramArrayOfObject[7], (ImageButton)paramArrayOfObject[5], (GameKeyboardWithHideBinding)paramArrayOfObject[8], (FrameLayout)paramArrayOfObject[11], (RichUnderLineTextView)paramArrayOfObject[2], (GameVideoAnalysis)paramArrayOfObject[9], (TextView)paramArrayOfObject[12]);
    this.sentenceText.setTag(null);
    this.sentenceLabel.setTag(null);
    this.explainText.setTag(null);
    this.commitButton.setTag(null);
    this.previousButton.setTag(null);
    this.nextButton.setTag(null);
    this.mboundView0 = ((LinearLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.richTextView.setTag(null);
    setRootTag(paramView);
    // Id 2 is the commit button and id 1 the next button, matching onClick.
    this.mCommitClickListener = new ClickHandler(this, 2);
    this.mNextClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  private boolean onModelChanged(SfModel paramSfModel, int paramInt)
  {
    // A whole-object change marks the model as replaced; each property id marks only its own bit;
    // any other id returns false and triggers no rebind.
    if (paramInt == BR._all)
      synchronized (this)
      {
        this.mDirtyFlags = (0x2 | this.mDirtyFlags);
        return true;
      }
    if (paramInt == BR.state)
      synchronized (this)
      {
        this.mDirtyFlags = (0x8 | this.mDirtyFlags);
        return true;
      }
    if (paramInt == BR.nextEnabled)
      synchronized (this)
      {
        this.mDirtyFlags = (0x10 | this.mDirtyFlags);
        return true;
      }
    if (paramInt == BR.showNext)
      synchronized (this)
      {
        this.mDirtyFlags = (0x20 | this.mDirtyFlags);
        return true;
      }
    if (paramInt == BR.commitEnabled)
      synchronized (this)
      {
        this.mDirtyFlags = (0x40 | this.mDirtyFlags);
        return true;
      }
    if (paramInt == BR.showCommit)
      synchronized (this)
      {
        this.mDirtyFlags = (0x80 | this.mDirtyFlags);
        return true;
      }
    return false;
  }

  private boolean onViewStateChanged(GameKeyboardWithHideBinding paramGameKeyboardWithHideBinding, int paramInt)
  {
    if (paramInt == BR._all)
      synchronized (this)
      {
        this.mDirtyFlags = (0x1 | this.mDirtyFlags);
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
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SentenceFillFragment viewModel = this.mViewModel;
    SfModel sfModel = this.mSfModel;
    String richText = null;
    boolean nextEnabled;
    int keyboardVisibility;
    int sentenceVisibility;
    boolean commitEnabled;
    String explain;
    int nextVisibility;
    int commitVisibility;
    String sentence;
    boolean richTextEnabled;
    // 0x1fa is every model property bit plus 0x2 and 0x100; when only 0x1 or 0x4 is dirty, every
    // derived value is skipped.
    if ((0x1faL & dirtyFlags) != 0L)
    {
      // Example: a nextEnabled notification sets 0x10, which lies inside 0x112, so the flag is
      // read; a showNext-only change (0x20) leaves nextEnabled false, but the button's enabled
      // state is then not written either.
      nextEnabled = (dirtyFlags & 0x112L) != 0L && sfModel != null ? sfModel.isNextEnabled() : false;
      // The text fields are read only when the model is replaced or fully rebound; property
      // notifications never refresh them.
      if (((dirtyFlags & 0x102L) != 0L) && (sfModel != null))
      {
        richText = sfModel.getRichText();
        explain = sfModel.explain;
        sentence = sfModel.sentence;
      }
      else
      {
        sentence = null;
        explain = null;
      }
      long stateFlags = dirtyFlags & 0x10aL;
      if (stateFlags != 0L)
      {
        int state;
        // A null model counts as state 0: the keyboard is shown, the sentence is hidden and the
        // rich text is enabled.
        if (sfModel != null)
          state = sfModel.getState();
        else
          state = 0;
        // state 3 shows the sentence and hides the keyboard
        boolean answered = state == 3;
        // Example: state 2 keeps the rich text enabled; state 3 disables it; state 4 also disables
        // it, but keeps the keyboard visible and the sentence hidden, since only exactly 3 counts
        // as answered.
        richTextEnabled = state < 3;
        if (stateFlags != 0L)
        {
          if (answered)
            dirtyFlags |= 0x1000L | 0x10000L;
          else
            dirtyFlags |= 0x800L | 0x8000L;
        }
        keyboardVisibility = answered ? 8 : 0;
        if (answered)
          sentenceVisibility = 0;
        else
          sentenceVisibility = 8;
      }
      else
      {
        keyboardVisibility = 0;
        sentenceVisibility = 0;
        richTextEnabled = false;
      }
      long commitVisibilityFlags = dirtyFlags & 0x182L;
      if (commitVisibilityFlags != 0L)
      {
        boolean showCommit;
        if (sfModel != null)
          showCommit = sfModel.isShowCommit();
        else
          showCommit = false;
        if (commitVisibilityFlags != 0L)
          dirtyFlags |= showCommit ? 16384L : 8192L;
        // The commit button is GONE when the model hides it, and also when no model is set.
        if (!showCommit)
          commitVisibility = 8;
        else
          commitVisibility = 0;
      }
      else
      {
        commitVisibility = 0;
      }
      long nextVisibilityFlags = dirtyFlags & 0x122L;
      if (nextVisibilityFlags != 0L)
      {
        boolean showNext;
        if (sfModel != null)
          showNext = sfModel.isShowNext();
        else
          showNext = false;
        if (nextVisibilityFlags != 0L)
          dirtyFlags |= showNext ? 1024L : 512L;
        // The next button is likewise GONE unless the model asks to show it.
        if (showNext)
          nextVisibility = 0;
        else
          nextVisibility = 8;
      }
      else
      {
        nextVisibility = 0;
      }
      if (((dirtyFlags & 0x142L) != 0L) && (sfModel != null))
        commitEnabled = sfModel.isCommitEnabled();
      else
        commitEnabled = false;
    }
    else
    {
      explain = null;
      richText = null;
      sentence = null;
      commitEnabled = false;
      nextEnabled = false;
      keyboardVisibility = 0;
      richTextEnabled = false;
      sentenceVisibility = 0;
      nextVisibility = 0;
      commitVisibility = 0;
    }
    if ((dirtyFlags & 0x102L) != 0L)
    {
      TextViewBindingAdapter.setText(this.sentenceText, sentence);
      TextViewBindingAdapter.setText(this.explainText, explain);
      BindingAdapters.setRichText(this.richTextView, richText);
    }
    if ((0x10aL & dirtyFlags) != 0L)
    {
      this.sentenceText.setVisibility(sentenceVisibility);
      this.sentenceLabel.setVisibility(sentenceVisibility);
      // Visibility is set on the include's root view, because the include is a binding and not a
      // view.
      this.keyboardLayout.getRoot().setVisibility(keyboardVisibility);
      this.richTextView.setEnabled(richTextEnabled);
    }
    if ((0x142L & dirtyFlags) != 0L)
      this.commitButton.setEnabled(commitEnabled);
    // 0x100 is set only by invalidateAll
    if ((0x100L & dirtyFlags) != 0L)
    {
      this.commitButton.setOnClickListener(this.mCommitClickListener);
      // The previous button is disabled on every full rebind and is never enabled by this class.
      this.previousButton.setEnabled(false);
      this.nextButton.setOnClickListener(this.mNextClickListener);
    }
    if ((0x182L & dirtyFlags) != 0L)
      this.commitButton.setVisibility(commitVisibility);
    if ((dirtyFlags & 0x112L) != 0L)
      this.nextButton.setEnabled(nextEnabled);
    if ((0x122L & dirtyFlags) != 0L)
      this.nextButton.setVisibility(nextVisibility);
    // The fragment is forwarded to the keyboard when setViewModel was called or on a full rebind.
    if ((dirtyFlags & 0x104L) != 0L)
      this.keyboardLayout.setViewModel(viewModel);
    // The keyboard binding's pending work runs on every pass, whatever the dirty bits are.
    executeBindingsOn(this.keyboardLayout);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // Work still pending in the included keyboard binding also counts.
    if (this.keyboardLayout.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 256L;
    }
    // The include is invalidated too, so the whole screen, keyboard included, is redrawn.
    this.keyboardLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Case 1 falls through to the model handler.
    switch (paramInt1)
    {
    default:
      return false;
    case 0:
      return onViewStateChanged((GameKeyboardWithHideBinding)paramObject, paramInt2);
    case 1:
    }
    return onModelChanged((SfModel)paramObject, paramInt2);
  }

  @Override
  public final void onClick(int paramInt, View paramView)
  {
    // Next calls stopAudioAndFinish and commit calls commitState; neither does anything before a
    // view model is set.
    if (paramInt == 1)
    {
      SentenceFillFragment localSentenceFillFragment1 = this.mViewModel;
      if (localSentenceFillFragment1 != null)
        localSentenceFillFragment1.stopAudioAndFinish();
    }
    else if (paramInt == 2)
    {
      SentenceFillFragment localSentenceFillFragment2 = this.mViewModel;
      if (localSentenceFillFragment2 != null)
        localSentenceFillFragment2.commitState();
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Forwarded so that the included keyboard binding has the same lifecycle owner as this
    // binding.
    this.keyboardLayout.setLifecycleOwner(paramLifecycleOwner);
  }

  public void setSfModel(@Nullable SfModel paramSfModel)
  {
    // Slot 1 observation follows the new model, so its property notifications reach
    // onModelChanged.
    updateRegistration(1, paramSfModel);
    this.mSfModel = paramSfModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SentenceFillFragment paramSentenceFillFragment)
  {
    // The view model is not registered for observation; only this setter signals a change, through
    // bit 0x4.
    this.mViewModel = paramSentenceFillFragment;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Only BR.viewModel and BR.model are accepted; any other id returns false.
    if (BR.viewModel == paramInt)
    {
      setViewModel((SentenceFillFragment)paramObject);
    }
    else
    {
      if (BR.model != paramInt)
        return false;
      setSfModel((SfModel)paramObject);
    }
    return true;
  }
}
