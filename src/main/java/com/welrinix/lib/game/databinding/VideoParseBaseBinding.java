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
    public final ImageView analysisAudio;

    @NonNull
    public final LinearLayout analysisLayout;

    @NonNull
    public final ImageView videoTotalTimeIcon;

    @NonNull
    public final TextView videoTotalTime;

    @NonNull
    public final LinearLayout videoPoster;

    @NonNull
    public final ConstraintLayout videoParseContainer;

    @Bindable
    protected ParseBean mParseBean;

    protected VideoParseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout analysis, ImageView analysisAudio, LinearLayout analysisLayout, ImageView videoTotalTimeIcon, TextView videoTotalTime, LinearLayout videoPoster, ConstraintLayout videoParseContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysis = analysis;
        this.analysisAudio = analysisAudio;
        this.analysisLayout = analysisLayout;
        this.videoTotalTimeIcon = videoTotalTimeIcon;
        this.videoTotalTime = videoTotalTime;
        this.videoPoster = videoPoster;
        this.videoParseContainer = videoParseContainer;
    }

    public abstract void setParseBean(@Nullable ParseBean parseBean);

    @Nullable
    public ParseBean getParseBean() {
        return mParseBean;
    }
}
