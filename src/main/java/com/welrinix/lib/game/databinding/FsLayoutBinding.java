/*
 * Binds an observable FsModel and a ListeningFragment to a floating action button and a hint text
 * view. Setters and model property callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then updates only the
 * view properties whose inputs changed. The fab is shown only when model.times equals
 * getRecordTimes() and isShowNext() is true, is enabled by isFinish(), and forwards clicks to the
 * fragment through one reused FsClickListener. The hint view is visible exactly while isShowHint()
 * is true.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

public class FsLayoutBinding extends ListeningFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.audio_view, 3);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.dragger, 4);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.scroll_view, 5);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.optionlist, 6);
    }

    @NonNull
    private final FrameLayout mRootContainer;
    /**
     * Created on the first rebind that has a non-null fragment and kept for later rebinds, so a
     * fragment change retargets it instead of allocating a new listener.
     */
    private FsClickListener clickListener;
    // Dirty flag
    private long mDirtyFlags = -1L;


    public FsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 views found under root, which the private constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }


    public void setModel(@Nullable com.welrinix.lib.game.bean.game.FsModel Model) {
        // Registers the model as local field 0, so its property callbacks reach onFieldChange case
        // 0. Bit 0x1 is in every model-driven mask, so replacing the model refreshes fab
        // visibility, fab enabled state and hint visibility.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    /**
     * Input bits are 0x1 model replaced, 0x2 fragment replaced, 0x4 showHint, 0x8 recordTimes,
     * 0x10 showNext, 0x20 finish and 0x40 invalidate-all. Bits from 0x80 up are added locally to
     * record which branch a condition took. Each mask is the union of one view property's inputs;
     * for example, 0x59 = 0x40 | 0x10 | 0x8 | 0x1 guards fab visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsShowHintViewGONEViewVISIBLE = 0;
        int modelIsShowNextViewGONEViewVISIBLE = 0;
        boolean modelIsFinish = false;
        com.welrinix.lib.game.bean.game.FsModel model = this.model;
        boolean modelTimesRecordTimesInt0 = false;
        int modelTimesRecordTimesInt = 0;
        com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment viewModel = this.viewModel;
        int modelTimesInt = 0;
        boolean modelIsShowHint = false;
        boolean modelIsShowNext = false;
        FsClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                // With a null model the defaults stay in place, so the fab ends up disabled and
                // GONE and the hint GONE.
                if (model != null) {
                    // read model.finish
                    modelIsFinish = model.isFinish();
                }
            }
            if ((dirtyFlags & 0x59L) != 0) {


                if (model != null) {
                    // read model.times
                    modelTimesInt = model.times;
                    // read model.getRecordTimes()
                    modelTimesRecordTimesInt = model.getRecordTimes();
                }


                // read model.times == model.getRecordTimes()
                modelTimesRecordTimesInt0 = (modelTimesInt) == (modelTimesRecordTimesInt);

                // Bit 0x1000 marks that times equals recordTimes, which is the only case in which
                // isShowNext() is read below.
                if ((dirtyFlags & 0x59L) != 0) {
                    if (modelTimesRecordTimesInt0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                if (model != null) {
                    // read model.isShowHint()
                    modelIsShowHint = model.isShowHint();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (modelIsShowHint) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read model.isShowHint() ? View.VISIBLE : View.GONE
                modelIsShowHintViewGONEViewVISIBLE = ((modelIsShowHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x42L) != 0) {

            // With a null fragment viewModelClickListener stays null, so the fab's click listener
            // is cleared.
            if (viewModel != null) {
                // the click listener is created once and retargeted to the current viewModel
                if (clickListener == null) {
                    clickListener = new FsClickListener();
                }
                // setValue returns null for a null fragment and the listener itself otherwise.
                viewModelClickListener = clickListener.setValue(viewModel);
            }
        }


        if ((dirtyFlags & 0x1000L) != 0) {


            // For example, times 3 and recordTimes 3 with isShowNext() true gives VISIBLE. With
            // times 2 the model's showNext value is never read and the fab is GONE.
            if (model != null) {
                // read model.isShowNext()
                modelIsShowNext = model.isShowNext();
            }
        }
        if ((dirtyFlags & 0x59L) != 0) {


            // read model.times == model.getRecordTimes() ? model.isShowNext() : false
            modelIsShowNext = (modelTimesRecordTimesInt0 ? (modelIsShowNext) : false);
            if ((dirtyFlags & 0x59L) != 0) {
                if (modelIsShowNext) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read (model.times == model.getRecordTimes() ? model.isShowNext() : false) ? View.VISIBLE : View.GONE
            modelIsShowNextViewGONEViewVISIBLE = (modelIsShowNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            this.fab.setVisibility(modelIsShowNextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.fab.setEnabled(modelIsFinish);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The listener is reassigned only on a fragment change or invalidate-all (mask 0x42),
            // not on model changes.
            this.fab.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.hintView.setVisibility(modelIsShowHintViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true before the first pass, because mDirtyFlags starts at -1 with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every mask, so this single bit makes the next pass recompute every
            // bound view property.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setModel, is observed, so any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onModelChange((com.welrinix.lib.game.bean.game.FsModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.model and BR.fragment. A value of the wrong type for either id
        // fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.FsModel) variable);
            variableSet = true;
        } else if (BR.fragment == variableId) {
            setViewModel((com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment ViewModel) {

        // The fragment is stored without a change registration. Bit 0x2 affects only the fab's
        // click listener through mask 0x42.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Instantiates a new FsLayoutBinding.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     * @param bindings         the views to bind, must be length 7
     */
    private FsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single model registration.
        super(bindingComponent, root, 1
                , (com.welrinix.lib.media.audio.AudioPlayView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (com.welrinix.lib.game.widget.OptionsView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.fab.setTag(null);
        this.mRootContainer = (FrameLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views once they are held in
        // fields.
        this.mRootContainer.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees bit 0x40 and binds every view.
        invalidateAll();
    }

    /**
     * Each observed model property sets its own bit, and BR._all sets 0x1, which every model mask
     * includes. Returning false for other ids means properties this layout does not use trigger no
     * rebind.
     */
    private boolean onModelChange(com.welrinix.lib.game.bean.game.FsModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.showHint) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.recordTimes) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.showNext) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.finish) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

public static class FsClickListener implements android.view.View.OnClickListener {
        private com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment value;

        public FsClickListener setValue(com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller hand the view a null listener
            // rather than one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Dispatches to whichever fragment the latest setValue stored.
            this.value.onClick(view);
        }
    }
}
