/*
 * Binds a list panel whose root LinearLayout holds a close ImageView and a RecyclerView, with one
 * variable, the play view model. Construction maps the tree into three slots, keeps the two views
 * as public fields and flags a full refresh. setViewModel, called directly or through setVariable
 * by BR id, stores the model, sets its dirty bit and schedules a rebind. executeBindings takes and
 * clears the bits.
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
 * Binds the game_item_hl_play_list layout. Its views are found by id; the layout has no binding expressions.
 */
public class GameItemHlPlayListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.close, 1);
        // Both views are located by id. Slot 0 is the root, so mapBindings is asked for three
        // slots.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.list, 2);
    }

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @Bindable
    protected com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel mViewModel;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 0x1 marks viewModel and 0x2 a full refresh. The value stays -1 until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public GameItemHlPlayListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GameItemHlPlayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.close = (android.widget.ImageView) bindings[1];
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear, because close and list were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from construction or a setter call until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and the view model stays as it was.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: a clean binding given a new model holds 0x1. After invalidateAll it holds
            // 0x2 regardless.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear BR.viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count passed
        // up is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a setter's bit on another thread is
            // neither lost nor counted twice.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
