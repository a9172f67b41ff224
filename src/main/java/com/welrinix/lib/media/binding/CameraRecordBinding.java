/*
 * Binds a camera recording layout to four observable values: a list of path strings, a previewing
 * flag, a capturing flag and an integer mode. Each setter registers its observable under a local
 * id, sets one bit in mDirtyFlags and requests a rebind. Changes inside an observable come back
 * through onFieldChange, which sets the same bit. executeBindings then takes and clears the bits
 * under a lock, derives visibilities, text and a background color, and writes only to views whose
 * inputs changed. Bit 0x10 forces every view to be recomputed.
 */
package com.welrinix.lib.media.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.media.BR;
import com.welrinix.lib.media.R;
import com.welrinix.lib.media.ViewIds;
import com.welrinix.lib.media.video.camera.VideoTimeFormat;

import java.util.List;

public class CameraRecordBinding extends CameraRecordBaseBinding {
    /**
     * Null means mapBindings receives no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Slot 0 is the root
     * layout, and slots 1 to 5 are not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.texture, 6);
        sViewsWithIds.put(ViewIds.close, 7);
        sViewsWithIds.put(ViewIds.progress, 8);
        sViewsWithIds.put(ViewIds.video, 9);
        sViewsWithIds.put(ViewIds.capture_container, 10);
        sViewsWithIds.put(ViewIds.capture, 11);
        sViewsWithIds.put(ViewIds.center_line, 12);
        sViewsWithIds.put(ViewIds.mode_change_container, 13);
        sViewsWithIds.put(ViewIds.mode_change, 14);
        sViewsWithIds.put(ViewIds.img_preview_container, 15);
        sViewsWithIds.put(ViewIds.img_preview, 16);
        sViewsWithIds.put(ViewIds.img_preview_confirm, 17);
        sViewsWithIds.put(ViewIds.img_preview_cancel, 18);
    }

    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public CameraRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, covering slots 0 to 18 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CameraRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registration ids 0 to 3 in the setters and
        // onFieldChange. Each cast must match the view type found at that slot.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.welrinix.lib.media.video.SectorProgressBar) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (com.welrinix.lib.media.video.camera.AutoFitTextureView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.welrinix.lib.media.video.camera.RecordView) bindings[9]
                , (android.widget.RelativeLayout) bindings[2]
        );
        // Clears the binding tags on the views that receive bound values, once mapping has used
        // them.
        this.capture.setTag(null);
        this.captureContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchButton.setTag(null);
        this.timeView.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first executeBindings pass fills every bound view. This replaces the
        // all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every mask used in executeBindings
            // (0x12, 0x17 and 0x18) includes bit 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so any set bit reports pending
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id, and an unknown id changes nothing and returns false. A value of the
        // wrong type fails at its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.paths == variableId) {
            setPaths((ObservableList<String>) variable);
        } else if (BR.previewing == variableId) {
            setPreviewing((ObservableBoolean) variable);
        } else if (BR.capturing == variableId) {
            setCapturing((ObservableBoolean) variable);
        } else if (BR.mode == variableId) {
            setMode((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaths(@Nullable ObservableList<String> paths) {
        // Registering first moves the listener from the previous list to the new one under id 0,
        // so later edits to the list reach onFieldChange case 0.
        updateRegistration(0, paths);
        this.mPaths = paths;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paths);
        super.requestRebind();
    }

    @Override
    public void setPreviewing(@Nullable ObservableBoolean previewing) {
        updateRegistration(1, previewing);
        this.mPreviewing = previewing;
        synchronized (this) {
            // Bit 0x2 feeds both the switch button mask 0x12 and the capture mask 0x17.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.previewing);
        super.requestRebind();
    }

    @Override
    public void setCapturing(@Nullable ObservableBoolean capturing) {
        updateRegistration(2, capturing);
        this.mCapturing = capturing;
        synchronized (this) {
            // Bit 0x4 only feeds the capture visibility mask 0x17.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.capturing);
        super.requestRebind();
    }

    @Override
    public void setMode(@Nullable ObservableInt mode) {
        updateRegistration(3, mode);
        this.mMode = mode;
        synchronized (this) {
            // Bit 0x8 only feeds the time and background mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the setter passed to updateRegistration. Ids outside 0 to 3
        // return false.
        switch (localFieldId) {
            case 0 :
                return onPathsChanged((ObservableList<String>) object, fieldId);
            case 1 :
                return onPreviewingChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onCapturingChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onModeChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onPathsChanged(ObservableList<String> Paths, int fieldId) {
        // Only BR._all marks paths dirty. Any other field id is ignored and reported as no
        // change.
        switch (fieldId) {
            case BR._all : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPreviewingChanged(ObservableBoolean Previewing, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCapturingChanged(ObservableBoolean Capturing, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onModeChanged(ObservableInt Mode, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each observable is read once. A null observable counts as false, 0 or an empty list
        // below.
        List<String> paths = mPaths;
        ObservableBoolean previewing = mPreviewing;
        ObservableBoolean capturing = mCapturing;
        ObservableInt mode = mMode;
        int hiddenVisibility = View.INVISIBLE;

        boolean previewingGet;
        int switchButtonVisibility;
        // 0x12 means previewing changed or everything is dirty. For example, previewing true makes
        // the switch button INVISIBLE, while false or null makes it VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            if (previewing != null) {
                previewingGet = previewing.get();
            } else {
                previewingGet = false;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (previewingGet) {
                    // Bits 0x20 and higher only record which branch this pass took. They live in
                    // the local copy and are never stored back into mDirtyFlags.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            switchButtonVisibility = previewingGet ? View.INVISIBLE : View.VISIBLE;
        } else {
            previewingGet = false;
            // Placeholder only, because the write to the switch button is guarded by the same
            // mask.
            switchButtonVisibility = 0;
        }

        boolean notCapturing;
        if ((dirtyFlags & 0x17L) != 0) {
            // A null capturing observable counts as not capturing, which sets bit 0x10000.
            notCapturing = !(capturing != null ? capturing.get() : false);
            if ((dirtyFlags & 0x17L) != 0) {
                if (notCapturing) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            notCapturing = false;
        }

        int bottomColor;
        int timeVisibility;
        String timeText;
        // Mode 0 hides the time view with GONE and paints the video view with the bottom
        // background color. Any other mode shows the text over a transparent background. For
        // example, mode 0 gives GONE plus the color resource, and mode 5 gives VISIBLE plus
        // transparent.
        if ((dirtyFlags & 0x18L) != 0) {
            int modeGet;
            if (mode != null) {
                modeGet = mode.get();
            } else {
                modeGet = 0;
            }
            boolean modeNotZero = modeGet != 0;
            // The time text is formatted from the mode value itself by
            // VideoTimeFormat.formatSeconds.
            timeText = VideoTimeFormat.formatSeconds(modeGet);
            boolean modeZero = modeGet == 0;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= modeNotZero ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= modeZero ? 0x40L : 0x20L;
            }
            timeVisibility = modeNotZero ? View.VISIBLE : View.GONE;
            // The color resource is resolved through the video view's context.
            bottomColor = ViewDataBinding.getColorFromResource(this.video,
                    modeZero ? R.color.camera_record_bottom_background_color : android.R.color.transparent);
        } else {
            timeText = null;
            bottomColor = 0;
            timeVisibility = 0;
        }

        // the capture buttons need more than one path, no capture running and no preview shown
        boolean hasMultiplePaths;
        // Bit 0x10000 is set above only when not capturing. This is therefore true only for a list
        // of more than one path while no capture runs, and a null list counts as size 0.
        if ((dirtyFlags & 0x10000L) != 0 && (paths != null ? paths.size() : 0) > 1) {
            hasMultiplePaths = true;
        } else {
            hasMultiplePaths = false;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Forces false while a capture runs, even when the path count passed.
            if (!notCapturing) {
                hasMultiplePaths = false;
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (hasMultiplePaths) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hasMultiplePaths = false;
        }

        boolean notPreviewing;
        // The preview flag is read again only when the path check passed (bit 0x400), because
        // otherwise the result is forced to false below.
        if ((dirtyFlags & 0x400L) != 0) {
            if (previewing != null) {
                previewingGet = previewing.get();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (previewingGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            notPreviewing = !previewingGet;
        } else {
            notPreviewing = false;
        }

        int captureVisibility;
        if ((dirtyFlags & 0x17L) != 0) {
            // For example, two paths with capturing false and previewing false give VISIBLE. One
            // path, capturing true or previewing true each give INVISIBLE.
            if (!hasMultiplePaths) {
                notPreviewing = false;
            }
            if ((dirtyFlags & 0x17L) != 0) {
                dirtyFlags |= notPreviewing ? 0x4000L : 0x2000L;
            }
            captureVisibility = notPreviewing ? View.VISIBLE : hiddenVisibility;
        } else {
            captureVisibility = 0;
        }

        // Each view write runs only under the mask of its own inputs, so unchanged views are left
        // alone and the placeholder zeros above are never applied.
        if ((dirtyFlags & 0x17L) != 0) {
            this.capture.setVisibility(captureVisibility);
            this.captureContainer.setVisibility(captureVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.switchButton.setVisibility(switchButtonVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, timeText);
            this.timeView.setVisibility(timeVisibility);
            // The resolved color is wrapped as a drawable and set as the video view's background.
            ViewBindingAdapter.setBackground(this.video, Converters.convertColorToDrawable(bottomColor));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
