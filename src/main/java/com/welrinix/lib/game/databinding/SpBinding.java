/*
 * Binds a screen with a commit button, a voice button and a pager to a model and a view model. The
 * model decides whether commit is enabled, and both buttons pass taps to the view model. setModel
 * and setViewModel each register their object in its own listener slot. Their change notices set
 * bits in mDirtyFlags, and executeBindings writes only the views those bits cover. Click listeners
 * are attached only under the full-invalidate bit, which the constructor sets last.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;

/**
 * Binds an SpModel and an SpViewModel. The dirty bits are: 0x1 the model, 0x2 the view model, 0x4
 * the model's BR.commitEnabled property, and 0x8 a full invalidate.
 */
public class SpBinding extends com.welrinix.lib.game.databinding.SpBindingBase implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the pager is found by id, in slot 3; slots 0 to 2 hold the tagged root and buttons,
        // giving mapBindings a size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.vp, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once. Ids 1 and 2 pick the onClick branch: 1 for voiceButton and 2 for commitButton,
     * as attached in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public SpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two listener slots: 0 for the model and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (com.welrinix.lib.game.widget.VoiceButton) bindings[1]
            , (com.welrinix.lib.game.widget.NonScrollableViewPager) bindings[3]
            );
        this.commitButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voiceButton.setTag(null);
        setRootTag(root);
        mCallback2 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 2);
        mCallback1 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        // Must run after the callbacks exist, since bit 0x8 is the only bit that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within both masks used by executeBindings, so plain assignment drops
                // nothing that matters.
                mDirtyFlags = 0x8L;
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
        // Two variable ids are accepted; any other returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.SpModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.tyxt.SpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.welrinix.lib.game.bean.game.SpModel Model) {
        // Moves slot 0 to the new model so its commitEnabled notices reach onModelChanged. Bit 0x1
        // makes the next pass re-read the enabled state.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.tyxt.SpViewModel ViewModel) {
        // Slot 1 follows the view model, but no write in executeBindings tests bit 0x2. The view
        // model is read only when a tap arrives.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.welrinix.lib.game.bean.game.SpModel) object, fieldId);
            case 1 :
                return onViewModelChanged((com.welrinix.lib.game.ui.game.play.tyxt.SpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.welrinix.lib.game.bean.game.SpModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commitEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.game.play.tyxt.SpViewModel ViewModel, int fieldId) {
        // Only BR._all from the view model counts. Its other property notices return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a notice during the pass
            // queues another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsCommitEnabled = false;
        com.welrinix.lib.game.bean.base.BaseGameModel model = this.model;

        // 0xd is invalidate, BR.commitEnabled or a new model. The view model bit 0x2 is excluded because the
        // enabled state reads only the model. A null model disables commit.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.isCommitEnabled()
                    modelIsCommitEnabled = model.isCommitEnabled();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setEnabled runs under the same mask that read the flag, so while a model is set it
            // never writes the stale false default.
            this.commitButton.setEnabled(modelIsCommitEnabled);
        }
        // Only a full invalidate attaches listeners. A new model or view model keeps the same
        // listeners, which read this.viewModel at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commitButton.setOnClickListener(mCallback2);
            this.voiceButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // A tap reaches whichever view model is set at that moment; with none set, the tap
                // is dropped.
                boolean viewModelJavaLangObjectNull = false;
                com.welrinix.lib.game.ui.game.play.tyxt.SpViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.playCurrentAudio();
                }
                break;
            }
            // Id 2 is the commit button's callback.
            case 2: {
                com.welrinix.lib.game.ui.game.play.tyxt.SpViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.commitState();
                }
                break;
            }
        }
    }
}
