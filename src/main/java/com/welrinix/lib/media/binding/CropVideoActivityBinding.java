/*
 * Declares the crop-video activity binding: eight layout views held as public final fields, plus
 * one bindable String item that a concrete subclass sets. The constructor only stores the views it
 * receives, so the subclass is responsible for finding them in the layout.
 */
package com.welrinix.lib.media.binding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.media.video.crop.RangeSlider;

public abstract class CropVideoActivityBinding extends ViewDataBinding {

    @Bindable
    protected String item;

    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final ImageView controlImage;

    @NonNull
    public final TextView finishText;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RangeSlider sliderView;

    @NonNull
    public final TextView timeText;

    /**
     * Three of the arguments are TextView, so passing finishText, ruleText and timeText in the
     * wrong order still compiles but puts each view in the wrong field.
     */
    protected CropVideoActivityBinding(DataBindingComponent component, View root_, int sceneRoot,
                                       Toolbar commonToolbar, ImageView controlImage, TextView finishText, PlayerView playerView,
                                       TextView ruleText, RecyclerView recyclerView, RangeSlider sliderView, TextView timeText) {
        super(component, root_, sceneRoot);
        this.commonToolbar = commonToolbar;
        this.controlImage = controlImage;
        this.finishText = finishText;
        this.playerView = playerView;
        this.ruleText = ruleText;
        this.recyclerView = recyclerView;
        this.sliderView = sliderView;
        this.timeText = timeText;
    }
}
