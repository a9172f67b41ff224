/*
 * Holds the RecyclerView and the commit TextView of a paper-sheet fragment layout. It has no
 * bindable variables and only stores the two views it is given.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_fragment_paper_sheet layout.
 */
public abstract class FragmentPaperSheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView commitButton;

    /**
     * A subclass passes the list first and the commit button second. _localFieldCount goes to
     * ViewDataBinding.
     */
    protected FragmentPaperSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView commitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.commitButton = commitButton;
    }
}
