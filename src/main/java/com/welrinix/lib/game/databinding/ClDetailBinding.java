/*
 * Gives typed access to four views of that layout: an article TextView, an OptionsView and two
 * GameAnalysis widgets, each stored once by the constructor. It declares no bindable variables and
 * no setters.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_fragment_cl_detail layout.
 */
public abstract class ClDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView articleText;

    @NonNull
    public final com.welrinix.lib.game.widget.OptionsView clozeList;

    @NonNull
    public final com.welrinix.lib.game.widget.GameAnalysis videoParse;

    /**
     * videoParse and audioParse share the GameAnalysis type, so swapping the last two constructor
     * arguments compiles but exchanges the two fields.
     */
    @NonNull
    public final com.welrinix.lib.game.widget.GameAnalysis audioParse;

    protected ClDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView articleText, com.welrinix.lib.game.widget.OptionsView clozeList, com.welrinix.lib.game.widget.GameAnalysis videoParse, com.welrinix.lib.game.widget.GameAnalysis audioParse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleText = articleText;
        this.clozeList = clozeList;
        this.videoParse = videoParse;
        this.audioParse = audioParse;
    }
}
