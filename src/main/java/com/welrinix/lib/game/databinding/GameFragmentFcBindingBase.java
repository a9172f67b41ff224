/*
 * Gives the fc layout's concrete binding a shared shape: ten view references fixed at construction
 * and two bindable variables. viewModel is typed as DragSentenceFragment and model as FcModel.
 * Subclasses supply both setters, and the getters here return whatever was last stored.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.play.sentence.DragSentenceFragment;
import com.welrinix.lib.game.widget.drag.DragRecyclerView;

/**
 * Views and variables of the layout that GameFragmentFcBinding binds (game_fragment_fc).
 */
public abstract class GameFragmentFcBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton commit;

    @NonNull
    public final ImageButton hint;

    @NonNull
    public final ImageButton pause;

    @NonNull
    public final ImageButton rotate;

    @NonNull
    public final ConstraintLayout fcContainer;

    @NonNull
    public final FrameLayout nextArea;

    @NonNull
    public final FrameLayout rotateLayout;

    @NonNull
    public final DragRecyclerView dragView;

    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final TextView parseTip;

    @Bindable
    protected DragSentenceFragment mViewModel;

    @Bindable
    protected com.welrinix.lib.game.bean.game.FcModel mModel;

    /**
     * Each view is assigned exactly once here, and the fields are final, so a subclass must pass
     * every view in this parameter order.
     */
    protected GameFragmentFcBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton commit, ImageButton hint, ImageButton pause, ImageButton rotate, ConstraintLayout fcContainer, FrameLayout nextArea, FrameLayout rotateLayout, DragRecyclerView dragView, LinearLayout answerLayout, TextView parseTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.hint = hint;
        this.pause = pause;
        this.rotate = rotate;
        this.fcContainer = fcContainer;
        this.nextArea = nextArea;
        this.rotateLayout = rotateLayout;
        this.dragView = dragView;
        this.answerLayout = answerLayout;
        this.parseTip = parseTip;
    }

    /**
     * Abstract here; this class never writes mViewModel, so only a subclass sets it.
     */
    public abstract void setViewModel(@Nullable DragSentenceFragment viewModel);

    @Nullable
    public DragSentenceFragment getViewModel() {
        // Null until a subclass stores a value.
        return mViewModel;
    }

    /**
     * Like setViewModel, this is left to a subclass; mModel is written nowhere in this class.
     */
    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.FcModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.FcModel getModel() {
        // Returns the stored FcModel, or null before one is set.
        return mModel;
    }
}
