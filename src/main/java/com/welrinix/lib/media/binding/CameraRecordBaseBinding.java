/*
 * Declares the eighteen views and four observable variables of the camera-record layout for a
 * concrete binding to fill in. The constructor passes the local field count to ViewDataBinding,
 * then stores every view it was given in a public final field. Setting a variable is left
 * abstract, and each getter returns the matching protected field, so what the getters report
 * depends on what the subclass setters store.
 */
package com.welrinix.lib.media.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.media.video.SectorProgressBar;
import com.welrinix.lib.media.video.camera.AutoFitTextureView;
import com.welrinix.lib.media.video.camera.RecordView;

/**
 * Views and variables of the layout that CameraRecordBinding binds (media_fragment_camera_record).
 */
public abstract class CameraRecordBaseBinding extends ViewDataBinding {
    @NonNull
    public final View capture;

    @NonNull
    public final ConstraintLayout captureContainer;

    @NonNull
    public final Guideline centerLine;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView switchButton;

    @NonNull
    public final ImageView recordButton;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final ImageView imgPreviewCancel;

    @NonNull
    public final ImageView imgPreviewConfirm;

    @NonNull
    public final ConstraintLayout imgPreviewContainer;

    @NonNull
    public final ImageView modeChange;

    @NonNull
    public final ConstraintLayout modeChangeContainer;

    @NonNull
    public final SectorProgressBar progress;

    @NonNull
    public final ImageView rotateButton;

    @NonNull
    public final AutoFitTextureView texture;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final RecordView video;

    @NonNull
    public final RelativeLayout flashButton;

    @Bindable
    protected ObservableList<String> mPaths;

    @Bindable
    protected ObservableBoolean mPreviewing;

    @Bindable
    protected ObservableBoolean mCapturing;

    @Bindable
    protected ObservableInt mMode;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it, so it must match what the subclass registers.
     */
    protected CameraRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View capture, ConstraintLayout captureContainer, Guideline centerLine, ImageView close, ImageView switchButton, ImageView recordButton, ImageView imgPreview, ImageView imgPreviewCancel, ImageView imgPreviewConfirm, ConstraintLayout imgPreviewContainer, ImageView modeChange, ConstraintLayout modeChangeContainer, SectorProgressBar progress, ImageView rotateButton, AutoFitTextureView texture, TextView timeView, RecordView video, RelativeLayout flashButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capture = capture;
        this.captureContainer = captureContainer;
        this.centerLine = centerLine;
        this.close = close;
        this.switchButton = switchButton;
        this.recordButton = recordButton;
        this.imgPreview = imgPreview;
        this.imgPreviewCancel = imgPreviewCancel;
        this.imgPreviewConfirm = imgPreviewConfirm;
        this.imgPreviewContainer = imgPreviewContainer;
        this.modeChange = modeChange;
        this.modeChangeContainer = modeChangeContainer;
        this.progress = progress;
        this.rotateButton = rotateButton;
        this.texture = texture;
        this.timeView = timeView;
        this.video = video;
        this.flashButton = flashButton;
    }

    /**
     * Abstract, so the concrete binding decides how a new list is recorded and rebound.
     */
    public abstract void setPaths(@Nullable ObservableList<String> paths);

    @Nullable
    public ObservableList<String> getPaths() {
        // Returns the field as is, which is null until a subclass setter stores a list.
        return mPaths;
    }

    public abstract void setPreviewing(@Nullable ObservableBoolean previewing);

    @Nullable
    public ObservableBoolean getPreviewing() {
        return mPreviewing;
    }

    public abstract void setCapturing(@Nullable ObservableBoolean capturing);

    @Nullable
    public ObservableBoolean getCapturing() {
        return mCapturing;
    }

    /**
     * The mode arrives as an ObservableInt, so its value can change later without another setMode
     * call.
     */
    public abstract void setMode(@Nullable ObservableInt mode);

    @Nullable
    public ObservableInt getMode() {
        return mMode;
    }
}
