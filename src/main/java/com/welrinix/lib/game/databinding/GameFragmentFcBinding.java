/*
 * Binds a FrameLayout game screen to an FcModel and a DragSentenceFragment, following the Android
 * data binding pattern. Setters and model change callbacks set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings then takes those bits, reads only the model properties the
 * bits cover and pushes them into the buttons and drag list. Three ClickHandler instances send
 * button taps to onClick, which calls the fragment held in mViewModel at the moment of the tap.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.play.sentence.DragSentenceFragment;

/**
 * Implements ClickCallback so that every ClickHandler created in the constructor can route its
 * click back here by source id.
 */
public class GameFragmentFcBinding extends GameFragmentFcBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array that mapBindings fills, so the
        // constructor can cast each slot to the right view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fc_container, 6);
        sViewsWithIds.put(R.id.rotate_layout, 7);
        sViewsWithIds.put(R.id.next_area, 8);
        sViewsWithIds.put(R.id.answer_layout, 9);
        sViewsWithIds.put(R.id.parse_tip, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // all flags set until the first binding pass
    private long mDirtyFlags = -1L;

    public GameFragmentFcBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10. The ids listed in the static block take slots 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GameFragmentFcBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 5 hold the views bound by the layout: 0 is the root FrameLayout, 1 the drag
        // list, 2 rotate, 3 pause, 4 commit and 5 hint. The 1 is the count of observable fields,
        // and the model uses field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.welrinix.lib.game.widget.drag.DragRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // use.
        this.commit.setTag(null);
        this.hint.setTag(null);
        this.pause.setTag(null);
        this.rotate.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dragView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 3);
        // The source ids do not follow field order: mCallback1 (id 3) goes to commit, mCallback2
        // (id 1) to rotate and mCallback3 (id 2) to pause.
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        // Marks everything dirty so the first pass sets listeners and all model-driven state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means a full rebind. It is included in every mask that executeBindings
                // tests, so this one bit refreshes every view. It also replaces, rather than adds
                // to, any bits already pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // not taken. A value of the wrong type fails at the cast.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((DragSentenceFragment) variable);
            }
            else if (BR.model == variableId) {
                setModel((com.welrinix.lib.game.bean.game.FcModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DragSentenceFragment viewModel) {
        // Sets only bit 0x2. No view reads the fragment during binding, so this bit alone changes
        // no view; the fragment is read later, when a click arrives.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setModel(@Nullable com.welrinix.lib.game.bean.game.FcModel model) {
        // Moves the property-change listener in slot 0 from the old model to the new one. Later
        // notifications then arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the binding framework that a rebind is needed. Unknown slots return
        // false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.welrinix.lib.game.bean.game.FcModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.welrinix.lib.game.bean.game.FcModel Model, int fieldId) {
        // Each model property gets its own bit: _all 0x1, state 0x4, nextEnabled 0x8, showNext
        // 0x10, commitEnabled 0x20, showCommit 0x40. Only views that depend on the changed
        // property are then refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nextEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showNext) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.commitEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showCommit) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. A change that arrives while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelNextEnabled = false;
        boolean modelStateBelow3 = false;
        boolean modelCommitEnabled = false;
        int modelShowCommitViewGONEViewVISIBLE = 0;
        BaseGameModel model = mModel;
        int modelShowNextViewGONEViewVISIBLE = 0;
        boolean modelShowCommit = false;
        boolean modelShowNext = false;
        int modelStateInt = 0;

        // The mask 0xfd covers every bit except the viewModel bit 0x2, so a pass caused only by
        // setViewModel reads nothing from the model.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {
                    if (model != null) {
                        // read model.nextEnabled
                        modelNextEnabled = model.isNextEnabled();
                    }
            }
            // For example, a state change sets 0x4, which only this block and the dragView block
            // match. With state 3, 3 < 3 is false, so dragView is disabled. A null model leaves
            // state at 0, so dragView stays enabled.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (model != null) {
                        // read model.state
                        modelStateInt = model.getState();
                    }


                    // read model.state < 3
                    modelStateBelow3 = modelStateInt < 3;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (model != null) {
                        // read model.commitEnabled
                        modelCommitEnabled = model.isCommitEnabled();
                    }
            }
            // With a null model, showNext stays false and both pause and rotate become GONE. The
            // same default applies to commit through showCommit.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (model != null) {
                        // read model.showNext
                        modelShowNext = model.isShowNext();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(modelShowNext) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.showNext ? View.VISIBLE : View.GONE
                    modelShowNextViewGONEViewVISIBLE = modelShowNext ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.showCommit
                        modelShowCommit = model.isShowCommit();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelShowCommit) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.showCommit ? View.VISIBLE : View.GONE
                    modelShowCommitViewGONEViewVISIBLE = modelShowCommit ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each mask pairs a property bit with 0x1 (model replaced) and 0x80 (full rebind), so a
        // view is written only when one of its inputs may have changed.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.commit.setEnabled(modelCommitEnabled);
        }
        // Listeners are attached, and hint is forced disabled, only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.commit.setOnClickListener(mCallback1);
            this.hint.setEnabled(false);
            this.pause.setOnClickListener(mCallback3);
            this.rotate.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.commit.setVisibility(modelShowCommitViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Pause and rotate share nextEnabled for enabled state and showNext for visibility.
            // Commit uses its own two flags.
            this.pause.setEnabled(modelNextEnabled);
            this.rotate.setEnabled(modelNextEnabled);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.pause.setVisibility(modelShowNextViewGONEViewVISIBLE);
            this.rotate.setVisibility(modelShowNextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.dragView.setEnabled(modelStateBelow3);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read from mViewModel at click time, so a later setViewModel takes effect
        // without rebinding the listeners.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DragSentenceFragment viewModel = mViewModel;

                // A tap made while no fragment is set does nothing, rather than dereferencing
                // null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleOrientation();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DragSentenceFragment viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.stopTimer();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DragSentenceFragment viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startHideTimer();
                }
                break;
            }
        }
    }
}
