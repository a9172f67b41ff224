/*
 * Declares the camera recording fragment's binding: nine layout views held as public final fields
 * that the constructor assigns once, and four observable values that a concrete subclass stores
 * through the abstract setters. The observables are a recording flag, a time value, a list of
 * video path strings and a proceeding flag. How these values affect the views is decided by the
 * subclass, not by this class.
 */
package com.welrinix.lib.media.binding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrinix.lib.media.video.SectorProgressBar;
import com.welrinix.lib.media.video.camera.AutoFitTextureView;
import com.welrinix.lib.media.video.camera.RecordView;

public abstract class CameraRecordFragmentBinding extends ViewDataBinding {

    @Bindable
    protected ObservableBoolean isRecording;
    @Bindable
    protected ObservableInt time;
    @Bindable
    protected ObservableList<String> videoPaths;
    @Bindable
    protected ObservableBoolean recordProceeding;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView switchButton;

    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final SectorProgressBar progressBar;

    @NonNull
    public final ImageView rotateButton;

    @NonNull
    public final AutoFitTextureView textureView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RecordView recordButton;

    /**
     * The view arguments follow sceneRoot in a fixed order. Four of them are ImageView, so
     * swapping backButton, switchButton, flashButton or rotateButton still compiles but puts the
     * wrong view in the field.
     */
    protected CameraRecordFragmentBinding(DataBindingComponent component, View root_, int sceneRoot,
                                          RelativeLayout rootLayout, ImageView backButton, ImageView switchButton, ImageView flashButton, SectorProgressBar progressBar, ImageView rotateButton, AutoFitTextureView textureView, TextView timeText, RecordView recordButton) {
        super(component, root_, sceneRoot);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.switchButton = switchButton;
        this.flashButton = flashButton;
        this.progressBar = progressBar;
        this.rotateButton = rotateButton;
        this.textureView = textureView;
        this.timeText = timeText;
        this.recordButton = recordButton;
    }

    /**
     * Each of the four setters is annotated to accept null.
     */
    public abstract void setIsRecording(@Nullable ObservableBoolean isRecording);

    public abstract void setTime(@Nullable ObservableInt time);

    public abstract void setVideoPaths(@Nullable ObservableList<String> videoPaths);

    public abstract void setRecordProceeding(@Nullable ObservableBoolean recordProceeding);
}
