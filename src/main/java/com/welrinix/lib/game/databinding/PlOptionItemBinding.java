/*
 * Binds one preview option row: a sentence, an explanation, an image and an audio icon inside a
 * LinearLayout root. The option (local id 0), the view model (id 2) and the view model's
 * audioState field (id 1) are observed, and they mark bits 0x1, 0x4 and 0x2; invalidateAll marks
 * 0x10. executeBindings rebuilds the texts and image only for option or full changes (0x11), and
 * recomputes the highlight colours and icon on any change (0x17). A tap on the row plays the
 * option's audio through the view model, and a tap on the image opens it in PictureDetailActivity
 * with the tapped view for the transition.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;

public class PlOptionItemBinding extends PlOptionBindingBase implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PlOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the audio icon, 2 the sentence text, 3 the image and 4 the
        // explanation text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local ids (0 option, 1 audioState, 2 view model),
        // matching onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[4]
                , (com.welrinix.lib.core.widget.RatioImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.explainText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.audioIcon.setTag(null);
        this.sentenceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 2);
        mCallback1 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes both the 0x17 and the 0x11 masks and is the only bit that attaches the
            // click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setOption((com.welrinix.lib.game.bean.PlOptionBean) variable);
        } else if (BR.index == variableId) {
            // The index variable is accepted here but goes through setPosition, which keeps
            // nothing.
            setPosition((java.lang.Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable com.welrinix.lib.game.bean.PlOptionBean Option) {
        // The option is observed as field 0, so a BR._all notification from it re-runs the text
        // and colour branches.
        updateRegistration(0, Option);
        this.mOption = Option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Stores nothing, sets no bit and requests no rebind, so the index never changes what is
     * shown.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel ViewModel) {
        // Registered as field 2; the audioState field inside it is registered separately as field
        // 1 during executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOption((com.welrinix.lib.game.bean.PlOptionBean) object, fieldId);
            case 1:
                // Field 1 is the audioState ObservableField; its change sets 0x2, which refreshes
                // only the highlight colours and icon.
                return onChangeViewModelCurrentAudio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModel((com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOption(com.welrinix.lib.game.bean.PlOptionBean Option, int fieldId) {
        // Only BR._all counts; a change to a single property of the option returns false and is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentAudio(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives mid-pass schedules a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String OptionImageUrl = null;
        java.lang.String OptionExplain = null;
        java.lang.String OptionSentence = null;
        boolean TextUtilsIsEmptyOptionExplain = false;
        boolean TextUtilsIsEmptyOptionSentence = false;
        java.lang.String OptionAudio = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentAudio = null;
        boolean TextUtilsEqualsOptionAudioViewModelCurrentAudio = false;
        int sentenceTextColor = 0;
        int explainTextColor = 0;
        android.graphics.drawable.Drawable audioIconDrawable = null;
        java.lang.String explainString = null;
        java.lang.String sentenceString = null;
        com.welrinix.lib.game.bean.PlOptionBean Option = mOption;
        com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null option all three strings stay null, so isEmpty is true and both
                // texts fall back to their placeholders.
                if (Option != null) {
                    // read Option.imageUrl
                    OptionImageUrl = Option.imageUrl;
                    // read Option.explain
                    OptionExplain = Option.explain;
                    // read Option.sentence
                    OptionSentence = Option.sentence;
                }
                // read android.text.TextUtils.isEmpty(Option.explain)
                TextUtilsIsEmptyOptionExplain = TextUtils.isEmpty(OptionExplain);
                // read android.text.TextUtils.isEmpty(Option.sentence)
                TextUtilsIsEmptyOptionSentence = TextUtils.isEmpty(OptionSentence);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (TextUtilsIsEmptyOptionExplain) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (TextUtilsIsEmptyOptionSentence) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }

            // The audio is read on every pass that reaches here, because the highlight depends on
            // both the option and the playing audio.
            if (Option != null) {
                // read Option.audio
                OptionAudio = Option.audio;
            }
            if (ViewModel != null) {
                // read ViewModel.audioState
                ViewModelCurrentAudio = ViewModel.audioState;
            }
            // Re-registered each pass so the listener follows the audioState of the current view
            // model; null removes it.
            updateRegistration(1, ViewModelCurrentAudio);
            // the option is highlighted while its audio is the one being played
            TextUtilsEqualsOptionAudioViewModelCurrentAudio = TextUtils.equals(OptionAudio, ViewModelCurrentAudio != null ? ViewModelCurrentAudio.get() : null);
            if ((dirtyFlags & 0x17L) != 0) {
                if (TextUtilsEqualsOptionAudioViewModelCurrentAudio) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
            // read @color/colorAccent : @color/primary_text_color
            sentenceTextColor = ViewDataBinding.getColorFromResource(sentenceText, TextUtilsEqualsOptionAudioViewModelCurrentAudio ? R.color.colorAccent : R.color.primary_text_color);
            // read @color/colorAccent : @color/secondary_text_color
            explainTextColor = TextUtilsEqualsOptionAudioViewModelCurrentAudio ? ViewDataBinding.getColorFromResource(explainText, R.color.colorAccent) : ViewDataBinding.getColorFromResource(explainText, R.color.secondary_text_color);
            // read @drawable/game_horn_green_3 : @drawable/game_horn_grey
            audioIconDrawable = ViewDataBinding.getDrawableFromResource(audioIcon, TextUtilsEqualsOptionAudioViewModelCurrentAudio ? R.drawable.game_horn_green_3 : R.drawable.game_horn_grey);
        }

        // Example: an empty explanation gives the fixed prefix followed by the placeholder, and a
        // sentence "abc" gives its prefix followed by "abc".
        if ((dirtyFlags & 0x11L) != 0) {
            // read "解释:" + (TextUtils.isEmpty(Option.explain) ? "无" : Option.explain)
            explainString = "解释:" + (TextUtilsIsEmptyOptionExplain ? "无" : OptionExplain);
            // read "句子:" + (TextUtils.isEmpty(Option.sentence) ? "无" : Option.sentence)
            sentenceString = "句子:" + (TextUtilsIsEmptyOptionSentence ? "无" : OptionSentence);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.explainText, explainString);
            // The URL is passed through unchanged, null included, each time the option or a full
            // rebind is pending.
            BindingAdapters.loadImage(this.imageView, OptionImageUrl, 0, 0);
            TextViewBindingAdapter.setText(this.sentenceText, sentenceString);
        }
        // Runs on any pending bit, so starting or stopping playback recolours the row without
        // rebuilding its texts.
        if ((dirtyFlags & 0x17L) != 0) {
            this.explainText.setTextColor(explainTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.audioIcon, audioIconDrawable);
            this.sentenceText.setTextColor(sentenceTextColor);
        }
        // Listeners are attached only on a full rebind; later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        switch (sourceId) {
            case 1: {
                com.welrinix.lib.game.bean.PlOptionBean Option = mOption;
                com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel ViewModel = mViewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;

                // The row click needs both a view model and an option; the option's audio is
                // passed as is, even when null.
                androidxDatabindingViewDataBindingSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(ViewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {
                    boolean androidxDatabindingViewDataBindingSafeUnboxOption = false;

                    androidxDatabindingViewDataBindingSafeUnboxOption = androidx.databinding.ViewDataBinding.safeUnbox(Option != null);
                    if (androidxDatabindingViewDataBindingSafeUnboxOption) {

                        ViewModel.playAudio(Option.audio);
                    }
                }
                break;
            }
            case 2: {
                com.welrinix.lib.game.bean.PlOptionBean Option = mOption;
                boolean androidxDatabindingViewDataBindingSafeUnboxOption = false;
                java.lang.String OptionImageUrl = null;
                // The image click needs the clicked view, because it supplies the context and the
                // view for the transition.
                if (callbackArg_0 != null) {
                    androidxDatabindingViewDataBindingSafeUnboxOption = androidx.databinding.ViewDataBinding.safeUnbox(Option != null);
                    if (androidxDatabindingViewDataBindingSafeUnboxOption) {
                        OptionImageUrl = Option.imageUrl;

                        com.welrinix.lib.core.utils.PictureDetailActivity.startWithTransition(callbackArg_0.getContext(), OptionImageUrl, callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
