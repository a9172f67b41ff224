/*
 * Binds a flashcard study screen: a root frame holding a split view with two included word-item
 * layouts, a floating action button and a voice button. Setting the word model or the view model
 * sets a bit in a shared dirty-flag mask and requests a rebind. executeBindings later takes and
 * clears that mask, passes the word model and view model to both included bindings, and attaches
 * the click listeners after a full invalidation. Clicks come back through ClickHandler ids 1 and 2
 * to onClick, which calls the view model's submit or playAudio. The nested bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;
import com.welrinix.lib.game.widget.SplitView;

public class FlashcardStudyBinding extends FlashcardStudyBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Sized for the eight binding slots; setIncludes at index 1 records that the split view in
        // slot 1 holds two included layouts, which land in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"game_item_flashcard_word_study_one", "game_item_flashcard_word_study_two"},
                new int[]{4, 5},
                new int[]{R.layout.game_item_flashcard_word_study_one, R.layout.game_item_flashcard_word_study_two});
    }

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions; their slots 6 and 7 are handed to the
        // base constructor as the dragger container and the dragger image.
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.dragger_container, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.dragger, 7);
    }

    // views
    @NonNull
    private final FrameLayout mRootView;
    @Nullable
    private final FlashcardStudyWordItemOneBinding mWordItemOneBinding;
    @NonNull
    private final SplitView mSplitView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickListenerTwo;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListenerOne;

    public FlashcardStudyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an 8-slot array indexed as in sIncludes and
        // sViewsWithIds, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FlashcardStudyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (FlashcardWordItemTwoBinding) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (com.welrinix.lib.game.widget.VoiceButton) bindings[3]
        );
        // Clearing the tag removes the marker that mapping used to locate this view, so it no
        // longer carries a binding tag once wired.
        this.fabButton.setTag(null);
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mSplitView = (SplitView) bindings[1];
        this.mSplitView.setTag(null);
        this.mWordItemOneBinding = (FlashcardStudyWordItemOneBinding) bindings[4];
        // Registers the included binding as a child of this one, so it is managed alongside this
        // binding rather than on its own.
        setContainedBinding(this.mWordItemOneBinding);
        this.voiceButton.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListenerTwo = new ClickHandler(this, 2);
        mOnClickListenerOne = new ClickHandler(this, 1);
        // Runs last so that the first executeBindings pushes both variables and wires the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit, and it is part of both masks tested in executeBindings
            // (0x9 and 0xa), so a full invalidation also re-sends both variables: 0x8 & 0x9 = 0x8,
            // which is non-zero.
            mDirtyFlags = 0x8L;
        }
        mWordItemOneBinding.invalidateAll();
        wordItemTwoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either included binding still has unapplied changes.
        if (mWordItemOneBinding.hasPendingBindings()) {
            return true;
        }
        if (wordItemTwoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id it does not handle, so the caller can tell the variable was not
        // taken.
        if (BR.wordModel == variableId) {
            setWordModel((FCWordModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FlashcardStudyWordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWordModel(@Nullable FCWordModel WordModel) {
        // Observes the model in local slot 0, so its change events come back through onFieldChange
        // case 0.
        updateRegistration(0, WordModel);
        this.mWordModel = WordModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wordModel);
        super.requestRebind();
    }

    public void setViewModel(@Nullable FlashcardStudyWordViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mWordItemOneBinding.setLifecycleOwner(lifecycleOwner);
        wordItemTwoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all change marks a dirty bit and returns true; a change of any single field
        // id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onWordModelChanged((FCWordModel) object, fieldId);
            case 1:
                return onViewModelChanged((FlashcardStudyWordViewModel) object, fieldId);
            case 2:
                return onWordItemTwoChanged((FlashcardWordItemTwoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onWordModelChanged(FCWordModel WordModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(FlashcardStudyWordViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onWordItemTwoChanged(FlashcardWordItemTwoBinding WordItemTwo, int fieldId) {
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
        // The mask is copied and reset under the lock, so flags set while binding runs are kept
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.bean.game.FCWordModel wordModel = mWordModel;
        com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel viewModel = mViewModel;

        // 0x9 combines the word-model bit 0x1 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.wordItemTwoBinding.setFcWord(wordModel);
            this.mWordItemOneBinding.setWordModel(wordModel);
        }
        // 0xa combines the view-model bit 0x2 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.wordItemTwoBinding.setViewModel(viewModel);
            this.mWordItemOneBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.fabButton.setOnClickListener(mOnClickListenerOne);
            this.voiceButton.setOnClickListener(mOnClickListenerTwo);
        }
        // The children run after their variables were set above, so they bind against the current
        // values.
        executeBindingsOn(mWordItemOneBinding);
        executeBindingsOn(wordItemTwoBinding);
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel viewModel = mViewModel;


        // When no view model is set, both clicks do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.playAudio();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
