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
    public final LinearLayout commitButton;

    @NonNull
    public final ImageButton articleText;

    @NonNull
    public final GameCmTextSizeChangeBinding textSizeChange;

    @NonNull
    public final OptionsView optionlist;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout sfContainer;

    @Bindable
    protected com.welrinix.lib.game.bean.game.RcModel model;

    @Bindable
    protected com.welrinix.lib.game.screen.play.exercise.rc.ReadingFragment presenter;

    protected RcDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout commitButton, ImageButton articleText, GameCmTextSizeChangeBinding textSizeChange, OptionsView optionlist, TextView titleView, ScrollView scrollView, FrameLayout sfContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.articleText = articleText;
        this.textSizeChange = textSizeChange;
        this.optionlist = optionlist;
        this.titleView = titleView;
        this.scrollView = scrollView;
        this.sfContainer = sfContainer;
        setContainedBinding(this.textSizeChange);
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
