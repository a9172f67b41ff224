/*
 * Keeps the views of one exercise-analysis row in step with an ExerciseBean and an index. Setters
 * and field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. The exercise
 * and its game model are observed under local ids 0 and 1, so changes to either schedule a new
 * pass. The row shows the result state on the icon, the game model's sentence and explain text,
 * and the index as the container's content description.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

public class ExerciseAnalysisBindingImpl extends ExerciseAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The video-analysis view has no binding expression, so it is found by id and stored at
        // slot 4, which the constructor casts to GameVideoAnalysis.
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.video_analysis, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public ExerciseAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4: the four expression views at 0 to 3 and the id-mapped
        // view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExerciseAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local ids, 0 for the exercise and 1 for its game model,
        // and it matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.welrinix.lib.game.widget.GameVideoAnalysis) bindings[4]
            );
        // Each bound view has its tag cleared once it has been collected, so it no longer carries
        // the marker it was found by.
        this.resultIcon.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.sentenceText.setTag(null);
        this.explainText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so the next pass sets every bound view.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.item == variableId) {
            setExercise((com.welrinix.lib.game.bean.ExerciseBean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.parse == variableId) {
            setParse((com.welrinix.lib.game.bean.ParseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean Exercise) {
        // Observer id 0 moves to the new exercise, and the old one is no longer watched. Bit 0x1
        // refreshes the result icon and both texts.
        updateRegistration(0, Exercise);
        this.mExercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exercise);
        super.requestRebind();
    }
    /**
     * The index is not observed, only stored. Bit 0x4 refreshes just the container's content
     * description.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setParse(@Nullable com.welrinix.lib.game.bean.ParseBean Parse) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExerciseChange((com.welrinix.lib.game.bean.ExerciseBean) object, fieldId);
            case 1 :
                return onGameModelChange((com.welrinix.lib.game.bean.base.BaseGameModel) object, fieldId);
        }
        return false;
    }
    private boolean onExerciseChange(com.welrinix.lib.game.bean.ExerciseBean ExerciseBean, int fieldId) {
        // Only a whole-object notification marks the row dirty. Any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameModelChange(com.welrinix.lib.game.bean.base.BaseGameModel ExerciseGameModel, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.bean.ExerciseBean exercise = mExercise;
        java.lang.String sentenceTextGameModelSentence = null;
        com.welrinix.lib.game.bean.base.BaseGameModel gameModel = null;
        com.welrinix.lib.game.bean.base.Result exerciseProvideResult = null;
        java.lang.Integer index = mIndex;
        boolean exerciseProvideResultIsRight = false;
        java.lang.String explainTextGameModelExplain = null;
        java.lang.String indexStringValueOf = null;

        if ((dirtyFlags & 0x13L) != 0) {


                // The result is read only for an exercise change or a full refresh. A model-only
                // change (0x2) leaves isRight false here, but the icon is then skipped because
                // 0x11 does not match.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (exercise != null) {
                            // read exercise.provideResult()
                            exerciseProvideResult = exercise.provideResult();
                        }

                        if (exerciseProvideResult != null) {
                            // read exercise.provideResult().isRight()
                            exerciseProvideResultIsRight = exerciseProvideResult.isRight();
                        }
                    }
                    if (exercise != null) {
                        // read exercise.gameModel
                        gameModel = exercise.getGameModel();
                    }
                    // Observer id 1 follows whatever game model the exercise holds now, so a
                    // replaced model stops triggering onGameModelChange.
                    updateRegistration(1, gameModel);


                    if (gameModel != null) {
                        // read exercise.gameModel.sentence
                        sentenceTextGameModelSentence = gameModel.sentence;
                        // read exercise.gameModel.explain
                        explainTextGameModelExplain = gameModel.explain;
                    }
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // read ViewDataBinding.safeUnbox(index)
                indexStringValueOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(index));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.welrinix.lib.game.adapter.BindingAdapters.setSelectedState(this.resultIcon, exerciseProvideResultIsRight);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // View.setContentDescription exists only from API level 4, hence the guard.
            if(getBuildSdkInt() >= 4) {

                this.container.setContentDescription(indexStringValueOf);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With no exercise or no game model, both texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, sentenceTextGameModelSentence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainText, explainTextGameModelExplain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
