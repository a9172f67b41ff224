/*
 * Maps the views of a recording screen layout and updates them from four observables: a list of
 * video paths, a recording flag, an elapsed time and a proceeding flag. Each setter or observable
 * change sets one bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears the
 * flags under the lock, works out visibilities, text and background only for the dirty bits, then
 * applies them. Bits 0x1 to 0x8 belong to the four variables and 0x10 marks a full invalidate,
 * while higher bits are set only locally during a pass to record which branch each condition took.
 */
package com.welrinix.lib.media.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.welrinix.lib.media.BR;
import com.welrinix.lib.media.R;
import com.welrinix.lib.media.video.camera.TimeFormatter;

public class RecordLayoutBinding extends CameraRecordFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views have ids but no binding expressions; the numbers are their slots in the array of
    // 10 built by mapBindings.
    sViewsWithIds.put(R.id.texture, 6);
    sViewsWithIds.put(R.id.close, 7);
    sViewsWithIds.put(R.id.progress, 8);
    sViewsWithIds.put(R.id.video, 9);
  }

  // views
  @NonNull
  private final RelativeLayout mRoot;

  public RecordLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RecordLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable fields this binding registers, matching local ids 0 to 3 in
    // the setters and onFieldChange; the casts pick views out of the slots filled by mapBindings.
    super(bindingComponent, root, 4
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.welrinix.lib.media.video.SectorProgressBar) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (com.welrinix.lib.media.video.camera.AutoFitTextureView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.welrinix.lib.media.video.camera.RecordView) bindings[9]
    );
    // Tags on bound views are cleared after mapping so they are not read again as binding tags.
    this.rootLayout.setTag(null);
    this.switchButton.setTag(null);
    this.flashButton.setTag(null);
    this.mRoot = (android.widget.RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    this.rotateButton.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x10, so the first executeBindings recomputes every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask tested in executeBindings (0x12, 0x14, 0x1b), so a full
      // invalidate refreshes each group of views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for an unknown variable id so the caller can tell it was not handled.
    boolean variableSet = true;
    if (BR.videoPaths == variableId) {
      setVideoPaths((androidx.databinding.ObservableList<String>) variable);
    } else if (BR.isRecording == variableId) {
      setIsRecording((androidx.databinding.ObservableBoolean) variable);
    } else if (BR.time == variableId) {
      setTime((androidx.databinding.ObservableInt) variable);
    } else if (BR.recordProceeding == variableId) {
      setRecordProceeding((androidx.databinding.ObservableBoolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideoPaths(@Nullable androidx.databinding.ObservableList<String> VideoPaths) {
    // updateRegistration with local id 0 moves the change listener from the old list to the new
    // one, and later changes arrive in onFieldChange with id 0.
    updateRegistration(0, VideoPaths);
    this.videoPaths = VideoPaths;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.videoPaths);
    // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public void setIsRecording(@Nullable androidx.databinding.ObservableBoolean IsRecording) {
    updateRegistration(1, IsRecording);
    this.isRecording = IsRecording;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isRecording);
    super.requestRebind();
  }

  @Override
  public void setTime(@Nullable androidx.databinding.ObservableInt Time) {
    updateRegistration(2, Time);
    this.time = Time;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.time);
    super.requestRebind();
  }

  @Override
  public void setRecordProceeding(@Nullable androidx.databinding.ObservableBoolean RecordProceeding) {
    updateRegistration(3, RecordProceeding);
    this.recordProceeding = RecordProceeding;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.recordProceeding);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id selects the variable; each handler sets that variable's bit and returns true
    // only for BR._all, and other field ids are ignored.
    switch (localFieldId) {
      case 0:
        return onItemsChanged((androidx.databinding.ObservableList<String>) object, fieldId);
      case 1:
        return onRecordingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2:
        return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 3:
        return onEditableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onItemsChanged(androidx.databinding.ObservableList<String> VideoPaths, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onRecordingChanged(androidx.databinding.ObservableBoolean IsRecording, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onCountChanged(androidx.databinding.ObservableInt Time, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onEditableChanged(androidx.databinding.ObservableBoolean RecordProceeding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so changes that arrive during this pass set new
    // bits for the next rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<String> videoPaths = this.videoPaths;
    androidx.databinding.ObservableBoolean isRecording = this.isRecording;
    androidx.databinding.ObservableInt time = this.time;
    androidx.databinding.ObservableBoolean recordProceeding = this.recordProceeding;
    boolean isRecordingGet = false;
    int rotateButtonVisibility = 0;
    int rootLayoutBackgroundColor = 0;
    java.lang.String timeTextValue = null;
    int timeTextVisibility = 0;
    boolean recordNotProceeding = false;
    boolean hasMultipleVideos = false;
    boolean multipleVideosAndNotProceeding = false;
    boolean notRecording = false;
    int buttonsVisibility = 0;

    // 0x12 means isRecording changed or everything was invalidated; a null observable counts as
    // not recording.
    if ((dirtyFlags & 0x12L) != 0) {
      if (isRecording != null) {
        isRecordingGet = isRecording.get();
      }
      if (isRecordingGet) {
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x20L;
      }
      rotateButtonVisibility = isRecordingGet ? View.INVISIBLE : View.VISIBLE;
    }
    // 0x14 covers time. Example: time 0 hides the text and uses the bottom background color; time
    // 5 shows the formatted text over a transparent background.
    if ((dirtyFlags & 0x14L) != 0) {
      int timeGet = 0;
      if (time != null) {
        timeGet = time.get();
      }
      boolean timeNotZero = timeGet != 0;
      timeTextValue = TimeFormatter.format(timeGet);
      boolean timeZero = timeGet == 0;
      if (timeNotZero) {
        dirtyFlags |= 0x10000L;
      } else {
        dirtyFlags |= 0x8000L;
      }
      if (timeZero) {
        dirtyFlags |= 0x4000L;
      } else {
        dirtyFlags |= 0x2000L;
      }
      timeTextVisibility = timeNotZero ? View.VISIBLE : View.GONE;
      // rootLayout is used here only to look up colors from its resources.
      rootLayoutBackgroundColor = timeZero
          ? getColorFromResource(rootLayout, R.color.camera_record_bottom_background_color)
          : getColorFromResource(rootLayout, android.R.color.transparent);
    }
    // 0x1b covers videoPaths, isRecording, recordProceeding and full invalidate; a null
    // recordProceeding counts as not proceeding.
    if ((dirtyFlags & 0x1bL) != 0) {
      recordNotProceeding = recordProceeding != null ? !recordProceeding.get() : true;
      if (recordNotProceeding) {
        dirtyFlags |= 0x400L;
      } else {
        dirtyFlags |= 0x200L;
      }
    }
    // The list size is read only when not proceeding (0x400 is set just above); otherwise
    // hasMultipleVideos stays false.
    if ((dirtyFlags & 0x400L) != 0) {
      int videoPathsSize = 0;
      if (videoPaths != null) {
        videoPathsSize = videoPaths.size();
      }
      hasMultipleVideos = videoPathsSize > 1;
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      multipleVideosAndNotProceeding = recordNotProceeding && hasMultipleVideos;
      if (multipleVideosAndNotProceeding) {
        dirtyFlags |= 0x1000L;
      } else {
        dirtyFlags |= 0x800L;
      }
    }
    // isRecording is read again here because this branch can run when only videoPaths or
    // recordProceeding is dirty, and then the first read was skipped.
    if ((dirtyFlags & 0x1000L) != 0) {
      if (isRecording != null) {
        isRecordingGet = isRecording.get();
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if (isRecordingGet) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      notRecording = !isRecordingGet;
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      // switch and flash buttons only show with several clips, while not proceeding and not recording
      boolean buttonsShown = multipleVideosAndNotProceeding && notRecording;
      if (buttonsShown) {
        dirtyFlags |= 0x100L;
      } else {
        dirtyFlags |= 0x80L;
      }
      // INVISIBLE keeps the buttons' space in the layout. Example: not proceeding with 1 path
      // hides both, even when not recording.
      buttonsVisibility = buttonsShown ? View.VISIBLE : View.INVISIBLE;
    }

    // batch finished
    if ((dirtyFlags & 0x14L) != 0) {
      // Views are written only for groups whose dirty bits are set, so views in unchanged groups
      // keep their current values.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout,
          androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBackgroundColor));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextValue);
      this.timeText.setVisibility(timeTextVisibility);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      this.switchButton.setVisibility(buttonsVisibility);
      this.flashButton.setVisibility(buttonsVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The rotate button is INVISIBLE while recording and VISIBLE otherwise.
      this.rotateButton.setVisibility(rotateButtonVisibility);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
