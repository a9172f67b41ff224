/*
 * Binds a player header layout whose only bound view is the loop button, which shows a list-loop
 * or single-loop icon according to the view model's isTotalLoop LiveData. Setting the view model
 * registers it at local field 1. Each binding pass re-reads the LiveData from the current view
 * model and registers it at local field 0, so both value changes and view-model swaps mark flags
 * and request a rebind. The remaining views are only looked up by id.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.welrinix.lib.game.R;

public class HlPlayBinding extends HlPlayBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Slots 2 to 13 are views found by id, slot 1 is the loop
        // button and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.close, 2);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.title, 3);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.share, 4);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rate, 5);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.language, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rate_container, 7);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.ratio, 8);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.ratio_0_5, 9);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.ratio_0_75, 10);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.ratio_1, 11);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.ratio_1_25, 12);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.ratio_1_5, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flags of pending bindings
    private long dirtyFlags = -1;

    /**
     * Reached through onFieldChange case 0 when the observed LiveData emits; any emission is
     * treated as a change of the whole value.
     */
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel viewModel, int fieldId) {
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public HlPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HlPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.loopButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass computes the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.welrinix.lib.game.BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel ViewModel) {
        // Observation moves to the new view model at local field 1 before the field is replaced.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the flags under the lock; changes made during the pass set bits again and
        // request another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean vmIsTotalLoopGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTotalLoop = null;
        com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel viewModel = this.viewModel;
        boolean vmIsTotalLoopBoolean = false;

        android.graphics.drawable.Drawable vmIsTotalLoopLoopIconAndroidDrawableDrawableFromResourceLoopIconAndroidGameIcHlPlayListLoopLoopIconAndroidGameIcHlPlaySingleLoop = null;

        // 0x7 covers all three sources, so any LiveData emission, view-model change or full rebind
        // recomputes the icon from scratch.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read vm.isTotalLoop
                    vmIsTotalLoop = viewModel.isTotalLoop();
                }
                // Re-registering on every pass keeps local field 0 on the LiveData of the current
                // view model. The data binding library observes LiveData only while a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, vmIsTotalLoop);


                if (vmIsTotalLoop != null) {
                    // read vm.isTotalLoop.get()
                    vmIsTotalLoopGet = vmIsTotalLoop.getValue();
                }


                // read vm.isTotalLoop.get(), null as false
                vmIsTotalLoopBoolean = safeUnbox(vmIsTotalLoopGet);


                if((dirtyFlags & 0x7L) != 0) {
                    if(vmIsTotalLoopBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read vm.isTotalLoop.get() ? @drawable/game_ic_hl_play_list_loop : @drawable/game_ic_hl_play_single_loop
                vmIsTotalLoopLoopIconAndroidDrawableDrawableFromResourceLoopIconAndroidGameIcHlPlayListLoopLoopIconAndroidGameIcHlPlaySingleLoop = vmIsTotalLoopBoolean ? getDrawableFromResource(loopButton, R.drawable.game_ic_hl_play_list_loop) : getDrawableFromResource(loopButton, R.drawable.game_ic_hl_play_single_loop);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The drawable is resolved through the loop button's own context on each pass that
            // reaches here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.loopButton, vmIsTotalLoopLoopIconAndroidDrawableDrawableFromResourceLoopIconAndroidGameIcHlPlayListLoopLoopIconAndroidGameIcHlPlaySingleLoop);
        }
    }
}
