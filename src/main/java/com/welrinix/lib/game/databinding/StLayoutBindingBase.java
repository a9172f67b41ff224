/*
 * Base binding for the ST play screen, keeping final references to its buttons, a next area, two
 * StRecyclerViews, the answer and question texts, and a GameVideoAnalysis view. Two bindable
 * variables, an StViewModel and an StModel, are read through getters here and written only by a
 * subclass's setViewModel and setModel. Every view is handed in by the subclass and stored once in
 * the constructor, so the binding never looks views up itself.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.ui.game.play.st.StRecyclerView;
import com.welrinix.lib.game.widget.GameVideoAnalysis;

/**
 * Views and variables of the layout that StLayoutBinding binds (game_fragment_st).
 */
public abstract class StLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton actionButton;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final ImageButton hintButton;

    @NonNull
    public final ImageButton toggleButton;

    @NonNull
    public final FrameLayout nextArea;

    /**
     * Both lists share the StRecyclerView type, so swapping the two constructor arguments would
     * compile yet bind the wrong lists; the same holds for answerText and questionText, and for
     * the three ImageButtons.
     */
    @NonNull
    public final StRecyclerView answerRecyclerView;

    @NonNull
    public final StRecyclerView selectableRecyclerView;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final GameVideoAnalysis parseView;

    /**
     * Starts null; getViewModel returns it unchecked, so callers must handle null before a
     * subclass sets it.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.game.play.st.StViewModel viewModel;

    @Bindable
    protected com.welrinix.lib.game.bean.game.StModel model;

    /**
     * Arguments are stored purely by position, in parameter order, with no checks on type beyond
     * the signature or on null.
     */
    protected StLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton actionButton, ImageButton clearButton, ImageButton hintButton, ImageButton toggleButton, FrameLayout nextArea, StRecyclerView answerRecyclerView, StRecyclerView selectableRecyclerView, TextView answerText, TextView questionText, GameVideoAnalysis parseView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.clearButton = clearButton;
        this.hintButton = hintButton;
        this.toggleButton = toggleButton;
        this.nextArea = nextArea;
        this.answerRecyclerView = answerRecyclerView;
        this.selectableRecyclerView = selectableRecyclerView;
        this.answerText = answerText;
        this.questionText = questionText;
        this.parseView = parseView;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.st.StViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.st.StViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.StModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.StModel getModel() {
        return model;
    }
}
