/*
 * Keeps a wordbook test play screen in step with its view model. The content layout shows or hides
 * with an observable hint flag, and a progress bar and a remaining-count text follow the completed
 * and total counts. A time text follows the view model's spent time property. Four listener slots
 * route notices through onFieldChange into bits of mDirtyFlags, and executeBindings takes those
 * bits to decide what to re-read and which views to write. Each re-read of an observable also
 * re-registers it, so if the view model replaces an observable field, the next pass covering it
 * picks up the new one.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;

/**
 * Binds a WordbookTestPlayViewModel. The dirty bits are: 0x1 hintVisible, 0x2 completedCount, 0x4
 * the observable in local field 2 (viewModel.totalCount), 0x8 the view model, 0x10 its BR.spentTime
 * property, and 0x20 a full invalidate.
 */
public class WordbookTestPlayBinding extends com.welrinix.lib.game.databinding.WordbookTestPlayBindingBase  {

    /**
     * With no included layouts, only this object's flags decide hasPendingBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 are filled by view id instead of by tag, which with the five tagged views
        // makes 7 slots for mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rate_tv, 5);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.container, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public WordbookTestPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WordbookTestPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four listener slots are reserved: 0 for hintVisible, 1 for completedCount, 2 for
        // totalCount and 3 for the view model.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared once mapBindings has placed it in the bindings
        // array.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.remainingTv.setTag(null);
        this.contentLayout.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // Must run last so that the first pass, under 0x20, reads every value and registers every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask executeBindings checks, so overwriting the flags with
                // it loses no pending work.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding as it was.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.wordbook.test.WordbookTestPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welrinix.lib.game.ui.wordbook.test.WordbookTestPlayViewModel ViewModel) {
        // Slot 3 watches the view model itself. Slots 0 to 2 are filled only in executeBindings,
        // because 0x8 is part of each read mask there.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration, so each cast matches the object
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onViewModelChanged((com.welrinix.lib.game.ui.wordbook.test.WordbookTestPlayViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean or ObservableInt reports a new value as BR._all, so each observable
     * handler sets its bit only for that id.
     */
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean ViewModelHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCompletedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on slot 2 with viewModel.totalCount, so bit 0x4 refreshes the bar maximum and the
     * remaining text.
     */
    private boolean onIndexChanged(androidx.databinding.ObservableInt ViewModelTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR.spentTime sets only 0x10, which affects the time text alone.
     */
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.wordbook.test.WordbookTestPlayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.spentTime) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means notices that arrive mid-pass
            // queue a new pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelHintVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHintVisible = false;
        int viewModelGetSpentTime = 0;
        com.welrinix.lib.game.ui.wordbook.test.WordbookTestPlayViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetSpentTime1 = null;
        int viewModelTotalCount = 0;
        int viewModelCompletedCount = 0;
        int viewModelCompletedCount1 = 0;
        androidx.databinding.ObservableInt viewModelCompletedCount2 = null;
        java.lang.String viewModelTotalCountViewModelCompletedCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHintVisibleViewContentLayoutAndroidVisible8ViewContentLayoutAndroidVisibleGone = 0;
        androidx.databinding.ObservableInt viewModelTotalCount1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 covers a full invalidate, a new view model or a hintVisible change.
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.hintVisible
                        viewModelHintVisible = viewModel.hintVisible;
                    }
                    // Registers the current hintVisible observable in slot 0 in place of the
                    // earlier one. A null view model or field leaves the slot without a listener.
                    updateRegistration(0, viewModelHintVisible);


                    // With no observable the flag stays false, so the content layout is hidden.
                    if (viewModelHintVisible != null) {
                        // read viewModel.hintVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHintVisible = viewModelHintVisible.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHintVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // True yields VISIBLE and false yields GONE, so the hidden layout gives up its
                    // space rather than leaving a blank area.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHintVisibleViewContentLayoutAndroidVisible8ViewContentLayoutAndroidVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHintVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x2e covers a full invalidate, a new view model or a change in either count. Both
            // observables are re-read and re-registered together whichever one fired.
            if (((dirtyFlags & 0x2eL) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.completedCount
                        viewModelCompletedCount2 = viewModel.completedCount;
                        // read viewModel.totalCount
                        viewModelTotalCount1 = viewModel.totalCount;
                    }
                    updateRegistration(1, viewModelCompletedCount2);
                    updateRegistration(2, viewModelTotalCount1);


                    if (viewModelCompletedCount2 != null) {
                        // read viewModel.completedCount.get()
                        viewModelCompletedCount1 = viewModelCompletedCount2.get();
                    }
                    if (viewModelTotalCount1 != null) {
                        // read viewModel.totalCount.get()
                        viewModelTotalCount = viewModelTotalCount1.get();
                    }


                    // read (viewModel.totalCount.get()) - (viewModel.completedCount.get())
                    viewModelCompletedCount = (viewModelTotalCount) - (viewModelCompletedCount1);
                    // read String.valueOf((viewModel.totalCount.get()) - (viewModel.completedCount.get()))
                    viewModelTotalCountViewModelCompletedCount = java.lang.String.valueOf(viewModelCompletedCount);
            }
            // 0x38 covers a full invalidate, a new view model, or BR.spentTime. getSpentTime is a plain
            // getter, so it is re-read only on these bits. Without a view model the formatted
            // duration is of 0.
            if (((dirtyFlags & 0x38L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.getSpentTime()
                        viewModelGetSpentTime = viewModel.getSpentTime();
                    }


                    // read com.welrinix.lib.game.util.ArticleUtils.formatDuration(viewModel.getSpentTime())
                    viewModelGetSpentTime1 = com.welrinix.lib.game.util.ArticleUtils.formatDuration(viewModelGetSpentTime);
            }
        }
        // Only totalCount, the view model or a full invalidate (0x2c) changes the maximum.
        if ((dirtyFlags & 0x2cL) != 0) {

            // The maximum is set before the progress because a ProgressBar clamps progress to its
            // current maximum. Reversing the order would clip the progress when both values grow
            // in one pass.
            this.progressBar.setMax(viewModelTotalCount);
        }
        // Only completedCount, the view model or a full invalidate (0x2a) changes the progress.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.progressBar.setProgress(viewModelCompletedCount1);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTv, viewModelTotalCountViewModelCompletedCount);
        }
        // Written under the same mask that read hintVisible, so a pass driven only by counts or
        // time leaves the visibility untouched.
        if ((dirtyFlags & 0x29L) != 0) {

            this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHintVisibleViewContentLayoutAndroidVisible8ViewContentLayoutAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Written under the same 0x38 mask that produced the formatted text, so the view
            // always gets this pass's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, viewModelGetSpentTime1);
        }
    }
}
