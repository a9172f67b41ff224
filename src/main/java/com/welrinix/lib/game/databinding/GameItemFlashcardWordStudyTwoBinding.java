/*
 * Holds the views of one flashcard word item (a root LinearLayout, two text views and a
 * RecyclerView) and two variables, a word model and a study view model. The constructor maps the
 * inflated tree into a four-slot array, hands slots 1 to 3 to the parent class, then flags a full
 * refresh. Each setter stores its value, sets its own dirty bit under the lock, notifies observers
 * and schedules a rebind; executeBindings later takes and clears those bits. No view is written
 * from the variables in this class.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

/**
 * Binds the game_item_flashcard_word_study_two layout. Its views are found by id, by tag; the layout has no binding expressions.
 */
public class GameItemFlashcardWordStudyTwoBinding extends FlashcardWordItemTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.rv is the only view located by id and takes slot 3. Slots 1 and 2 are filled from
        // their binding tags instead, and slot 0 is the root.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.rv, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks fcWord, 0x2 viewModel and 0x4 a full refresh. The value starts at -1 (every
     * bit set) until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public GameItemFlashcardWordStudyTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, one more than the highest index used (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GameItemFlashcardWordStudyTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the two text views,
        // so those views can hold ordinary tags later.
        this.mboundView0.setTag(null);
        this.wordText.setTag(null);
        this.explainText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending variable bits are replaced by the single
            // full-refresh bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids come from BR. An id this layout doesn't declare returns false and leaves both fields
        // untouched. A value of the wrong type throws ClassCastException at the cast.
        if (BR.fcWord == variableId) {
            setFcWord((com.welrinix.lib.game.bean.game.FCWordModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFcWord(@Nullable com.welrinix.lib.game.bean.game.FCWordModel fcWord) {
        this.mFcWord = fcWord;
        synchronized(this) {
            // Example: after a rebind clears the flags, setFcWord and then setViewModel leave 0x1
            // | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fcWord);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and zeroes them in one locked step, so hasPendingBindings reports
            // false from here on. A setter on another thread lands its bit either before the copy
            // or after the reset, so no bit is lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
