/*
 * Binds one flashcard study screen for a word: an FCWordModel fills the word, explanation, image,
 * star state, expert hint and an included example-card layout, and a view model receives star and
 * expert clicks. Setters and property notifications set bits in mDirtyFlags. executeBindings takes
 * those bits and updates only the views whose inputs changed, then pushes the word, the first
 * example sentence and the view model into the included binding and runs that binding's pending
 * work. Two click listeners carry source ids 1 and 2 and are dispatched in onClick.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.ExampleSentenceBean;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;

import java.util.List;

public class FlashcardStudyWordBinding2 extends FlashcardStudyWordItemOneBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 4 (the FrameLayout) hosts one included layout, whose binding lands at index 8 of
        // the 13-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4,
                new String[]{"game_include_flash_card_study"},
                new int[]{8},
                new int[]{R.layout.game_include_flash_card_study});
        sViewsWithIds = new SparseIntArray();
        // These ids give indices 9 to 12 to views that are looked up by id but have no bound
        // expressions.
        sViewsWithIds.put(R.id.example_area, 9);
        sViewsWithIds.put(R.id.ll_single_side, 10);
        sViewsWithIds.put(R.id.text_area, 11);
        sViewsWithIds.put(R.id.bottom_area, 12);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final ImageView stateIcon;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    /**
     * Dirty bits: 0x1 viewModel, 0x2 wordModel, 0x4 showChinese, 0x8 star, 0x10 expert, 0x20
     * showExpert, 0x40 full refresh. Bits 0x80 and up are set inside executeBindings to record the
     * branches taken.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.welrinix.lib.game.databinding.FlashcardWordBindingBase mbinding;

    public FlashcardStudyWordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FlashcardStudyWordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.tvExpert.setTag(null);
        this.ivImage.setTag(null);
        this.ivStar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mbinding = (com.welrinix.lib.game.databinding.FlashcardWordBindingBase) bindings[8];
        // Registering the included binding makes it part of this binding's lifecycle and
        // pending-work checks.
        setContainedBinding(this.mbinding);
        this.stateIcon = (ImageView) bindings[6];
        this.stateIcon.setTag(null);
        this.tvExplain.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 passed here are the sourceId values that onClick switches on: 1 for the
        // star, 2 for the expert hint.
        mCallback113 = new ClickHandler(this, 2);
        mCallback112 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This resets to only 0x40, which every mask in executeBindings includes, and also
            // invalidates the included binding so both refresh together.
            mDirtyFlags = 0x40L;
        }
        mbinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included binding counts as pending for this binding too.
        if (mbinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel) variable);
        } else if (BR.wordModel == variableId) {
            setWordModel((com.welrinix.lib.game.bean.game.FCWordModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle as this one.
        this.mbinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel) object, fieldId);
            case 1:
                return onChangeWordModel((com.welrinix.lib.game.bean.game.FCWordModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel ViewModel, int fieldId) {
        // Changes to the view model matter only as a whole object; the view model is only handed
        // on to the included binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWordModel(com.welrinix.lib.game.bean.game.FCWordModel WordModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.showChinese) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.star) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.expert) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.showExpert) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock; later setter calls set fresh bits
            // and request another pass.
            mDirtyFlags = 0;
        }
        FlashcardStudyWordViewModel viewModel = mViewModel;
        FCWordModel wordModel = mWordModel;
        String wordModelExplain = null;
        List<ExampleSentenceBean> wordModelExampleSentence = null;
        String wordModelWord = null;
        String wordModelImageUrl = null;
        String translationIdText = null;
        String expertHintText = null;
        int imageVisibility = 0;
        int stateIconVisibility = 0;
        int expertHintVisibility = 0;
        int explainVisibility = 0;
        boolean hasExampleSentence = false;
        boolean wordModelStar = false;

        // 0x7e covers every word-model bit and the full refresh; a change to the view model alone
        // skips all of these calculations.
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x42 means a new word model or a full refresh; only then are the word's text, image
            // and example list read again.
            if ((dirtyFlags & 0x42L) != 0) {
                int translationId = 0;
                if (wordModel != null) {
                    wordModelExplain = wordModel.explain;
                    wordModelExampleSentence = wordModel.exampleSentence;
                    // With a null word model, translationId stays 0, so the content description
                    // becomes "0".
                    translationId = wordModel.translationId;
                    wordModelWord = wordModel.word;
                    wordModelImageUrl = wordModel.imageUrl;
                }
                int exampleSentenceSize = wordModelExampleSentence != null ? wordModelExampleSentence.size() : 0;
                translationIdText = String.valueOf(translationId);
                boolean wordModelImageUrlIsEmpty = TextUtils.isEmpty(wordModelImageUrl);
                if ((dirtyFlags & 0x42L) != 0) {
                    if (wordModelImageUrlIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Example: 3 sentences gives hasMoreExampleSentences and hasExampleSentence both
                // true; 1 sentence gives only hasExampleSentence; 0 gives neither.
                boolean hasMoreExampleSentences = exampleSentenceSize > 1;
                hasExampleSentence = exampleSentenceSize > 0;
                // An empty or null image URL hides the image with GONE, so it takes no space.
                imageVisibility = wordModelImageUrlIsEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x42L) != 0) {
                    if (hasMoreExampleSentences) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    if (hasExampleSentence) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The state icon is shown only when there is more than one example sentence.
                stateIconVisibility = hasMoreExampleSentences ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4aL) != 0 && wordModel != null) {
                wordModelStar = wordModel.isStar();
            }
            if ((dirtyFlags & 0x46L) != 0) {
                boolean wordModelShowChinese = false;
                if (wordModel != null) {
                    wordModelShowChinese = wordModel.isShowChinese();
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    if (wordModelShowChinese) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // INVISIBLE rather than GONE keeps the explanation's space when it is hidden, so
                // the layout does not shift when showChinese toggles.
                explainVisibility = wordModelShowChinese ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                boolean wordModelShowExpert = false;
                if (wordModel != null) {
                    wordModelShowExpert = wordModel.isShowExpert();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (wordModelShowExpert) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The expert hint uses GONE, so it takes no space when showExpert is false.
                expertHintVisibility = wordModelShowExpert ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                boolean wordModelExpert = false;
                if (wordModel != null) {
                    wordModelExpert = wordModel.isExpert();
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    if (wordModelExpert) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The hint text depends on the current expert state: already expert shows the
                // cancel string, otherwise the set string.
                expertHintText = this.tvExpert.getResources()
                        .getString(wordModelExpert ? R.string.cancel_expert_hint : R.string.set_expert_hint);
            }
        }
        ExampleSentenceBean firstExampleSentence = null;
        // Bit 0x40000 is set only when the list has at least one entry, so get(0) runs only on a
        // non-empty list.
        if ((dirtyFlags & 0x40000L) != 0 && wordModelExampleSentence != null) {
            firstExampleSentence = wordModelExampleSentence.get(0);
        }
        // The included card receives the first sentence, or null when the word has no sentences.
        ExampleSentenceBean exampleSentence = (dirtyFlags & 0x42L) != 0 && hasExampleSentence ? firstExampleSentence : null;
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full refresh, since the callback objects never
            // change after construction.
            this.tvExpert.setOnClickListener(mCallback113);
            this.ivStar.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpert, expertHintText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.tvExpert.setVisibility(expertHintVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.ivImage.setVisibility(imageVisibility);
            // The URL is passed through even when empty; the visibility set above already hides
            // the view in that case.
            com.welrinix.lib.game.adapter.BindingAdapters.loadImage(this.ivImage, wordModelImageUrl, 0, 0);
            this.mbinding.setWordModel(wordModel);
            this.mbinding.setExample(exampleSentence);
            this.stateIcon.setVisibility(stateIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplain, wordModelExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, wordModelWord);
            if (getBuildSdkInt() >= 4) {
                // The translation id becomes the explanation's content description, behind an
                // API-level check.
                this.tvExplain.setContentDescription(translationIdText);
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            com.welrinix.lib.game.adapter.BindingAdapters.setSelectedState((View) this.ivStar, wordModelStar);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Bit 0x41 means the view model changed or a full refresh; the included binding uses
            // it.
            this.mbinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.tvExplain.setVisibility(explainVisibility);
        }
        // This runs after all variables have been pushed, so the included layout binds the values
        // set in this pass.
        executeBindingsOn(mbinding);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch reads the current view model and does nothing while it is null, so a click
        // before setViewModel is ignored.
        switch (sourceId) {
            case 1: {
                com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleStar();
                }
                break;
            }
            case 2: {
                com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleExpert();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel ViewModel) {
        // Observing the new view model in slot 0 removes the listener on any previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setWordModel(@Nullable com.welrinix.lib.game.bean.game.FCWordModel WordModel) {
        // Slot 1 observes the word model, so its property notifications reach onChangeWordModel
        // and set the finer bits 0x4 to 0x20.
        updateRegistration(1, WordModel);
        this.mWordModel = WordModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wordModel);
        super.requestRebind();
    }
}
