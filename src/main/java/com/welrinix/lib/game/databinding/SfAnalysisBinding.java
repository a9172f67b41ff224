/*
 * Fills an analysis row for one ExerciseBean. SfDetailViewModel builds the sentence text from the
 * exercise's Sf model, the icon's selected state follows that model's isRight, the explanation
 * text comes from the game model, and the position becomes the root's content description. Four
 * objects are observed: the exercise, its sf, its gameModel and the viewModel. The two nested ones
 * are registered again inside executeBindings each time they are read, so observation follows the
 * current exercise. Each observed change sets its own bit, and masks in executeBindings pick the
 * views that depend on it.
 */
package com.welrinix.lib.game.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel;

public class SfAnalysisBinding extends SfAnalysisBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.video_analysis, 4);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.analysis, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfAnalysisBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: indices 0 to 3 are the tagged views and 4 and 5 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SfAnalysisBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; they are localFieldIds 0 to 3, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (com.welrinix.lib.game.widget.GameAnalysis) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.welrinix.lib.game.widget.GameVideoAnalysis) bindings[4]
        );
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sentenceText.setTag(null);
        this.explainText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is contained in every mask tested in executeBindings (0x2f, 0x2b, 0x23,
                // 0x25 and 0x30), so all views are rebound.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout's item variable is routed to setExercise.
        if (BR.item == variableId) {
            setExercise((com.welrinix.lib.game.bean.ExerciseBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean Exercise) {
        // Slot 0; slots 1 and 2 are registered only from executeBindings, once the nested models
        // have been read.
        updateRegistration(0, Exercise);
        this.exercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Position is not observed; it changes only through this setter.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExerciseChanged((com.welrinix.lib.game.bean.ExerciseBean) object, fieldId);
            case 1 :
                return onSfChanged((com.welrinix.lib.game.bean.game.SfModel) object, fieldId);
            case 2 :
                return onGameModelChanged((com.welrinix.lib.game.bean.base.BaseGameModel) object, fieldId);
            case 3 :
                return onViewModelChanged((com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onExerciseChanged(com.welrinix.lib.game.bean.ExerciseBean Exercise, int fieldId) {
        // Only a whole-object change (BR._all) counts. A change to a single property returns false
        // and causes no rebind; the same rule applies to the other three handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSfChanged(com.welrinix.lib.game.bean.game.SfModel Sf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameModelChanged(com.welrinix.lib.game.bean.base.BaseGameModel GameModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ExerciseBean exercise = this.exercise;
        boolean ExerciseSfRight = false;
        SpannableStringBuilder viewModelBuildSpannableSentenceSf = null;
        String ExerciseGameModelExplain =  null;
        SfModel ExerciseSf = null;
        SfDetailViewModel viewModel = this.viewModel;
        BaseGameModel ExerciseGameModel = null;
        Integer position = this.position;
        String positionString = null;

        // 0x2f covers every input except position.
        if ((dirtyFlags & 0x2fL) != 0) {

                if ((dirtyFlags & 0x2bL) != 0) {

                        if (exercise != null) {
                            ExerciseSf = exercise.getSf();
                        }
                        // Runs whenever the exercise, sf, viewModel or a full pass is dirty. It
                        // moves slot 1 onto the current exercise's Sf, which is null when the
                        // exercise is null.
                        updateRegistration(1, ExerciseSf);

                        // The right flag does not depend on the viewModel, so 0x23 leaves out 0x8.
                        // A null Sf leaves the flag false.
                        if((dirtyFlags & 0x23L) != 0) {
                                if (ExerciseSf != null) {
                                    ExerciseSfRight = ExerciseSf.isRight();
                                }
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (exercise != null) {
                            ExerciseGameModel = exercise.getGameModel();
                        }
                        // Keeps slot 2 on the current exercise's game model; the explanation text
                        // is refreshed only under 0x25.
                        updateRegistration(2, ExerciseGameModel);

                        if (ExerciseGameModel != null) {
                            ExerciseGameModelExplain = ExerciseGameModel.explain;
                        }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Example: position 3 becomes the description "3". A null position unboxes to "0".
                positionString = String.valueOf(safeUnbox(position));
        }
        // The sentence needs both the viewModel and the Sf. buildSpannableSentence receives
        // ExerciseSf even when it is null, and a null viewModel leaves the text null, which clears
        // sentenceText.
        if ((dirtyFlags & 0x2bL) != 0) {

                if (viewModel != null) {
                    viewModelBuildSpannableSentenceSf = viewModel.buildSpannableSentence(ExerciseSf);
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdapters.setSelectedState(this.iconView, ExerciseSfRight);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // setContentDescription requires platform level 4, so it is guarded by this check.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(positionString);
            }
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.sentenceText, viewModelBuildSpannableSentenceSf);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // A null exercise or game model leaves the explanation null, which clears explainText.
            TextViewBindingAdapter.setText(this.explainText, ExerciseGameModelExplain);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): exercise.sf
        flag 2 (0x4L): exercise.gameModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): position
        flag 5 (0x20L): null
    flag mapping end*/
}
