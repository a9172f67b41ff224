/*
 * Holds the views of one layout as final, non-null fields that are set once, and two bindable
 * variables that the layout's expressions read: a DtViewModel and a DtModel. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding, stores each view, and
 * then registers the included keyboard binding. The variables change only through the abstract
 * setters. The getters just return the stored fields, which stay null until a setter has run.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.game.DtModel;
import com.welrinix.lib.game.ui.game.play.dc.DtViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that GameDtBinding binds (game_fragment_dt).
 */
public abstract class AbstractGameDtBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton colorBar;

    @NonNull
    public final ImageButton imageView;

    @NonNull
    public final GameKeyboardAbcBinding keyboard;

    @NonNull
    public final LinearLayout done;

    @NonNull
    public final FrameLayout nextArea;

    @NonNull
    public final VoiceButton voiceButton;

    @NonNull
    public final TextView text01;

    @NonNull
    public final TextView text02;

    @NonNull
    public final TextView text03;

    @NonNull
    public final View next;

    @Bindable
    protected DtViewModel viewModel;

    @Bindable
    protected DtModel model;

    /**
     * Several arguments share a type (three TextViews, two ImageButtons), so a swapped pair still
     * compiles but puts the wrong view in a field. The order must match the assignments below.
     */
    protected AbstractGameDtBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton colorBar, ImageButton imageView, GameKeyboardAbcBinding keyboard, LinearLayout done, FrameLayout nextArea, VoiceButton voiceButton, TextView text01, TextView text02, TextView text03, View next) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorBar = colorBar;
        this.imageView = imageView;
        this.keyboard = keyboard;
        this.done = done;
        this.nextArea = nextArea;
        this.voiceButton = voiceButton;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.next = next;
        // This runs after the keyboard field is assigned. ViewDataBinding then forwards the
        // keyboard binding's rebind requests to this binding instead of handling them alone.
        setContainedBinding(this.keyboard);
    }

    /**
     * Abstract, so a subclass decides how the value reaches the field and the layout. getViewModel
     * only reads the field.
     */
    public abstract void setViewModel(@Nullable DtViewModel viewModel);

    @Nullable
    public DtViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setModel(@Nullable DtModel model);

    @Nullable
    public DtModel getModel() {
        return model;
    }
}
