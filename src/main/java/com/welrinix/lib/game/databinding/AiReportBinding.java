/*
 * Holds the views of an AI report layout: a status layout, a RecyclerView, and two TextViews used
 * as next and play buttons, all final fields set once. It declares no bindable variables or
 * accessors. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the four views.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_activity_ai_report layout.
 */
public abstract class AiReportBinding extends ViewDataBinding {
    @NonNull
    public final com.welrinix.lib.core.widget.StatusLayout statusLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView btnNext;

    @NonNull
    public final android.widget.TextView playButton;

    /**
     * btnNext and playButton are both TextViews, so their argument order decides which field gets
     * each one.
     */
    protected AiReportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.lib.core.widget.StatusLayout statusLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView btnNext, android.widget.TextView playButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLayout = statusLayout;
        this.recyclerView = recyclerView;
        this.btnNext = btnNext;
        this.playButton = playButton;
    }
}
