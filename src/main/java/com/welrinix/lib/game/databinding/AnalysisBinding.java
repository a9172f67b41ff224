/*
 * Binds a numbered analysis row: an integer index is shown as a one-based label in indexText and
 * set as the zero-based content description of the root LinearLayout. setIndex or setVariable
 * stores the value, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the lock before it writes the views. The parse variable is accepted but
 * changes nothing.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.widget.GameSsAnalysis;

public class AnalysisBinding extends AnalysisBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than through a binding tag; each number is the view's slot in
        // the bindings array that mapBindings fills, where slot 0 is the root and slot 1 is
        // indexText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GameViewIds.title, 2);
        sViewsWithIds.put(GameViewIds.video_analysis, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.parse_divider, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks that the index changed and bit 0x4 marks a full refresh; the constructor's
     * invalidateAll replaces the starting -1 so the first pass rewrites everything.
     */
    private long mDirtyFlags = -1L;

    public AnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (GameSsAnalysis) bindings[3]
                , (View) bindings[4]
        );
        this.indexText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two variable ids this layout declares, so the caller can tell
        // whether the variable was taken.
        boolean bl = true;
        if (BR.index == variableId) {
            this.setIndex((Integer) variable);
        } else if (BR.parse == variableId) {
            this.setParse((ParseBean) variable);
        } else {
            bl = false;
        }
        return bl;
    }

    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(com.welrinix.lib.game.BR.index);
        super.requestRebind();
    }

    // The parse variable is not bound to any view in this layout.
    public void setParse(@Nullable ParseBean Parse) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; executeBindings tests mask 0x5, which covers both
            // this bit and the index bit, so either one rewrites the views.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String integerValueOfInteger01String = null;
        String integerValueOfInteger01 = null;
        Integer index = this.mIndex;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null index unboxes to 0, so the label reads 1. and the description reads 0; index
            // 4 gives 5. and 4.
            int safeUnboxIndex = ViewDataBinding.safeUnbox(index);

            // read (String.valueOf((1 + Index)) + ".")
            integerValueOfInteger01String = (String.valueOf((1 + safeUnboxIndex)) + ".");

            // read String.valueOf(Index)
            integerValueOfInteger01 = String.valueOf(safeUnboxIndex);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.indexText, integerValueOfInteger01String);
            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(integerValueOfInteger01);
            }
        }
    }
}
