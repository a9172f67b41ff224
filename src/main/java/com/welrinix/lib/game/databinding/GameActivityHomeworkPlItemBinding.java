/*
 * Keeps the homework Pl item's progress bar, remaining-count text and time text in step with a
 * PlPlayViewModel. setViewModel and onFieldChange only set dirty bits under the lock and ask for a
 * rebind. executeBindings later takes and clears those bits, then rewrites only the views whose
 * inputs changed. Three observed slots feed onFieldChange: 0 for completeCount, 1 for totalCount
 * and 2 for the view model.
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
 * Binds the game_activity_homework_pl_item layout as HomeworkPlayBinding binds its header: the count left and
 * the time spent. The dirty bits are: 0x1 completeCount, 0x2 totalCount, 0x4 the view model itself, 0x8 its
 * BR.spendTime property, and 0x10 a full invalidate.
 */
public class GameActivityHomeworkPlItemBinding extends PlPlayBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.rate_tv, 5);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.container, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public GameActivityHomeworkPlItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the root, 1 to 4 are the views whose tags are cleared below,
        // and 5 and 6 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GameActivityHomeworkPlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.remainingTv.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.PlPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.PlPlayViewModel viewModel) {
        // Watches the new model in slot 2 so its property changes reach onFieldChange; passing
        // null removes the previous registration.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        if (fieldId == BR._all) {
            // A whole-object change maps the slot to its own bit, so localFieldId 1 gives 0x2, and
            // any slot other than 0 or 1 falls to 0x4.
            flag = localFieldId == 0 ? 0x1L : localFieldId == 1 ? 0x2L : 0x4L;
        } else if (localFieldId == 2 && fieldId == BR.spendTime) {
            flag = 0x8L;
        } else {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.ui.homework.PlPlayViewModel viewModel = mViewModel;
        // 0x17 is 0x1|0x2|0x4|0x10: either count changed, a new model was set, or a full
        // invalidate happened; a spendTime change (0x8) alone skips this block.
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.ObservableInt completeCount = viewModel != null ? viewModel.completeCount : null;
            androidx.databinding.ObservableInt totalCount = viewModel != null ? viewModel.totalCount : null;
            updateRegistration(0, completeCount);
            updateRegistration(1, totalCount);
            // A null model or field binds as 0, so the bar shows 0 of 0 and the text shows "0".
            int complete = completeCount != null ? completeCount.get() : 0;
            int total = totalCount != null ? totalCount.get() : 0;
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // With an old max of 5 and new values of 8 of 10, the reverse order would store 5.
            this.progressBar.setMax(total);
            this.progressBar.setProgress(complete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTv, java.lang.String.valueOf(total - complete));
        }
        // 0x1c is 0x4|0x8|0x10: a new model, a spendTime change or a full invalidate; count
        // changes leave the time text alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv,
                com.welrinix.lib.game.util.ArticleUtils.formatDuration(viewModel != null ? viewModel.getSpendTime() : 0));
        }
    }
}
