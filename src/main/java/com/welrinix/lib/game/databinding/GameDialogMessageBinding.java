/*
 * Holds the message dialog's views: a top area, a text container with the content text, and two
 * button rows. One row holds cancel and confirm, and the other is a separate container alongside
 * record_confirm. All eight views are found by id and exposed as public final fields. With no
 * variables, the binding only runs one flag through its rebind cycle.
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
 * Binds the game_dialog_message layout. Its views are found by id; the layout has no binding expressions.
 */
public class GameDialogMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The value for each id is its slot, and the constructor's casts must match these slots;
        // for example, slot 3 is read as the content TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.top, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.text_container, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.content, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.with_cancel_container, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.cancel, 5);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.confirm, 6);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.without_cancel_container, 7);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.record_confirm, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout top;

    @NonNull
    public final android.widget.FrameLayout textContainer;

    @NonNull
    public final android.widget.TextView content;

    /**
     * The two button rows are separate containers, and nothing in this binding chooses which one
     * is shown.
     */
    @NonNull
    public final android.widget.LinearLayout withCancelContainer;

    @NonNull
    public final android.widget.TextView cancel;

    @NonNull
    public final android.widget.TextView confirm;

    @NonNull
    public final android.widget.LinearLayout withoutCancelContainer;

    @NonNull
    public final android.widget.TextView recordConfirm;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit until invalidateAll replaces it with 0x1 during construction.
     */
    private long mDirtyFlags = -1;

    public GameDialogMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root ConstraintLayout in slot 0 and the eight id views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GameDialogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.top = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.textContainer = (android.widget.FrameLayout) bindings[2];
        this.content = (android.widget.TextView) bindings[3];
        this.withCancelContainer = (android.widget.LinearLayout) bindings[4];
        this.cancel = (android.widget.TextView) bindings[5];
        this.confirm = (android.widget.TextView) bindings[6];
        this.withoutCancelContainer = (android.widget.LinearLayout) bindings[7];
        this.recordConfirm = (android.widget.TextView) bindings[8];
        // Slot 0 is cast to ConstraintLayout, so the layout's root must be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the 0x1 flag is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist in this layout, so setVariable always reports failure.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag completes the pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
