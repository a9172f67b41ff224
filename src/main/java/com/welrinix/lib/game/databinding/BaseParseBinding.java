/*
 * Stores the views of one analysis item as eight final fields filled once by the constructor,
 * together with a single bindable ParseBean. setBean is left to a subclass, and getBean returns
 * the protected bean field that the subclass writes.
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
 * Views and variables of the layout that ParseItemBinding binds (game_item_video_analysis).
 */
public abstract class BaseParseBinding extends ViewDataBinding {
    /**
     * analysis and videoParseContainer are both ConstraintLayouts, and audioLayout and videoLayout
     * are both LinearLayouts. Either pair can be swapped in the constructor without a compile
     * error.
     */
    @NonNull
    public final ConstraintLayout analysis;

    @NonNull
    public final ImageView analysisAudio;

    @NonNull
    public final LinearLayout audioLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView posterView;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final LinearLayout videoLayout;

    @NonNull
    public final ConstraintLayout videoParseContainer;

    @Bindable
    protected ParseBean bean;

    /**
     * Arguments are assigned by their position in the parameter list, not by matching field names.
     */
    protected BaseParseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout analysis, ImageView analysisAudio, LinearLayout audioLayout, TextView hintText, ImageView posterView, TextView durationView, LinearLayout videoLayout, ConstraintLayout videoParseContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysis = analysis;
        this.analysisAudio = analysisAudio;
        this.audioLayout = audioLayout;
        this.hintText = hintText;
        this.posterView = posterView;
        this.durationView = durationView;
        this.videoLayout = videoLayout;
        this.videoParseContainer = videoParseContainer;
    }

    public abstract void setBean(@Nullable ParseBean bean);

    /**
     * Returns null until a subclass has stored a bean.
     */
    @Nullable
    public ParseBean getBean() {
        return bean;
    }
}
