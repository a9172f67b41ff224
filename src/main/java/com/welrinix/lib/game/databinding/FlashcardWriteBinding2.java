/*
 * Binds a flashcard writing screen. A word model and a view model feed the text, image, star and
 * input views, and an included keyboard panel shares the same view model. Setters and observable
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits and updates only the views whose masks match them. Bit 0x1 is the view
 * model, 0x2 the word, 0x4 the keyboard, 0x8/0x10/0x20 the word's mine, star and showStar
 * properties, and 0x40 a full refresh.
 */
package com.welrinix.lib.game.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.card.write.FlashcardWriteViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

import java.util.ArrayList;

public class FlashcardWriteBinding2 extends FlashcardWriteBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; the include registered on it puts the keyboard layout's
        // own binding at slot 7, which the constructor passes on as panel.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"game_keyboard_with_hide"},
            new int[] {7},
            new int[] {R.layout.game_keyboard_with_hide});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions are still located by mapBindings, here at
        // slots 8 and 9, so the superclass can expose them as fields.
        sViewsWithIds.put(GameViewIds.scrollContainer, 8);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.reveal, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mPlayCallback;
    @Nullable
    private final View.OnClickListener mSpeakCallback;

    // list of changed values
    private long mDirtyFlags = -1;


    public FlashcardWriteBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover indexes 0 to 9, and sIncludes was created with the same size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FlashcardWriteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots: 0 for the view model, 1 for the word and 2 for
        // the keyboard, matching the cases in onFieldChange. The casts follow the slot numbers
        // that mapBindings filled, so slot 7 is the included keyboard binding.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (GameKeyboardWithHideBinding) bindings[7]
            , (TextView) bindings[4]
            , (VoiceButton) bindings[6]
            , (ScrollView) bindings[8]
            , (TextView) bindings[9]
            );
        // Tags are cleared only on views that receive bindings; the id-only scroll container and
        // reveal views are left alone.
        this.explain.setTag(null);
        this.word.setTag(null);
        this.image.setTag(null);
        this.star.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.input.setTag(null);
        this.voice.setTag(null);
        setRootTag(root);
        // listeners
        mPlayCallback = new ClickHandler(this, 1);
        // Each ClickHandler carries the source id that onClick switches on: 1 for the star view
        // and 2 for the voice view, as attached in executeBindings.
        mSpeakCallback = new ClickHandler(this, 2);
        // Replaces the all-bits starting value of mDirtyFlags with 0x40 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so this one bit refreshes
                // every view and reattaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        // The included keyboard keeps its own dirty state, so it has to be invalidated separately.
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included keyboard counts as pending for this binding too.
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any variable id this layout does not use, so the caller can tell
            // the value was ignored.
            if (BR.writeViewModel == variableId) {
                setViewModel((FlashcardWriteViewModel) variable);
            }
            else if (BR.word == variableId) {
                setWord((FCWordModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlashcardWriteViewModel ViewModel) {
        // Registering in slot 0 routes the view model's change notifications to onFieldChange case
        // 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.writeViewModel);
        super.requestRebind();
    }
    public void setWord(@Nullable FCWordModel Word) {
        // Slot 1 makes the word's own property changes (mine, star, showStar) arrive through
        // onChangeWord.
        updateRegistration(1, Word);
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.word);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included keyboard binding is given the same lifecycle owner as this one.
        panel.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; returning true means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FlashcardWriteViewModel) object, fieldId);
            case 1 :
                return onChangeWord((FCWordModel) object, fieldId);
            case 2 :
                return onChangeKeyboard((GameKeyboardWithHideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FlashcardWriteViewModel ViewModel, int fieldId) {
        // Only a whole-object change of the view model is tracked; none of its individual
        // properties has a bit here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWord(FCWordModel Word, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mine) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.star) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showStar) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyboard(GameKeyboardWithHideBinding Keyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are updating
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlashcardWriteViewModel viewModel = mViewModel;
        FCWordModel word = mWord;
        SpannableStringBuilder viewModelMineText = null;
        int starVisibility;
        String wordExplain;
        String wordWord;
        String wordImageUrl;
        String wordTranslationIdString;
        boolean wordIsStar;
        int imageVisibility;

        // 0x7b covers every input except the keyboard bit 0x4, so a keyboard-only change skips
        // straight to executeBindingsOn(panel).
        if ((dirtyFlags & 0x7bL) != 0) {
            // Star visibility depends on the word object, its showStar property or a full refresh
            // (0x2|0x20|0x40).
            long showStarFlags = dirtyFlags & 0x62L;
            if (showStarFlags != 0) {
                boolean wordIsShowStar;
                if (word != null) {
                    wordIsShowStar = word.isShowStar();
                } else {
                    wordIsShowStar = false;
                }
                if (showStarFlags != 0) {
                    dirtyFlags |= wordIsShowStar ? 0x400L : 0x200L;
                }
                // A null word counts as showStar false, so the star becomes GONE.
                starVisibility = wordIsShowStar ? View.VISIBLE : View.GONE;
            } else {
                starVisibility = 0;
            }
            // With mask 0x42, the word's plain fields are read again only when the word object
            // changes or on a full refresh, because they have no bits of their own.
            long wordFlags = dirtyFlags & 0x42L;
            if (wordFlags != 0) {
                int wordTranslationId;
                if (word != null) {
                    wordExplain = word.explain;
                    wordTranslationId = word.translationId;
                    wordWord = word.word;
                    wordImageUrl = word.imageUrl;
                } else {
                    wordImageUrl = null;
                    wordExplain = null;
                    wordWord = null;
                    wordTranslationId = 0;
                }
                // With no word, String.valueOf turns the id 0 into "0", which still becomes the
                // explain view's content description.
                wordTranslationIdString = String.valueOf(wordTranslationId);
                // TextUtils.isEmpty treats null and "" alike, so an imageUrl of "" hides the image
                // just as a missing word does.
                boolean wordImageUrlEmpty = TextUtils.isEmpty(wordImageUrl);
                if (wordFlags != 0) {
                    dirtyFlags |= wordImageUrlEmpty ? 0x100L : 0x80L;
                }
                // the image is hidden when the word has no picture
                imageVisibility = wordImageUrlEmpty ? View.GONE : View.VISIBLE;
            } else {
                wordImageUrl = null;
                wordExplain = null;
                wordTranslationIdString = null;
                wordWord = null;
                imageVisibility = 0;
            }
            // isStar is read only when the word, its star property or a full refresh is dirty
            // (0x52); otherwise, or with no word, the value is false.
            wordIsStar = (dirtyFlags & 0x52L) != 0 && word != null ? word.isStar() : false;
            // The input text depends on both the view model and the word's mine list (0x4b). With
            // no view model it stays null, and with no word buildResultText receives null.
            if ((dirtyFlags & 0x4bL) != 0) {
                ArrayList wordMine = word != null ? word.getMine() : null;
                if (viewModel != null) {
                    viewModelMineText = viewModel.buildResultText(wordMine);
                }
            }
        } else {
            viewModelMineText = null;
            wordImageUrl = null;
            wordExplain = null;
            wordTranslationIdString = null;
            wordWord = null;
            starVisibility = 0;
            wordIsStar = false;
            imageVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.explain, wordExplain);
            TextViewBindingAdapter.setText(this.word, wordWord);
            this.image.setVisibility(imageVisibility);
            // loadImage is called with null when there is no URL; the image view was already set
            // to GONE in that case.
            BindingAdapters.loadImage(this.image, wordImageUrl, 0, 0);
            if (getBuildSdkInt() >= 4) {
                this.explain.setContentDescription(wordTranslationIdString);
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            BindingAdapters.setSelectedState((View) this.star, wordIsStar);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.star.setVisibility(starVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are set only on a full refresh because the ClickHandler objects never
            // change; they read mViewModel when clicked.
            this.star.setOnClickListener(mPlayCallback);
            this.voice.setOnClickListener(mSpeakCallback);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The keyboard shares this view model and receives it on a view model change or a full
            // refresh (0x41).
            this.panel.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.input, viewModelMineText);
        }
        // Runs the keyboard binding's pending work in the same pass, after this layout's own
        // views.
        executeBindingsOn(panel);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call see the
        // same object; with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                FlashcardWriteViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.toggleStar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FlashcardWriteViewModel viewModel1 = mViewModel;

                if (viewModel1 != null) {
                    viewModel1.playAudio();
                }
                break;
            }
        }
    }

}
