/*
 * Ties ten copies of one included card layout to a single shared click listener and keeps their
 * binding passes in step with this one. Construction maps the inflated tree into eleven slots,
 * registers each card as contained and marks everything dirty. setListener sets a flag bit and
 * requests a rebind. The next executeBindings applies the listener to each card root, then runs
 * each card's own pending work.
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
 * Binds the game_fragment_mg layout. The listener variable is set on every card root as its click listener.
 */
public class GameFragmentMgBinding extends ViewDataBinding {

    /**
     * Slot 0, the root LinearLayout, includes game_include_mg_item ten times; the include names,
     * slot numbers 1 to 10 and layout ids are parallel arrays matched by position. The 11 is the
     * total slot count and must equal the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view comes from an include or the root, so no view is looked up by
     * id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item"}, new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, new int[] {com.welrinix.lib.game.R.layout.game_include_mg_item, com.welrinix.lib.game.R.layout.game_include_mg_item, com.welrinix.lib.game.R.layout.game_include_mg_item, com.welrinix.lib.game.R.layout.game_include_mg_item, com.welrinix.lib.game.R.layout.game_include_mg_item, com.welrinix.lib.game.R.layout.game_include_mg_item, com.welrinix.lib.game.R.layout.game_include_mg_item, com.welrinix.lib.game.R.layout.game_include_mg_item, com.welrinix.lib.game.R.layout.game_include_mg_item, com.welrinix.lib.game.R.layout.game_include_mg_item});
    }

    /**
     * The ten cards are filled from slots 1 to 10 in order, so card1 is the first include in the
     * layout and card10 the last.
     */
    @NonNull
    public final com.welrinix.lib.game.databinding.GameIncludeMgItemBinding card1;

    @NonNull
    public final com.welrinix.lib.game.databinding.GameIncludeMgItemBinding card2;

    @NonNull
    public final com.welrinix.lib.game.databinding.GameIncludeMgItemBinding card3;

    @NonNull
    public final com.welrinix.lib.game.databinding.GameIncludeMgItemBinding card4;

    @NonNull
    public final com.welrinix.lib.game.databinding.GameIncludeMgItemBinding card5;

    @NonNull
    public final com.welrinix.lib.game.databinding.GameIncludeMgItemBinding card6;

    @NonNull
    public final com.welrinix.lib.game.databinding.GameIncludeMgItemBinding card7;

    @NonNull
    public final com.welrinix.lib.game.databinding.GameIncludeMgItemBinding card8;

    @NonNull
    public final com.welrinix.lib.game.databinding.GameIncludeMgItemBinding card9;

    @NonNull
    public final com.welrinix.lib.game.databinding.GameIncludeMgItemBinding card10;

    /**
     * Read by executeBindings on the pass after setListener, not when it is set; null is allowed
     * and is passed to every card root unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a changed listener and bit 0x2 a full refresh; the starting value -1 has every
     * bit set, so the binding counts as pending even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public GameFragmentMgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 11 slots, root at 0 and cards at 1 to
        // 10, which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GameFragmentMgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.card1 = (com.welrinix.lib.game.databinding.GameIncludeMgItemBinding) bindings[1];
        this.card2 = (com.welrinix.lib.game.databinding.GameIncludeMgItemBinding) bindings[2];
        this.card3 = (com.welrinix.lib.game.databinding.GameIncludeMgItemBinding) bindings[3];
        this.card4 = (com.welrinix.lib.game.databinding.GameIncludeMgItemBinding) bindings[4];
        this.card5 = (com.welrinix.lib.game.databinding.GameIncludeMgItemBinding) bindings[5];
        this.card6 = (com.welrinix.lib.game.databinding.GameIncludeMgItemBinding) bindings[6];
        this.card7 = (com.welrinix.lib.game.databinding.GameIncludeMgItemBinding) bindings[7];
        this.card8 = (com.welrinix.lib.game.databinding.GameIncludeMgItemBinding) bindings[8];
        this.card9 = (com.welrinix.lib.game.databinding.GameIncludeMgItemBinding) bindings[9];
        this.card10 = (com.welrinix.lib.game.databinding.GameIncludeMgItemBinding) bindings[10];
        // Registering each card as contained ties its rebind requests to this binding.
        setContainedBinding(this.card1);
        setContainedBinding(this.card2);
        setContainedBinding(this.card3);
        setContainedBinding(this.card4);
        setContainedBinding(this.card5);
        setContainedBinding(this.card6);
        setContainedBinding(this.card7);
        setContainedBinding(this.card8);
        setContainedBinding(this.card9);
        setContainedBinding(this.card10);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag used during mapping and then storing this binding on the root lets the
        // binding be found again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls into every card field; called earlier, it would
        // dereference a card that is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, which drops a pending listener bit; nothing is lost
            // because 0x2 alone makes executeBindings apply the listener.
            mDirtyFlags = 0x2L;
        }
        card1.invalidateAll();
        card2.invalidateAll();
        card3.invalidateAll();
        card4.invalidateAll();
        card5.invalidateAll();
        card6.invalidateAll();
        card7.invalidateAll();
        card8.invalidateAll();
        card9.invalidateAll();
        card10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then card1 to card10 in order; the first card with
            // pending work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (card1.hasPendingBindings()) {
            return true;
        }
        if (card2.hasPendingBindings()) {
            return true;
        }
        if (card3.hasPendingBindings()) {
            return true;
        }
        if (card4.hasPendingBindings()) {
            return true;
        }
        if (card5.hasPendingBindings()) {
            return true;
        }
        if (card6.hasPendingBindings()) {
            return true;
        }
        if (card7.hasPendingBindings()) {
            return true;
        }
        if (card8.hasPendingBindings()) {
            return true;
        }
        if (card9.hasPendingBindings()) {
            return true;
        }
        if (card10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.listener is accepted; any other id changes nothing and returns false. A value
        // that is not an OnClickListener fails the cast, while null passes and clears every card's
        // listener on the next pass.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // value; setting the same listener again still triggers a reapply.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        card1.setLifecycleOwner(lifecycleOwner);
        card2.setLifecycleOwner(lifecycleOwner);
        card3.setLifecycleOwner(lifecycleOwner);
        card4.setLifecycleOwner(lifecycleOwner);
        card5.setLifecycleOwner(lifecycleOwner);
        card6.setLifecycleOwner(lifecycleOwner);
        card7.setLifecycleOwner(lifecycleOwner);
        card8.setLifecycleOwner(lifecycleOwner);
        card9.setLifecycleOwner(lifecycleOwner);
        card10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setListener that arrives while
        // views are being updated sets a fresh bit for a later pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. Example: after only setListener, flags are 0x1 and 0x1 & 0x3 =
        // 0x1, so the listener is applied; after construction they are 0x2, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.card1.getRoot().setOnClickListener(mListener);
            this.card2.getRoot().setOnClickListener(mListener);
            this.card3.getRoot().setOnClickListener(mListener);
            this.card4.getRoot().setOnClickListener(mListener);
            this.card5.getRoot().setOnClickListener(mListener);
            this.card6.getRoot().setOnClickListener(mListener);
            this.card7.getRoot().setOnClickListener(mListener);
            this.card8.getRoot().setOnClickListener(mListener);
            this.card9.getRoot().setOnClickListener(mListener);
            this.card10.getRoot().setOnClickListener(mListener);
        }
        // Outside the flag check, so each card's own pending changes run on every pass, even when
        // the listener is unchanged.
        executeBindingsOn(card1);
        executeBindingsOn(card2);
        executeBindingsOn(card3);
        executeBindingsOn(card4);
        executeBindingsOn(card5);
        executeBindingsOn(card6);
        executeBindingsOn(card7);
        executeBindingsOn(card8);
        executeBindingsOn(card9);
        executeBindingsOn(card10);
    }
}
