/*
 * Wraps an inflated audio-recording screen in typed view fields. The public constructor has the
 * data-binding library gather the views into an array by slot, and the private one casts each slot
 * into a final field. With no variables or observed fields, setVariable and onFieldChange both
 * return false. mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under this object's lock.
 */
package com.welrinix.lib.media.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.BR;

/**
 * Binds the media_activity_audio_record layout. Its views are found by id; the layout has no binding expressions.
 */
public class ActivityAudioRecordBinding extends ViewDataBinding {

    /**
     * Null since the layout includes no other layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so
     * these slots start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.media.R.id.time, 1);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.volume_wave, 2);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.record_container, 3);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.record_audio, 4);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.record_text, 5);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.play_container, 6);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.play_audio, 7);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.play_text, 8);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.redo_button, 9);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.cancel_button, 10);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.confirm_button, 11);
    }

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final com.welrinix.lib.media.audio.VolumeWaveView volumeWave;

    @NonNull
    public final android.widget.LinearLayout recordContainer;

    @NonNull
    public final android.widget.ImageView recordAudio;

    @NonNull
    public final android.widget.TextView recordText;

    @NonNull
    public final android.widget.LinearLayout playContainer;

    @NonNull
    public final android.widget.ImageView playAudio;

    @NonNull
    public final android.widget.TextView playText;

    @NonNull
    public final android.widget.TextView redoButton;

    @NonNull
    public final android.widget.TextView cancelButton;

    @NonNull
    public final android.widget.TextView confirmButton;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as -1, every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityAudioRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the length of the array mapBindings fills and must exceed the highest slot,
        // 11; a new view given slot 12 needs this raised to 13 to have room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAudioRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.time = (android.widget.TextView) bindings[1];
        this.volumeWave = (com.welrinix.lib.media.audio.VolumeWaveView) bindings[2];
        this.recordContainer = (android.widget.LinearLayout) bindings[3];
        this.recordAudio = (android.widget.ImageView) bindings[4];
        this.recordText = (android.widget.TextView) bindings[5];
        this.playContainer = (android.widget.LinearLayout) bindings[6];
        this.playAudio = (android.widget.ImageView) bindings[7];
        this.playText = (android.widget.TextView) bindings[8];
        this.redoButton = (android.widget.TextView) bindings[9];
        this.cancelButton = (android.widget.TextView) bindings[10];
        this.confirmButton = (android.widget.TextView) bindings[11];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation, before setRootTag attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the superclass was given a local field count of 0, so no
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the same lock that invalidateAll takes means a racing
            // invalidate either lands before and is consumed here, or lands after and stays
            // pending. Once this runs, hasPendingBindings returns false until something marks the
            // binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
