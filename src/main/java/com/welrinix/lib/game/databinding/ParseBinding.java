/*
 * Exposes the audio icon, duration, audio container, hint and text views of an analysis item,
 * together with a bindable ParseBean property. A subclass supplies the views through the
 * constructor and implements setParseBean, while getParseBean reads back the protected field.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.ParseBean;

/**
 * Views and variables of the layout that ParseItemBinding3 binds (game_item_analysis).
 */
public abstract class ParseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView analysisAudio;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final LinearLayout audioLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView tvText;

    @Bindable
    protected ParseBean parseBean;

    /**
     * Three parameters are TextViews, so argument order alone decides which becomes tvDuration,
     * hintText or tvText.
     */
    protected ParseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView analysisAudio, TextView tvDuration, LinearLayout audioLayout, TextView hintText, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisAudio = analysisAudio;
        this.tvDuration = tvDuration;
        this.audioLayout = audioLayout;
        this.hintText = hintText;
        this.tvText = tvText;
    }

    public abstract void setParseBean(@Nullable ParseBean parseBean);

    @Nullable
    public ParseBean getParseBean() {
        return parseBean;
    }
}
