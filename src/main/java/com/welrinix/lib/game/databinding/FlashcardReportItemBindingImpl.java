/*
 * Binds one word row of the flashcard report. The constructor maps a root LinearLayout and two
 * TextViews from a three-slot array, clears their tags and invalidates everything. setItem and
 * setViewModel store their value, raise a dirty bit, notify observers and request a rebind.
 * executeBindings copies the item's word and explanation into the texts. The view model is kept
 * and exposed, but it feeds no view.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

/**
 * Binds the game_item_fc_word_report layout. Its views are found by tag; the row's item (a BaseGameModel) gives their texts.
 */
public class FlashcardReportItemBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is located by its binding tag and none by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.TextView wordText;

    @NonNull
    public final android.widget.TextView explainText;

    /**
     * Declared as Object but cast to BaseGameModel in executeBindings, so only a BaseGameModel or
     * null may be set; any other type fails with ClassCastException when the row binds.
     */
    @Bindable
    protected java.lang.Object mItem;

    @Bindable
    protected com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel mViewModel;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks the item, 0x2 the view model and 0x4 the invalidate-all state set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FlashcardReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root, 1 the word text and 2 the explanation text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FlashcardReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.wordText = (android.widget.TextView) bindings[1];
        this.explainText = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordText.setTag(null);
        this.explainText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and schedules the first pass, which then writes the two texts from
        // whatever item is present at that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((java.lang.Object) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each call sets 0x1 and requests a rebind. Several calls before the next frame are merged
     * into one executeBindings, which uses the last item stored.
     */
    public void setItem(@Nullable java.lang.Object item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    /**
     * Sets only bit 0x2, which lies outside the 0x5 mask in executeBindings, so a new view model
     * alone never rewrites the texts.
     */
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one synchronized step, so bits set by a setter while
        // the views are being written stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row's model: its word and its explanation, on the first pass and on every new item.
        com.welrinix.lib.game.bean.base.BaseGameModel item = (com.welrinix.lib.game.bean.base.BaseGameModel) mItem;
        // Worked case: right after construction the flags are 0x4, and 0x4 & 0x5 is 4, so the
        // texts are written; with no item they become null. A later setItem gives 0x1, which
        // passes again.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, item == null ? null : item.word);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainText, item == null ? null : item.explain);
        }
    }
}
