/*
 * Holds typed references to eighteen views of a player screen plus the binding of an included
 * title bar. The views include page counters, english, explanation and title texts, an image and a
 * background, previous, play and next controls, a SeekBar and its container, list, setting and
 * share icons, and two Guidelines. It has no bindable variables. The constructor stores the views
 * and links the title bar's binding to this one.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that GamePlayerBinding binds (game_activity_hl).
 */
public abstract class GameActivityHlBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView currentPage;

    @NonNull
    public final TextView english;

    @NonNull
    public final TextView explain;

    @NonNull
    public final ImageView img;

    /**
     * This is a binding of the included title bar layout, not a View. Its own views are reached
     * through it.
     */
    @NonNull
    public final GameTitleBarBinding layoutTitle;

    /**
     * leftLine and rightLine are Guidelines, which position other views and draw nothing
     * themselves.
     */
    @NonNull
    public final Guideline leftLine;

    @NonNull
    public final ImageView list;

    @NonNull
    public final ImageView next;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ConstraintLayout playerControlContainer;

    @NonNull
    public final ImageView previous;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ConstraintLayout progressContainer;

    @NonNull
    public final Guideline rightLine;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView totalPage;

    /**
     * Nineteen arguments follow _localFieldCount, in alphabetical order of field name. ImageView
     * appears eight times and TextView five times, so position is the only thing that tells
     * same-typed arguments apart.
     */
    protected GameActivityHlBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, TextView currentPage, TextView english, TextView explain, ImageView img, GameTitleBarBinding layoutTitle, Guideline leftLine, ImageView list, ImageView next, ImageView play, ConstraintLayout playerControlContainer, ImageView previous, SeekBar progress, ConstraintLayout progressContainer, Guideline rightLine, ImageView setting, ImageView share, TextView title, TextView totalPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.currentPage = currentPage;
        this.english = english;
        this.explain = explain;
        this.img = img;
        this.layoutTitle = layoutTitle;
        this.leftLine = leftLine;
        this.list = list;
        this.next = next;
        this.play = play;
        this.playerControlContainer = playerControlContainer;
        this.previous = previous;
        this.progress = progress;
        this.progressContainer = progressContainer;
        this.rightLine = rightLine;
        this.setting = setting;
        this.share = share;
        this.title = title;
        this.totalPage = totalPage;
        // Runs after layoutTitle is assigned. It makes this binding the container of the title bar
        // binding, so that binding's rebind requests go through this one.
        setContainedBinding(this.layoutTitle);
    }
}
