package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.ui.game.play.tb.TbFragment;
import com.welrinix.lib.game.ui.game.play.tb.TbViewModel;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

/**
 * Views and variables of the layout that GameTbBinding binds (game_fragment_tb).
 */
public abstract class AbstractGameTbBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView text15;

    @NonNull
    public final ImageButton text01;

    @NonNull
    public final ImageButton text03;

    @NonNull
    public final GameKeyboardWithHideBinding keyboard;

    @NonNull
    public final FrameLayout nextArea;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final RichUnderLineTextView article;

    @NonNull
    public final GameCmTextSizeChangeBinding text04;

    @Bindable
    protected TbViewModel viewModel;

    @Bindable
    protected TbFragment presenter;

    @Bindable
    protected TbModel model;

    protected AbstractGameTbBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView text15, ImageButton text01, ImageButton text03, GameKeyboardWithHideBinding keyboard, FrameLayout nextArea, TextView prompt, RichUnderLineTextView article, GameCmTextSizeChangeBinding text04) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text15 = text15;
        this.text01 = text01;
        this.text03 = text03;
        this.keyboard = keyboard;
        this.nextArea = nextArea;
        this.prompt = prompt;
        this.article = article;
        this.text04 = text04;
        setContainedBinding(this.keyboard);
        setContainedBinding(this.text04);
    }

    public abstract void setViewModel(@Nullable TbViewModel viewModel);

    @Nullable
    public TbViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(@Nullable TbFragment presenter);

    @Nullable
    public TbFragment getPresenter() {
        return presenter;
    }

    public abstract void setModel(@Nullable TbModel model);

    @Nullable
    public TbModel getModel() {
        return model;
    }
}
