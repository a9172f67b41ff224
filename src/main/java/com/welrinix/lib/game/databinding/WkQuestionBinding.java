/*
 * Binds a question card that shows an option's title and forwards the option, its position and
 * three callbacks to an included answer-option binding. Each setter stores its value, sets its own
 * dirty bit and schedules a rebind; executeBindings then pushes only the changed values into the
 * include and runs the include's pending bindings. Only the option bean and the included binding
 * are observed, in slots 0 and 1; the position and the callbacks are plain values that change only
 * through their setters.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.WkOptionBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class WkQuestionBinding extends WkOptionBaseBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  /**
   * Bit 0x1 is the option, 0x2 the include, 0x4 the retry callback, 0x8 the position, 0x10 the
   * select callback, 0x20 the next callback and 0x40 a full rebind; each check in executeBindings
   * combines its own bit with 0x40.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  static
  {
    // The answer-option layout is included at index 2, below the root at index 0.
    includedLayouts.setIncludes(0, new String[] { "game_item_wk_answer_option" }, new int[] { 2 }, new int[] { R.layout.game_item_wk_answer_option });
    viewIdToIndex.put(R.id.background, 3);
    viewIdToIndex.put(R.id.question_list, 4);
    viewIdToIndex.put(R.id.question, 5);
  }

  public WkQuestionBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, includedLayouts, viewIdToIndex));
  }

  private WkQuestionBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Six views are mapped: the root at 0, the title at 1 and the include at 2, with indices 3 to
    // 5 found by view id. The 2 is the observable slot count.
    super(paramDataBindingComponent, paramView, 2, (View)paramArrayOfObject[3], (WkOptionItemBinding)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[4], (TextView)paramArrayOfObject[1]);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.optionTitle.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  private boolean onOptionChanged(WkOptionBean paramWkOptionBean, int paramInt)
  {
    if (paramInt == BR._all)
      synchronized (this)
      {
        this.mDirtyFlags = (0x1 | this.mDirtyFlags);
        return true;
      }
    return false;
  }

  private boolean onOptionItemChanged(WkOptionItemBinding paramWkOptionItemBinding, int paramInt)
  {
    if (paramInt == BR._all)
      synchronized (this)
      {
        this.mDirtyFlags = (0x2 | this.mDirtyFlags);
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
    Function0<Unit> onRetry = this.mOnSecondaryAction;
    WkOptionBean option = this.mWkOption;
    Integer position = this.mPosition;
    String title = null;
    Function1<Integer, Unit> onSelect = this.mOnIndexChange;
    Function0<Unit> onNext = this.mOnPrimaryAction;
    // Example: after setOnRetry alone only bit 0x4 is set, so only setOnPrevious runs below; after
    // invalidateAll (0x40), all five values are forwarded.
    long retryFlags = 0x44L & dirtyFlags;
    long optionFlags = 0x41L & dirtyFlags;
    if ((optionFlags != 0L) && (option != null))
      title = option.title;
    long positionFlags = 0x48L & dirtyFlags;
    long selectFlags = 0x50L & dirtyFlags;
    long nextFlags = dirtyFlags & 0x60L;
    if (optionFlags != 0L)
    {
      this.includedBinding.setOption(option);
      TextViewBindingAdapter.setText(this.optionTitle, title);
    }
    if (positionFlags != 0L)
      this.includedBinding.setPosition(position);
    // The retry callback goes to the include's previous handler; the select callback goes to its
    // select handler.
    if (retryFlags != 0L)
      this.includedBinding.setOnPrevious(onRetry);
    if (nextFlags != 0L)
      this.includedBinding.setOnNext(onNext);
    if (selectFlags != 0L)
      this.includedBinding.setOnSelect(onSelect);
    // The include's pending work runs on every pass, even when nothing here was dirty.
    executeBindingsOn(this.includedBinding);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // Work still pending in the included binding also counts.
    if (this.includedBinding.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 64L;
    }
    // The include is invalidated too, so both bindings redraw fully.
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    default:
      return false;
    case 0:
      return onOptionChanged((WkOptionBean)paramObject, paramInt2);
    case 1:
    }
    return onOptionItemChanged((WkOptionItemBinding)paramObject, paramInt2);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Forwarded so that the included binding has the same lifecycle owner.
    this.includedBinding.setLifecycleOwner(paramLifecycleOwner);
  }

  public void setOnNext(@Nullable Function0<Unit> paramFunction)
  {
    this.mOnPrimaryAction = paramFunction;
    synchronized (this)
    {
      this.mDirtyFlags |= 32L;
    }
    // Each callback setter notifies its own variable id (onNext, onPrev, onChoose); setVariable
    // accepts those same ids.
    notifyPropertyChanged(BR.onNext);
    super.requestRebind();
  }

  public void setOnRetry(@Nullable Function0<Unit> paramFunction)
  {
    this.mOnSecondaryAction = paramFunction;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.onPrev);
    super.requestRebind();
  }

  public void setOnSelect(@Nullable Function1<Integer, Unit> paramFunction)
  {
    this.mOnIndexChange = paramFunction;
    synchronized (this)
    {
      this.mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(BR.onChoose);
    super.requestRebind();
  }

  public void setOption(@Nullable WkOptionBean paramWkOptionBean)
  {
    // Slot 0 observation follows the new option, so its whole-object changes rebind the title and
    // the include.
    updateRegistration(0, paramWkOptionBean);
    this.mWkOption = paramWkOptionBean;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.option);
    super.requestRebind();
  }

  public void setPosition(@Nullable Integer paramInteger)
  {
    // The position is not observed; it changes only through this setter.
    this.mPosition = paramInteger;
    synchronized (this)
    {
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // The option is bound under the variable name option. Unknown ids return false.
    if (BR.onPrev == paramInt)
    {
      setOnRetry((Function0)paramObject);
    }
    else if (BR.option == paramInt)
    {
      setOption((WkOptionBean)paramObject);
    }
    else if (BR.position == paramInt)
    {
      setPosition((Integer)paramObject);
    }
    else if (BR.onChoose == paramInt)
    {
      setOnSelect((Function1)paramObject);
    }
    else
    {
      if (BR.onNext != paramInt)
        return false;
      setOnNext((Function0)paramObject);
    }
    return true;
  }
}
