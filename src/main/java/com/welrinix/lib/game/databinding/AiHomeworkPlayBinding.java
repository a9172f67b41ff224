/*
 * Binds an AI homework play screen to its view model, driving a progress bar, a remaining-count
 * text, a next container and an elapsed-time text. Setting the view model, or a change in one of
 * its observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the lock, reads only the values whose bits are set, and writes only
 * the views those bits feed. Observable slots 0 to 3 hold hasNext, completeNum, totalNum and the
 * view model itself. Every rebind re-registers the fields it reads, so the slots follow whichever
 * view model is current.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayViewModel;
import com.welrinix.lib.game.util.ArticleUtils;

public class AiHomeworkPlayBinding extends AiHomeworkPlayBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get fixed indexes, 5 and 6, in the array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rate_tv, 5);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.container, 6);
    }

    /**
     * Bits: 0x1 hasNext, 0x2 completeNum, 0x4 totalNum, 0x8 view model, 0x10 elapsed, 0x20
     * invalidate-all. Starting at -1 sets every bit, so the binding reports pending work before
     * the first pass.
     */
    private long mDirtyFlags = -1;

    public AiHomeworkPlayBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at index 0, the bound views at 1 to 4 and the id-only
        // views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    @NonNull
    private final LinearLayout rootLayout;

    private AiHomeworkPlayBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 4 is the number of observable slots that updateRegistration may use.
        super(bindingComponent, root, 4,
                (FrameLayout) bindings[6],
                (ProgressBar) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (RelativeLayout) bindings[1],
                (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags that inflation left on the bound views frees them once they have been
        // mapped.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.remainingText.setTag(null);
        this.nextContainer.setTag(null);
        this.elapsedTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit makes the next
                // pass refresh every view.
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
        if (BR.viewModel == variableId) {
            setViewModel((AiHomeworkPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in setViewModel (3) and
        // executeBindings (0, 1, 2).
        switch (localFieldId) {
            case 0 :
                return onPlayingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onProgressChanged((ObservableInt) object, fieldId);
            case 2 :
                return onMaxChanged((ObservableInt) object, fieldId);
            case 3 :
                return onViewModelChanged((AiHomeworkPlayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onPlayingChanged(ObservableBoolean hasNext, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(ObservableInt progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxChanged(ObservableInt progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(AiHomeworkPlayViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.elapsed) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AiHomeworkPlayViewModel viewModel) {
        // Registering at slot 3 routes the view model's notifications to onViewModelChanged;
        // passing null drops the old registration.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCompleteNum = 0;
        int viewModelTotalNum = 0;
        boolean viewModelHasNext = false;
        int viewModelVISIBLEViewGONE = 0;
        String viewModelElapsedTimeText = null;
        String viewModelRemainingString = null;
        AiHomeworkPlayViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3f) != 0) {

            // 0x29 is invalidate-all, view model or hasNext.
            if ((dirtyFlags & 0x29) != 0) {
                ObservableBoolean hasNext = null;
                if (viewModel != null) {
                    hasNext = viewModel.hasNext;
                }
                // Re-registering slot 0 to the current hasNext means a field from a replaced view
                // model no longer triggers rebinds; with a null view model the slot is cleared and
                // the value stays false.
                updateRegistration(0, hasNext);
                if (hasNext != null) {
                    viewModelHasNext = hasNext.get();
                }
                if((dirtyFlags & 0x29) != 0) {
                    if(viewModelHasNext) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A hidden container uses GONE, so it takes up no layout space.
                viewModelVISIBLEViewGONE = ((viewModelHasNext) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x2e covers either count, the view model or invalidate-all. Both counts are read
            // together because the remaining text needs both: for example, total 10 and completed
            // 3 give "7", and a null view model gives "0".
            if ((dirtyFlags & 0x2e) != 0) {
                ObservableInt completeNum = null;
                ObservableInt totalNum = null;
                if (viewModel != null) {
                    completeNum = viewModel.completeNum;
                    totalNum = viewModel.totalNum;
                }
                updateRegistration(1, completeNum);
                updateRegistration(2, totalNum);
                if (completeNum != null) {
                    viewModelCompleteNum = completeNum.get();
                }
                if (totalNum != null) {
                    viewModelTotalNum = totalNum.get();
                }

                // remaining = total - completed
                viewModelRemainingString = String.valueOf(viewModelTotalNum - viewModelCompleteNum);
            }
            if ((dirtyFlags & 0x38) != 0) {
                // With no view model the formatter receives 0L.
                viewModelElapsedTimeText = ArticleUtils.formatTime(viewModel != null ? viewModel.getElapsed() : 0L);
            }
        }
        // The max is written only when totalNum, the view model or invalidate-all is dirty (0x2c),
        // and the progress only for completeNum, the view model or invalidate-all (0x2a). A
        // totalNum-only change therefore leaves the progress value untouched.
        if ((dirtyFlags & 0x2c) != 0) {
            progressBar.setMax(viewModelTotalNum);
        }
        if ((dirtyFlags & 0x2a) != 0) {
            progressBar.setProgress(viewModelCompleteNum);
        }
        if ((dirtyFlags & 0x2e) != 0) {
            TextViewBindingAdapter.setText(this.remainingText, viewModelRemainingString);
        }
        if ((dirtyFlags & 0x29) != 0) {
            this.nextContainer.setVisibility(viewModelVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38) != 0) {
            TextViewBindingAdapter.setText(this.elapsedTextView, viewModelElapsedTimeText);
        }
    }
}
