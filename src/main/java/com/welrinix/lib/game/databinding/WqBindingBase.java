/*
 * Declares the nine views of the Wq game fragment and two bindable variables, a WqViewModel and a
 * WqModel, for a concrete binding subclass. The subclass passes every view into the constructor,
 * which keeps each in a public final field, and it implements both setters. The getters here only
 * return the protected fields, so they yield null until the matching setter has run. voiceButton
 * and submitButton share the VoiceButton type and are told apart only by field.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.ui.game.play.wq.WqViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that WqBinding binds (game_fragment_wq).
 */
public abstract class WqBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView answerText;

    /**
     * Typed as FloatingActionButton, which extends ImageButton and so ImageView, so ImageView
     * methods apply to it.
     */
    @NonNull
    public final FloatingActionButton hintLayout;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final VoiceButton voiceButton;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final VoiceButton submitButton;

    @NonNull
    public final LinearLayout topArea;

    @NonNull
    public final TextView promptText;

    /**
     * Written through setViewModel and returned unchanged by getViewModel; it is null before the
     * first set.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.game.play.wq.WqViewModel viewModel;

    /**
     * A second bindable variable, separate from viewModel. getModel returns it as last set, or
     * null.
     */
    @Bindable
    protected com.welrinix.lib.game.bean.game.WqModel model;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and each view parameter lands in
     * the final field of the same name.
     */
    protected WqBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView answerText, FloatingActionButton hintLayout, ImageView playImage, VoiceButton voiceButton, RecyclerView optionList, RelativeLayout rlHead, VoiceButton submitButton, LinearLayout topArea, TextView promptText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
        this.hintLayout = hintLayout;
        this.playImage = playImage;
        this.voiceButton = voiceButton;
        this.optionList = optionList;
        this.rlHead = rlHead;
        this.submitButton = submitButton;
        this.topArea = topArea;
        this.promptText = promptText;
    }

    /**
     * Abstract, so the concrete binding chooses how a new view model triggers a rebind. Null is
     * permitted.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.wq.WqViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.wq.WqViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract like setViewModel; the concrete binding stores the model and schedules the rebind.
     */
    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.WqModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.WqModel getModel() {
        return model;
    }
}
