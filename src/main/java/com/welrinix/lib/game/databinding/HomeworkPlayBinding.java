/*
 * Keeps a homework play screen in step with its view model. A progress bar and a remaining-count
 * text follow two observable integers, a layout's visibility follows an observable boolean, and a
 * time text follows the view model's own spend time property. Four listener slots feed
 * onFieldChange, and each handler sets its own bit. executeBindings reads a snapshot of those bits
 * to choose which values to re-read and which views to write. Re-reading an observable field also
 * re-registers it, so if the view model replaces one of its observables, the next pass that covers
 * it follows the new one.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;

/**
 * Binds a HomeworkPlayViewModel to the play screen. The dirty bits are: 0x1 showNext, 0x2
 * completeCount, 0x4 the observable in local field 2 (viewModel.totalCount), 0x8 the view model
 * itself, 0x10 its BR.spendTime property, and 0x20 a full invalidate.
 */
public class HomeworkPlayBinding extends com.welrinix.lib.game.databinding.HomeworkPlayBindingBase  {

    /**
     * With no included layouts, hasPendingBindings needs to check only this object's flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 hold views found by id rather than by tag, so mapBindings is given a size
        // of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rate_tv, 5);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.container, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public HomeworkPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeworkPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four listener slots: 0 for showNext, 1 for completeCount, 2 for totalCount and
        // 3 for the view model.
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
        // Comes last so that the first pass, under bit 0x20, reads and registers every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing loses nothing, because 0x20 lies inside every
                // mask in executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel ViewModel) {
        // Slot 3 follows the view model itself. Its three observables are registered to slots 0 to
        // 2 only inside executeBindings, where bit 0x8 is part of each read mask.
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
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number given to updateRegistration, so each case casts
                // to the type registered in that slot.
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onViewModelChanged((com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each observable handler reacts only to BR._all, the id an ObservableBoolean or ObservableInt
     * reports when its value is set, and then sets its single bit.
     */
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean ViewModelShowNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCompleteCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler is registered on slot 2 with viewModel.totalCount, so its bit 0x4 refreshes the
     * bar maximum and the remaining text.
     */
    private boolean onIndexChanged(androidx.databinding.ObservableInt ViewModelCurrentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR.spendTime change only sets 0x10, which refreshes the time text and nothing else.
     */
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.spendTime) {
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
            // Snapshot and clear happen together under the lock, so a notice that arrives while
            // views are written queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTotalCountViewModelGetCompletedCount = null;
        java.lang.String viewModelGetSpendTime = null;
        androidx.databinding.ObservableBoolean viewModelShowNext = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNext = false;
        int viewModelTotalCount = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowNextViewContentLayoutAndroidVisible8ViewContentLayoutAndroidVisibleGone = 0;
        int viewModelGetTotalCount = 0;
        com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelCompleteCount = null;
        long viewModelGetSpendTime1 = 0;
        int viewModelCompleteCount1 = 0;
        androidx.databinding.ObservableInt viewModelTotalCount1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 covers a full invalidate, a new view model or a showNext change.
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.showNext
                        viewModelShowNext = viewModel.showNext;
                    }
                    // Registers whatever showNext now holds in slot 0, replacing the earlier
                    // registration. A null view model or null field leaves slot 0 with no
                    // listener.
                    updateRegistration(0, viewModelShowNext);


                    // A null observable leaves the flag false, and the content layout then becomes
                    // GONE.
                    if (viewModelShowNext != null) {
                        // read viewModel.showNext.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowNext = viewModelShowNext.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowNext) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // True gives VISIBLE and false gives GONE. INVISIBLE is never used, so a
                    // hidden layout takes no space in the parent.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowNextViewContentLayoutAndroidVisible8ViewContentLayoutAndroidVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowNext) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x2e covers a full invalidate, a new view model or a change in either count. Both
            // counts are re-read and both re-registered, even when only one of them changed.
            if (((dirtyFlags & 0x2eL) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.completeCount
                        viewModelCompleteCount = viewModel.completeCount;
                        // read viewModel.totalCount
                        viewModelTotalCount1 = viewModel.totalCount;
                    }
                    updateRegistration(1, viewModelCompleteCount);
                    updateRegistration(2, viewModelTotalCount1);


                    if (viewModelCompleteCount != null) {
                        // read viewModel.completeCount.get()
                        viewModelCompleteCount1 = viewModelCompleteCount.get();
                    }
                    if (viewModelTotalCount1 != null) {
                        // read viewModel.totalCount.get()
                        viewModelTotalCount = viewModelTotalCount1.get();
                    }


                    // read (viewModel.totalCount.get()) - (viewModel.completeCount.get())
                    viewModelGetTotalCount = (viewModelTotalCount) - (viewModelCompleteCount1);
                    // read String.valueOf((viewModel.totalCount.get()) - (viewModel.completeCount.get()))
                    viewModelGetTotalCountViewModelGetCompletedCount = java.lang.String.valueOf(viewModelGetTotalCount);
            }
            // 0x38 covers a full invalidate, a new view model, or BR.spendTime. getSpendTime is a plain
            // getter, so only these bits signal a new time. A null view model formats a duration
            // of 0.
            if (((dirtyFlags & 0x38L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.getSpendTime()
                        viewModelGetSpendTime1 = viewModel.getSpendTime();
                    }


                    // read com.welrinix.lib.game.util.ArticleUtils.formatDuration(viewModel.getSpendTime())
                    viewModelGetSpendTime = com.welrinix.lib.game.util.ArticleUtils.formatDuration(viewModelGetSpendTime1);
            }
        }
        // 0x2c means only totalCount, the view model or a full invalidate moves the maximum.
        if ((dirtyFlags & 0x2cL) != 0) {

            // setMax runs before setProgress because a ProgressBar clamps progress to its current
            // maximum. When both counts rise in one pass, the other order would clip the new
            // progress.
            this.progressBar.setMax(viewModelTotalCount);
        }
        // 0x2a means only completeCount, the view model or a full invalidate moves the progress.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.progressBar.setProgress(viewModelCompleteCount1);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTv, viewModelGetTotalCountViewModelGetCompletedCount);
        }
        // The visibility is written on the same bits that read showNext, so a pass caused only by
        // a count or the time leaves the layout's visibility alone.
        if ((dirtyFlags & 0x29L) != 0) {

            this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowNextViewContentLayoutAndroidVisible8ViewContentLayoutAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The time text is written under the same mask that computed viewModelGetSpendTime, so
            // it always receives a value from this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, viewModelGetSpendTime);
        }
    }
}
