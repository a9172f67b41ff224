/*
 * Base binding for the SS play screen, pairing the article view, option and choice containers,
 * commit button and scroll view with two bindable values, an SsModel and an SsPlayFragment. The
 * font size controls come from an included binding that the constructor registers as contained, so
 * it is rebound together with this one. Writing both variables is left to a subclass through
 * setModel and setCallback.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.SsModel;
import com.welrinix.lib.game.ss.play.SsPlayFragment;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

/**
 * Views and variables of the layout that SsLayoutBinding binds (game_fragment_ss).
 */
public abstract class SsPlayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout choiceLayout;

    @NonNull
    public final FloatingActionButton commitButton;

    @NonNull
    public final GameCmTextSizeChangeBinding fontAdjustLayout;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final RichUnderLineTextView articleText;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Exposed by getFragment, but this class has no setter named after it; the only setter taking
     * an SsPlayFragment is the abstract setCallback, so the field holds whatever the subclass
     * stores there, or null.
     */
    @Bindable
    protected SsPlayFragment fragment;

    @Bindable
    protected SsModel model;

    protected SsPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout choiceLayout, FloatingActionButton commitButton, GameCmTextSizeChangeBinding fontAdjustLayout, LinearLayout optionsLayout, RichUnderLineTextView articleText, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceLayout = choiceLayout;
        this.commitButton = commitButton;
        this.fontAdjustLayout = fontAdjustLayout;
        this.optionsLayout = optionsLayout;
        this.articleText = articleText;
        this.scrollView = scrollView;
        // Links the included font size binding to this binding, so its rebind requests and pending
        // bindings are handled with the parent's instead of on their own.
        setContainedBinding(this.fontAdjustLayout);
    }

    @Nullable
    public SsPlayFragment getFragment() {
        return fragment;
    }

    public abstract void setModel(@Nullable SsModel model);

    @Nullable
    public SsModel getModel() {
        return model;
    }

    public abstract void setCallback(@Nullable SsPlayFragment callback);
}
