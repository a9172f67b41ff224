/*
 * Exposes the views of a layout with a scrollable text area as non-null final fields, plus three
 * bindable variables the layout reads: a TbViewModel, a TbFragment as presenter, and a TbModel.
 * The constructor first passes the binding component, root and local field count to
 * ViewDataBinding. It then stores the views and registers two included bindings, the keyboard
 * panel and the font adjust bar. The variables change only through the abstract setters, and each
 * getter returns its field, which is null until set.
 */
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
    public final ScrollView containerText;

    @NonNull
    public final ImageButton text03;

    @NonNull
    public final ImageButton text15;

    @NonNull
    public final GameKeyboardWithHideBinding keyboardPanel;

    @NonNull
    public final FrameLayout nextArea;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final RichUnderLineTextView article;

    @NonNull
    public final GameCmTextSizeChangeBinding fontAdjustBar;

    @Bindable
    protected TbViewModel viewModel;

    /**
     * The presenter variable holds a fragment, so the layout's expressions can reach that
     * fragment's members. This field keeps a reference to it for as long as it is set.
     */
    @Bindable
    protected TbFragment presenter;

    @Bindable
    protected TbModel model;

    /**
     * Both included bindings come in already built. They are stored here before they are
     * registered as contained bindings.
     */
    protected AbstractGameTbBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView containerText, ImageButton text03, ImageButton text15, GameKeyboardWithHideBinding keyboardPanel, FrameLayout nextArea, TextView prompt, RichUnderLineTextView article, GameCmTextSizeChangeBinding fontAdjustBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerText = containerText;
        this.text03 = text03;
        this.text15 = text15;
        this.keyboardPanel = keyboardPanel;
        this.nextArea = nextArea;
        this.prompt = prompt;
        this.article = article;
        this.fontAdjustBar = fontAdjustBar;
        // Each included binding is registered only after its field is assigned. From then on,
        // rebind requests from keyboardPanel and fontAdjustBar are forwarded to this binding.
        setContainedBinding(this.keyboardPanel);
        setContainedBinding(this.fontAdjustBar);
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

    /**
     * Abstract like the other setters; getModel returns null until the first call.
     */
    public abstract void setModel(@Nullable TbModel model);

    @Nullable
    public TbModel getModel() {
        return model;
    }
}
