/*
 * Binds the Wr homework report screen directly, without an abstract base. The public constructor
 * locates the status layout, the list and the replay button through an id-to-slot table, casts
 * them into final fields and marks the binding dirty. setViewModel stores the one variable, raises
 * a dirty bit, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits under the same lock that every flag access uses. No field is observed, so onFieldChange
 * always reports no change.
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
 * Binds the game_activity_wr_report layout. Its views are found by id; the layout has no binding expressions.
 */
public class WrReportBinding extends ViewDataBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so numbering starts at 1 and the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.status_layout, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.rv, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.again, 3);
    }

    @NonNull
    public final com.welrinix.lib.core.widget.StatusLayout statusLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView replayButton;

    @Bindable
    protected com.welrinix.lib.game.ui.homework.report.WrReportViewModel mViewModel;

    /**
     * The root LinearLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from the start;
     * invalidateAll in the constructor then narrows it to 0x2. Bit 0x1 marks a new view model and
     * 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1;

    public WrReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the array to slots 0 through 3, matching the root plus the three
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WrReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.statusLayout = (com.welrinix.lib.core.widget.StatusLayout) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.replayButton = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with 0x2, so a pending view-model bit is folded into the
            // full invalidation.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether 0x1, 0x2 or the initial -1, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // untouched, and a value that is not a WrReportViewModel fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.report.WrReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.WrReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs the bit in rather than assigning, so a pending 0x2 from invalidateAll is kept.
            // For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public com.welrinix.lib.game.ui.homework.report.WrReportViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a bit set by a later setter call
        // survives for the next pass. No view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
