/*
 * Base binding for an analysis item that can show a video, holding the poster, total time text and
 * icon, an audio icon, and the containers around them. Its single bindable value is a ParseBean,
 * written by a subclass's setParseBean and returned by getParseBean, null before it is set. The
 * constructor only stores the views it is given.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.ParseBean;

/**
 * Views and variables of the layout that ParseItemBinding2 binds (game_ss_item_analysis).
 */
public abstract class VideoParseBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout analysis;

    @NonNull
    public final ImageView videoTotalTimeIcon;

    @NonNull
    public final LinearLayout analysisLayout;

    @NonNull
    public final ImageView videoPoster;

    @NonNull
    public final TextView videoTotalTime;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final ConstraintLayout videoParseContainer;

    @NonNull
    public final ImageView analysisAudio;

    @Bindable
    protected ParseBean mParseBean;

    /**
     * Several parameters share a type, two ConstraintLayouts, two LinearLayouts and three
     * ImageViews, so the binding relies entirely on argument order; swapping any same-typed pair
     * would compile but wire the wrong view to a field.
     */
    protected VideoParseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout analysis, ImageView videoTotalTimeIcon, LinearLayout analysisLayout, ImageView videoPoster, TextView videoTotalTime, LinearLayout linearLayout1, ConstraintLayout videoParseContainer, ImageView analysisAudio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysis = analysis;
        this.videoTotalTimeIcon = videoTotalTimeIcon;
        this.analysisLayout = analysisLayout;
        this.videoPoster = videoPoster;
        this.videoTotalTime = videoTotalTime;
        this.linearLayout1 = linearLayout1;
        this.videoParseContainer = videoParseContainer;
        this.analysisAudio = analysisAudio;
    }

    public abstract void setParseBean(@Nullable ParseBean parseBean);

    @Nullable
    public ParseBean getParseBean() {
        return mParseBean;
    }
}
