/*
 * Exposes the commit button, voice button and NonScrollableViewPager of the Sp fragment, with two
 * bindable variables, an SpModel and an SpViewModel. The subclass hands the three views in once;
 * each variable's getter returns its protected field and its setter is abstract.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.widget.NonScrollableViewPager;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that SpBinding binds (game_fragment_sp).
 */
public abstract class SpBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton commitButton;

    @NonNull
    public final VoiceButton voiceButton;

    @NonNull
    public final NonScrollableViewPager pager;

    /**
     * Both variables stay null until the subclass setters assign them, so callers of the getters
     * must allow for null.
     */
    @Bindable
    protected com.welrinix.lib.game.bean.game.SpModel model;

    @Bindable
    protected com.welrinix.lib.game.ui.game.play.tyxt.SpViewModel viewModel;

    protected SpBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton commitButton, VoiceButton voiceButton, NonScrollableViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.voiceButton = voiceButton;
        this.pager = pager;
    }

    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.SpModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.SpModel getModel() {
        return model;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.tyxt.SpViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.tyxt.SpViewModel getViewModel() {
        return viewModel;
    }
}
