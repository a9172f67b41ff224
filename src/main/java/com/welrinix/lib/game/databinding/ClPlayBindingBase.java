/*
 * Binds the layout that ClPlayBinding binds: six views and two bindable variables, a ClModel and a
 * ClozeFragment handler. textSizeChange is itself a binding for an included layout, and the
 * constructor registers it as contained in this one. The two variables go in through abstract
 * setters and come back out from the getters.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

/**
 * Views and variables of the layout that ClPlayBinding binds (game_fragment_cl).
 */
public abstract class ClPlayBindingBase extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout dragger;

    @NonNull
    public final FloatingActionButton commitButton;

    /**
     * textSizeChange is a nested GameCmTextSizeChangeBinding, not a View, so its own views are
     * reached through that binding's fields.
     */
    @NonNull
    public final GameCmTextSizeChangeBinding textSizeChange;

    @NonNull
    public final RichUnderLineTextView contentText;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected com.welrinix.lib.game.bean.game.ClModel model;

    /**
     * handler holds a ClozeFragment reference, so the binding keeps that fragment reachable for as
     * long as the binding itself is.
     */
    @Bindable
    protected com.welrinix.lib.game.play.cloze.ClozeFragment handler;

    protected ClPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView, LinearLayout dragger, FloatingActionButton commitButton, GameCmTextSizeChangeBinding textSizeChange, RichUnderLineTextView contentText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.dragger = dragger;
        this.commitButton = commitButton;
        this.textSizeChange = textSizeChange;
        this.contentText = contentText;
        this.viewPager = viewPager;
        // Must run after textSizeChange is assigned. It links the included binding to this one, so
        // ViewDataBinding treats it as a child of this binding.
        setContainedBinding(this.textSizeChange);
    }

    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.ClModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.ClModel getModel() {
        return model;
    }

    public abstract void setHandler(@Nullable com.welrinix.lib.game.play.cloze.ClozeFragment handler);

    @Nullable
    public com.welrinix.lib.game.play.cloze.ClozeFragment getHandler() {
        return handler;
    }
}
