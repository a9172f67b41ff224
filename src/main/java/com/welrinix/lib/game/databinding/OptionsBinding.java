/*
 * Keeps a commit button in step with an observable model: the button's enabled state and
 * visibility follow the model's commitEnabled and showCommit, and a click calls stopTimer on the
 * bound fragment. Setters and model change events only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, and writes only the
 * button states whose bits are set. The model is observed as local field 0, so its property
 * changes arrive through onFieldChange, while the fragment is read only when a click fires.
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
 * Binds the game_fragment_sq layout: its commit button is shown while the model's showCommit is set, enabled by its
 * commitEnabled, and a click hands the chosen answer on through the fragment's stopTimer.
 */
public class OptionsBinding extends ViewDataBinding implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    /**
     * No included layouts, so hasPendingBindings has only this binding's own flags to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots in the array that mapBindings fills: slot 0 is the root and slot 3 is
        // the commit button, reached through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.scroll_view, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.optionlist, 2);
    }

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.welrinix.lib.game.widget.OptionsView optionsView;

    @NonNull
    public final android.widget.TextView commitButton;

    @Bindable
    protected com.welrinix.lib.game.screen.play.exercise.sq.SelectQuestionFragment mFragment;

    @Bindable
    protected com.welrinix.lib.game.bean.OptionExerciseBean mItem;

    @Bindable
    protected com.welrinix.lib.game.bean.game.SqModel mModel;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.view.View.OnClickListener mCallback;

    // 0x1 fragment, 0x2 full rebind, 0x4 item, 0x8 model replaced, 0x10 commitEnabled, 0x20 showCommit
    private long mDirtyFlags = -1;

    /**
     * Maps the inflated tree into four slots, matching the indices the private constructor reads.
     */
    public OptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed model, registered under id 0 in setModel.
        super(bindingComponent, root, 1);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.optionsView = (com.welrinix.lib.game.widget.OptionsView) bindings[2];
        this.commitButton = (android.widget.TextView) bindings[3];
        // Clears the binding tags on the commit button and the root once they have been mapped.
        this.commitButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One callback with source id 1 serves the button; it is attached to the view only during
        // a full rebind.
        mCallback = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings attaches
        // the listener and binds both button states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 alone covers every binding, since it is part of both
            // masks in executeBindings.
            mDirtyFlags = 0x2L;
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
        if (BR.fragment == variableId) {
            setFragment((com.welrinix.lib.game.screen.play.exercise.sq.SelectQuestionFragment) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.welrinix.lib.game.bean.OptionExerciseBean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.SqModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.welrinix.lib.game.screen.play.exercise.sq.SelectQuestionFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings: onClick reads mFragment when the
            // click fires, so a new fragment needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public com.welrinix.lib.game.screen.play.exercise.sq.SelectQuestionFragment getFragment() {
        return mFragment;
    }

    public void setItem(@Nullable com.welrinix.lib.game.bean.OptionExerciseBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public com.welrinix.lib.game.bean.OptionExerciseBean getItem() {
        return mItem;
    }

    public void setModel(@Nullable com.welrinix.lib.game.bean.game.SqModel model) {
        // Moves the observer from the old model to the new one before the field changes, so events
        // from a replaced model no longer reach onFieldChange; a null model just drops the
        // registration.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public com.welrinix.lib.game.bean.game.SqModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // BR._all means the whole model changed and is treated like a replaced model (0x8), which
        // refreshes both button states; an unrelated property gives 0 and returns false, so no
        // rebind is requested.
        long flag = fieldId == BR._all ? 0x8L : fieldId == BR.commitEnabled ? 0x10L : fieldId == BR.showCommit ? 0x20L : 0;
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return flag != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.bean.game.SqModel model = mModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // The callback never changes, so it is attached only on a full rebind.
            this.commitButton.setOnClickListener(mCallback);
        }
        // 0x1A = 0x2 | 0x8 | 0x10: a full rebind, a new model or a commitEnabled change. For
        // example, a showCommit event alone gives 0x20 & 0x1A = 0, so the enabled state is left as
        // it was.
        if ((dirtyFlags & 0x1AL) != 0) {
            // A null model disables the button.
            this.commitButton.setEnabled(model != null && model.isCommitEnabled());
        }
        // 0x2A = 0x2 | 0x8 | 0x20; with no model, or with showCommit false, the button is GONE and
        // takes no space in the layout.
        if ((dirtyFlags & 0x2AL) != 0) {
            this.commitButton.setVisibility(model != null && model.isShowCommit() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, since only the callback with id 1 exists; with no fragment set,
        // a click does nothing.
        com.welrinix.lib.game.screen.play.exercise.sq.SelectQuestionFragment fragment = mFragment;
        if (fragment != null) {
            fragment.stopTimer();
        }
    }
}
