/*
 * Binds the paper report screen, whose only live content is the included report binding held in
 * reportView. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach
 * reportView as well as this binding's own flag. As a result, callers drive the include only
 * through this binding.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;

/**
 * Binds the game_activity_paper_report layout. Its views are found by id and as included bindings; the layout has no binding expressions.
 */
public class GameActivityPaperReportBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds include info for the 5 binding slots; the include's binding lands in slot 2, which
        // the constructor reads as reportView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The paper info stands in the status layout's content (binding_4), so the include is looked up there.
        sIncludes.setIncludes(4, new String[] {"game_item_paper_info"}, new int[] {2}, new int[] {com.welrinix.lib.game.R.layout.game_item_paper_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.status_layout, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.rv, 3);
    }

    @NonNull
    public final com.welrinix.lib.core.widget.StatusLayout statusLayout;

    @NonNull
    public final com.welrinix.lib.game.databinding.PaperReportBinding reportView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public GameActivityPaperReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GameActivityPaperReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusLayout = (com.welrinix.lib.core.widget.StatusLayout) bindings[1];
        this.reportView = (com.welrinix.lib.game.databinding.PaperReportBinding) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        // Marks reportView as contained in this binding, so its rebinding is driven from this
        // binding's pass.
        setContainedBinding(this.reportView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so a full rebind here also refreshes every view inside
        // reportView.
        reportView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers waiting on this binding
        // also wait for the child.
        if (reportView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down to the include, so any LiveData it binds follows the same
        // lifecycle.
        reportView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no change is ever claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared but nothing of its own is bound here; the pass only runs the
        // include's pending bindings.
        executeBindingsOn(reportView);
    }
}
