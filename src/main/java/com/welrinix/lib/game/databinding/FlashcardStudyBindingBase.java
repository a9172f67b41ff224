/*
 * Exposes the views of the flashcard word-study screen: an ImageView with its LinearLayout, a
 * floating action button, a VoiceButton and an included FlashcardWordItemTwoBinding. It also
 * declares an FCWordModel and a FlashcardStudyWordViewModel as bindable values.
 * FlashcardStudyBinding implements the two setters, and the getters return the stored references.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that FlashcardStudyBinding binds (game_fragment_flashcard_word_study2).
 */
public abstract class FlashcardStudyBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView dragger;

    @NonNull
    public final LinearLayout draggerContainer;

    /**
     * A whole child binding for an included layout rather than a single view; that layout's own
     * views are reached through this object.
     */
    @NonNull
    public final FlashcardWordItemTwoBinding wordItemTwoBinding;

    @NonNull
    public final FloatingActionButton fabButton;

    @NonNull
    public final VoiceButton voiceButton;

    @Bindable
    protected FCWordModel mWordModel;

    @Bindable
    protected FlashcardStudyWordViewModel mViewModel;

    protected FlashcardStudyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView dragger, LinearLayout draggerContainer, FlashcardWordItemTwoBinding wordItemTwoBinding, FloatingActionButton fabButton, VoiceButton voiceButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragger = dragger;
        this.draggerContainer = draggerContainer;
        this.wordItemTwoBinding = wordItemTwoBinding;
        this.fabButton = fabButton;
        this.voiceButton = voiceButton;
        // Registers the included binding as contained in this one, so a rebind it requests is
        // routed through this binding. Without this call, the child would schedule its own passes
        // independently.
        setContainedBinding(this.wordItemTwoBinding);
    }

    public abstract void setWordModel(@Nullable FCWordModel wordModel);

    @Nullable
    public FCWordModel getWordModel() {
        return mWordModel;
    }

    public abstract void setViewModel(@Nullable FlashcardStudyWordViewModel viewModel);

    @Nullable
    public FlashcardStudyWordViewModel getViewModel() {
        return mViewModel;
    }
}
