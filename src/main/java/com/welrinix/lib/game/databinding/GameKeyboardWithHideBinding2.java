/*
 * Finds the game_keyboard_with_hide views and passes them to GameKeyboardWithHideBinding. On each
 * rebind it gives the keyboard view the view model as its input listener. The constructor locates
 * the views once through mapBindings, using the id table below. Setters record which variable
 * changed as a bit in mDirtyFlags and request a rebind, and executeBindings consumes those bits
 * under the lock. Bit 0x1 marks the view model, 0x2 the fragment and 0x4 a full invalidation.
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
 * Binds the game_keyboard_with_hide layout. Its views are found by id; the layout has no binding expressions.
 */
public class GameKeyboardWithHideBinding2 extends GameKeyboardWithHideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.container, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.content, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.hide_button, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.close, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.keyboard_view, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public GameKeyboardWithHideBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must cover slots 0 to 5, the root plus every slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GameKeyboardWithHideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.welrinix.lib.game.widget.VtKeyboardView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings checks the view model even if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit. executeBindings tests it together with the
            // view-model bit through the mask 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel and fragment are accepted. Any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable java.lang.Object viewModel) {
        // The field is written before the flag is raised, so executeBindings, which reads
        // mViewModel after taking the flags, sees the new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable java.lang.Object fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask checked in executeBindings, so a fragment change
            // alone rebinds without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. A setter that runs during the rebind
            // therefore sets fresh bits for another pass rather than having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModel = mViewModel;
        // The keyboard hands its keys to the view model, when the view model listens for them.
        if ((dirtyFlags & 0x5L) != 0 && viewModel instanceof com.welrinix.lib.game.widget.VtKeyboardView.KeyboardInputListener) {
            // After setViewModel, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero, so a listener view
            // model is attached. After only setFragment, 0x2 & 0x5 is 0 and nothing changes. A
            // null or non-listener view model leaves the keyboard's current listener in place.
            this.keyboardView.setOnKeyboardInputListener((com.welrinix.lib.game.widget.VtKeyboardView.KeyboardInputListener) viewModel);
        }
    }
}
