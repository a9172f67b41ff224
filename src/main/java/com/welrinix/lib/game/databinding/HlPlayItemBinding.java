/*
 * Binds one exercise row: a ConstraintLayout root, an AutoAnimationView and a TextView
 * (alertNumber) that shows the exercise name. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and writes
 * text, colour and visibility into the views. The view model's current-exercise LiveData is
 * registered under local id 0 inside executeBindings, so its changes come back through
 * onFieldChange as bit 0x1. A click on the root goes through mCallback1 to onClick, which hands
 * the bound exercise to the view model's playChapter.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.HlModel;

public class HlPlayItemBinding extends GameItemHlPlayItemBinding implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The baseline Space has an id but no expression, so it is only looked up, landing in slot
        // 3 of the bindings array.
        sViewsWithIds.put(R.id.baseline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HlPlayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: 0 is the root, 1 the animation
        // view, 2 the text view and 3 the baseline Space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HlPlayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local field ids (0 for the LiveData, 1 for the view
        // model), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Space) bindings[3]
                , (com.welrinix.lib.game.widget.AutoAnimationView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.alertNumber.setTag(null);
        this.animationView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        // Bit 0x8 makes the first executeBindings take every branch, including attaching the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone still passes every 0xf test in executeBindings,
            // so all views are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not taken.
        if (BR.item == variableId) {
            setExercise((com.welrinix.lib.game.bean.game.HlModel.ExerciseListBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExercise(@Nullable com.welrinix.lib.game.bean.game.HlModel.ExerciseListBean Exercise) {
        this.mExercise = Exercise;
        synchronized (this) {
            // Bit 0x4 feeds both the name text (mask 0xc) and the colour and visibility (mask
            // 0xf).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel ViewModel) {
        // Registers the view model as observable field 1; a later call with another view model
        // moves the listener to the new object, and null drops it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration or
        // updateLiveDataRegistration; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeExercise((androidx.lifecycle.MutableLiveData<com.welrinix.lib.game.bean.game.HlModel.ExerciseListBean.Exercise>) object, fieldId);
            case 1:
                return onChangeViewModel((com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExercise(androidx.lifecycle.MutableLiveData<com.welrinix.lib.game.bean.game.HlModel.ExerciseListBean.Exercise> ExerciseCurrentExercise, int fieldId) {
        // Only BR._all notifications mark the row dirty; notifications for a single property
        // return false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ExerciseName = null;
        java.lang.String ExerciseId = null;
        boolean ExerciseIsAntiTheft = false;
        boolean ExerciseIsBind = false;
        boolean ExerciseIsCurrent = false;
        boolean ExerciseIsAntiTheftAndNotBind = false;
        int ExerciseIsCurrentViewVISIBLEViewINVISIBLE = 0;
        int ExerciseIsCurrentGameHlColorBlack = 0;
        int ExerciseNameTextColor = 0;
        com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel ViewModel = mViewModel;
        com.welrinix.lib.game.bean.game.HlModel.ExerciseListBean Exercise = mExercise;
        LiveData<HlModel.ExerciseListBean.Exercise> ViewModelCurrentExercise = null;
        HlModel.ExerciseListBean.Exercise ViewModelCurrentExerciseGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The name is read only when the exercise or a full rebind is pending (0x4 | 0x8),
            // since a LiveData or view-model change alone does not alter it.
            if ((dirtyFlags & 0xcL) != 0 && Exercise != null) {
                // read Exercise.name
                ExerciseName = Exercise.getName();
            }
            if (Exercise != null) {
                // read Exercise.id
                ExerciseId = Exercise.getId();
                // read Exercise.isAntiTheft
                ExerciseIsAntiTheft = Exercise.isAntiTheft();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (ExerciseIsAntiTheft) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // With no view model, or an empty LiveData, the compared parent id is null, and
            // Objects.equals then treats a null exercise id as a match.
            if (ViewModel != null) {
                ViewModelCurrentExercise = ViewModel.getCurrentExercise();
            }
            // Re-registered on every pass so the observer follows whichever LiveData the current
            // view model returns; passing null removes the observer.
            updateLiveDataRegistration(0, ViewModelCurrentExercise);
            if (ViewModelCurrentExercise != null) {
                ViewModelCurrentExerciseGetValue = ViewModelCurrentExercise.getValue();
            }
            // the exercise is current when the view model's exercise belongs to it (value comparison)
            ExerciseIsCurrent = java.util.Objects.equals(ExerciseId, ViewModelCurrentExerciseGetValue != null ? ViewModelCurrentExerciseGetValue.getParentId() : null);
            if ((dirtyFlags & 0x400L) != 0) {
                if (ExerciseIsCurrent) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (ExerciseIsCurrent) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            ExerciseIsCurrentViewVISIBLEViewINVISIBLE = ExerciseIsCurrent ? View.VISIBLE : View.INVISIBLE;
        }

        // Bit 0x80 is set only for anti-theft exercises, so isBind is read only when it can change
        // the result.
        if ((dirtyFlags & 0x80L) != 0) {
            if (Exercise != null) {
                // read Exercise.isBind
                ExerciseIsBind = Exercise.isBind();
            }
            ExerciseIsAntiTheftAndNotBind = !ExerciseIsBind;
        }

        // The gray flag ends up true only when the exercise is anti-theft and not bound; for any
        // other exercise it is forced back to false here.
        if ((dirtyFlags & 0xfL) != 0) {
            if (!ExerciseIsAntiTheft) {
                ExerciseIsAntiTheftAndNotBind = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (ExerciseIsAntiTheftAndNotBind) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            ExerciseIsAntiTheftAndNotBind = false;
        }

        // Bit 0x400 is set when the gray branch is not taken, so the highlight-or-black colour is
        // resolved only when it will be shown.
        if ((dirtyFlags & 0x400L) != 0) {
            // read ExerciseIsCurrent ? @color/game_hl_color : @color/black
            ExerciseIsCurrentGameHlColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(alertNumber, ExerciseIsCurrent ? R.color.game_hl_color : R.color.black);
        }
        // Example: anti-theft and unbound gives gray_dark; otherwise the current exercise gets
        // game_hl_color and any other exercise gets black.
        if ((dirtyFlags & 0xfL) != 0) {
            // anti-theft exercises that are not bound are shown gray
            ExerciseNameTextColor = ExerciseIsAntiTheftAndNotBind ? androidx.databinding.ViewDataBinding.getColorFromResource(alertNumber, R.color.gray_dark) : ExerciseIsCurrentGameHlColorBlack;
        }
        // The listener is attached only on a full rebind; setter calls never reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.animationView.setVisibility(ExerciseIsCurrentViewVISIBLEViewINVISIBLE);
            this.alertNumber.setTextColor(ExerciseNameTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The text is reset only when the exercise or a full rebind is pending, not when only
            // the current exercise changes.
            TextViewBindingAdapter.setText(this.alertNumber, ExerciseName);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The fields are read at click time, so the most recent exercise is used; it is passed on
        // even when null.
        com.welrinix.lib.game.bean.game.HlModel.ExerciseListBean Exercise = mExercise;
        com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel ViewModel = mViewModel;

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;

        // The click is dropped when no view model is bound; sourceId is not checked because this
        // binding has only one click source.
        androidxDatabindingViewDataBindingSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(ViewModel != null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {

            ViewModel.playChapter(Exercise);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
