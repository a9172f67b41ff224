/*
 * Base binding for an SS detail screen, keeping final references to the article text, an option
 * container, and a parse area made of a container, a GameAnalysis view and a RecyclerView. It
 * declares no bindable variables, so callers populate these views directly through the public
 * fields after construction.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_fragment_ss_details layout.
 */
public abstract class SsDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView articleText;

    @NonNull
    public final android.widget.LinearLayout optionLayout;

    @NonNull
    public final android.widget.LinearLayout parseContainer;

    @NonNull
    public final com.welrinix.lib.game.widget.GameAnalysis parseView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView parseRecycler;

    protected SsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView articleText, android.widget.LinearLayout optionLayout, android.widget.LinearLayout parseContainer, com.welrinix.lib.game.widget.GameAnalysis parseView, androidx.recyclerview.widget.RecyclerView parseRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleText = articleText;
        this.optionLayout = optionLayout;
        this.parseContainer = parseContainer;
        this.parseView = parseView;
        this.parseRecycler = parseRecycler;
    }
}
