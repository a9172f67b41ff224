/*
 * Holds the views of a flashcard writing screen: explanation, input and reveal texts, a word text,
 * image and star icons, a VoiceButton, a ScrollView and an included keyboard layout. Its bindable
 * variables are a FlashcardWriteViewModel and an FCWordModel. The constructor stores the views and
 * links the keyboard's own binding to this one, and a subclass implements the setters.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.ui.game.play.card.write.FlashcardWriteViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that FlashcardWriteBinding2 binds (game_fragment_flashcard_write).
 */
public abstract class FlashcardWriteBinding extends ViewDataBinding {
    @NonNull
    public final TextView explain;

    @NonNull
    public final TextView input;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView star;

    /**
     * This is the binding of an included keyboard layout rather than a view. Its views are reached
     * through it.
     */
    @NonNull
    public final GameKeyboardWithHideBinding panel;

    @NonNull
    public final TextView word;

    @NonNull
    public final VoiceButton voice;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView reveal;

    @Bindable
    protected FlashcardWriteViewModel mViewModel;

    @Bindable
    protected FCWordModel mWord;

    protected FlashcardWriteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView explain, TextView input, ImageView image, ImageView star, GameKeyboardWithHideBinding panel, TextView word, VoiceButton voice, ScrollView scrollView, TextView reveal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explain = explain;
        this.input = input;
        this.image = image;
        this.star = star;
        this.panel = panel;
        this.word = word;
        this.voice = voice;
        this.scrollView = scrollView;
        this.reveal = reveal;
        // Registers the keyboard binding as contained in this one, so its rebind requests are
        // passed up to this binding. It must run after panel is assigned, since it reads that
        // field.
        setContainedBinding(this.panel);
    }

    public abstract void setViewModel(@Nullable FlashcardWriteViewModel viewModel);

    @Nullable
    public FlashcardWriteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract. getWord returns mWord as stored, or null if it was never set.
     */
    public abstract void setWord(@Nullable FCWordModel word);

    @Nullable
    public FCWordModel getWord() {
        return mWord;
    }
}
