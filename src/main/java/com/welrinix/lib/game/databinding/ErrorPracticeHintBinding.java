/*
 * Holds the three text views of the error-practice hint layout: a hint line and two buttons. A
 * generated subclass finds these views in the inflated root and passes them to the protected
 * constructor, which stores each one once.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_fragment_wordbook_error_practice_hint layout.
 */
public abstract class ErrorPracticeHintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView hintText;

    @NonNull
    public final android.widget.TextView cancelButton;

    @NonNull
    public final android.widget.TextView confirmButton;

    /**
     * The views arrive already located, so this class never inflates or searches. It also declares
     * no bindable variables, so nothing here is ever rebound.
     */
    protected ErrorPracticeHintBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView hintText, android.widget.TextView cancelButton, android.widget.TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
