/*
 * Binds one list row: a YYExerciseBean's fcModel sentence and explain go into two text views, its
 * isRight flag sets the answer image's selected state, and the row position becomes the root's
 * content description. setExercise and setPosition mark bits 0x2 and 0x4, a change on the observed
 * fcModel marks 0x1, and invalidateAll marks 0x8. executeBindings snapshots and clears these bits,
 * reads only the values whose mask matches and writes the matching views.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.bean.yy.game.detail.YYFcModel;

public class YyFcItemBinding extends YyFcItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are located by id; all four bindings entries come from the layout's tagged
        // views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public YyFcItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root, the two text views and the answer image at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private YyFcItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which executeBindings points at the exercise's fcModel.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.ivAnswer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChinese.setTag(null);
        this.tvEnglish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask of executeBindings, so it alone re-reads and re-writes all
            // views.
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
        // The item variable is routed to setExercise; any id other than item or position returns
        // false.
        if (BR.item == variableId) {
            setExercise((YYExerciseBean) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExercise(@Nullable YYExerciseBean exercise) {
        this.mExercise = exercise;
        synchronized (this) {
            // Only a flag is set: the exercise itself is not observed, so a later change to
            // isRight shows only after setExercise or invalidateAll runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.exercise);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeExerciseFcModel((YYFcModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExerciseFcModel(YYFcModel ExerciseFcModel, int fieldId) {
        // Only BR._all notices count, so a single-property notice from the fcModel does not cause
        // a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock lets changes made during binding queue
            // another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welrinix.lib.game.bean.yy.game.YYExerciseBean exercise = mExercise;
        com.welrinix.lib.game.bean.yy.game.detail.YYFcModel exerciseFcModel = null;
        boolean exerciseIsRight = false;
        java.lang.String exerciseFcModelExplain = null;
        java.lang.Integer position = mPosition;
        java.lang.String exerciseFcModelSentence = null;
        java.lang.String positionString = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (exercise != null) {
                    // read exercise.fcModel
                    exerciseFcModel = exercise.getFcModel();
                }
            // Runs even for a null fcModel, so slot 0 tracks the model of the exercise bound now.
            updateRegistration(0, exerciseFcModel);

                if (exerciseFcModel != null) {
                    // read exercise.fcModel.explain
                    exerciseFcModelExplain = exerciseFcModel.getExplain();
                    // read exercise.fcModel.sentence
                    exerciseFcModelSentence = exerciseFcModel.getSentence();
                }
                // The nested mask 0xa leaves out 0x1: a fcModel change re-reads the two texts but
                // leaves isRight and the answer image as they were.
                if ((dirtyFlags & 0xaL) != 0) {
                        if (exercise != null) {
                            // read exercise.isRight
                            exerciseIsRight = exercise.isRight();
                        }
                }
        }
        // Example: setPosition(3) sets 0x4, only mask 0xc matches, and the root's content
        // description becomes "3" while the texts and the image are untouched.
        if ((dirtyFlags & 0xcL) != 0) {

                // read String.valueOf(position), a null position shows as 0
                positionString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(position));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null exercise leaves exerciseIsRight false, so the image shows unselected.
            BindingAdapters.setSelectedState(this.ivAnswer, exerciseIsRight);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if(getBuildSdkInt() >= 4) { this.mboundView0.setContentDescription(positionString);}
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Sentence goes to tvChinese and explain to tvEnglish; with no exercise or no fcModel
            // both get null text.
            TextViewBindingAdapter.setText(this.tvChinese, exerciseFcModelSentence);
            TextViewBindingAdapter.setText(this.tvEnglish, exerciseFcModelExplain);
        }
    }
}
