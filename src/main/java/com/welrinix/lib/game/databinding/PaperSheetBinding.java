/*
 * Keeps typed references to the paper sheet item's title, count and number-list views, handed in
 * once by a subclass through the protected constructor.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_item_paper_sheet layout.
 */
public abstract class PaperSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView numberList;

    /**
     * titleText and countText share the TextView type, so swapped arguments still compile but mix
     * up the two views.
     */
    protected PaperSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView countText, androidx.recyclerview.widget.RecyclerView numberList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
        this.numberList = numberList;
    }
}
