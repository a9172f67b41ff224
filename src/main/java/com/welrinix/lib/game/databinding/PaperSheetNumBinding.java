/*
 * Keeps a typed reference to the single number TextView of the paper sheet number item, which a
 * subclass passes in once through the protected constructor.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_item_paper_sheet_num layout.
 */
public abstract class PaperSheetNumBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView numberText;

    protected PaperSheetNumBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberText = numberText;
    }
}
