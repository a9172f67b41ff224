/*
 * Exposes an Rc reading screen's views: a dragger, a commit button, an options view, a content
 * text, a scroll view and a container. It also holds the binding of an included font-size layout.
 * Its two bindable variables, an RcModel and a ReadingFragment presenter, each pair a getter on
 * the protected field with an abstract setter.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.widget.OptionsView;

/**
 * Views and variables of the layout that RcDetailBinding binds (game_fragment_rc).
 */
public abstract class RcDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout dragger;

    @NonNull
    public final ImageButton commitButton;

    /**
     * Unlike the other fields this holds a binding, not a view: the included layout's own binding
     * object.
     */
    @NonNull
    public final GameCmTextSizeChangeBinding fontLayout;

    @NonNull
    public final OptionsView optionsView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout sfContainer;

    @Bindable
    protected com.welrinix.lib.game.bean.game.RcModel model;

    @Bindable
    protected com.welrinix.lib.game.screen.play.exercise.rc.ReadingFragment presenter;

    protected RcDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dragger, ImageButton commitButton, GameCmTextSizeChangeBinding fontLayout, OptionsView optionsView, TextView contentView, ScrollView scrollView, FrameLayout sfContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragger = dragger;
        this.commitButton = commitButton;
        this.fontLayout = fontLayout;
        this.optionsView = optionsView;
        this.contentView = contentView;
        this.scrollView = scrollView;
        this.sfContainer = sfContainer;
        // Makes this binding the container of fontLayout, so a rebind request from fontLayout is
        // passed up to this binding; it runs after the field is assigned so the argument is the
        // binding just received.
        setContainedBinding(this.fontLayout);
    }

    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.RcModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.RcModel getModel() {
        return model;
    }

    public abstract void setPresenter(@Nullable com.welrinix.lib.game.screen.play.exercise.rc.ReadingFragment presenter);

    @Nullable
    public com.welrinix.lib.game.screen.play.exercise.rc.ReadingFragment getPresenter() {
        return presenter;
    }
}
