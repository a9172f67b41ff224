/*
 * Binds one exercise row: an ExerciseBean and a count are pushed into the question, answer and
 * extras text views and the root's content description. Each setter or observable change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * recomputes only the values whose inputs are dirty, and writes them to the views. The exercise's
 * StModel is observed in slot 1, so a change to the nested model also triggers a refresh.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.game.StModel;

import java.util.List;

public class ExerciseItemBinding extends ExerciseItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Dirty bits: 0x1 exercise, 0x2 StModel, 0x4 count, 0x8 full refresh. Higher bits (0x10 to
     * 0x80) are only set inside executeBindings to record which branch was taken. Starting at -1
     * marks everything dirty until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ExerciseItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its three text views into a 4-slot array; the indices
        // used below must match that layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExerciseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the exercise and 1 for its StModel, matching
        // the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared so the views no longer carry the layout's binding tags once they are
        // mapped.
        this.mboundView0.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvExtras.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all bits with 0x8 alone; every mask used in executeBindings (0xb, 0xc)
            // includes 0x8, so every value is recomputed.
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
        // Returns false for unknown ids so callers can tell the variable is not part of this
        // layout.
        if (BR.exercise == variableId) {
            setExercise((com.welrinix.lib.game.bean.ExerciseBean) variable);
        } else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the exercise and 1 is the
        // StModel.
        switch (localFieldId) {
            case 0:
                return onChangeExercise((com.welrinix.lib.game.bean.ExerciseBean) object, fieldId);
            case 1:
                return onChangeStModel((com.welrinix.lib.game.bean.game.StModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExercise(com.welrinix.lib.game.bean.ExerciseBean Exercise, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; notifications for single
        // properties are ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStModel(com.welrinix.lib.game.bean.game.StModel StModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseBean exercise = mExercise;
        Integer count = mCount;
        List<String> stModelExtras = null;
        boolean stModelExtrasJavaLangObjectNull = false;
        String questionText = null;
        String answerText = null;

        // 0xb means the exercise, its StModel or a full refresh is dirty; only then are the three
        // text values rebuilt.
        if ((dirtyFlags & 0xbL) != 0) {
            StModel stModel = null;
            if (exercise != null) {
                stModel = exercise.getSt();
            }
            // Slot 1 is re-pointed to the current StModel, or cleared when the exercise or its
            // StModel is null, so a replaced nested model stops driving updates.
            updateRegistration(1, stModel);
            String stModelQuestion = null;
            String stModelAnswer = null;
            if (stModel != null) {
                stModelExtras = stModel.extras;
                stModelQuestion = stModel.question;
                stModelAnswer = stModel.answer;
            }
            stModelExtrasJavaLangObjectNull = (stModelExtras) != (null);
            // String concatenation turns a null question or answer into the text "null" after the
            // fixed prefix.
            questionText = "\u95ee\u9898: " + stModelQuestion;
            answerText = "\u7b54\u6848: " + stModelAnswer;
            if ((dirtyFlags & 0xbL) != 0) {
                if (stModelExtrasJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // safeUnbox maps a null count to 0, so a null count yields "0" rather than an exception.
        String countText = (dirtyFlags & 0xcL) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(count)) : null;
        // hasExtras needs both bit 0x80 (extras list non-null) and a non-empty list, e.g. extras
        // of size 2 gives true, and an empty list gives false.
        boolean hasExtras = (dirtyFlags & 0x80L) != 0 && (stModelExtras != null ? stModelExtras.size() : 0) > 0;
        if ((dirtyFlags & 0xbL) != 0) {
            if (!stModelExtrasJavaLangObjectNull) {
                hasExtras = false;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (hasExtras) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            hasExtras = false;
        }
        String stModelExtrasText = null;
        // Bit 0x20 is set only when hasExtras is true, so the joined text is built only for a
        // non-empty list.
        if ((dirtyFlags & 0x20L) != 0) {
            String stModelExtrasToString = null;
            if (stModelExtras != null) {
                stModelExtrasToString = stModelExtras.toString();
            }
            // drop the surrounding brackets of the list's string form
            int end = (stModelExtrasToString != null ? stModelExtrasToString.length() : 0) - 1;
            if (stModelExtrasToString != null) {
                stModelExtrasText = stModelExtrasToString.substring(1, end);
            }
        }
        // The extras line is a fixed prefix followed by either the joined list or a fixed fallback
        // when there are no extras.
        String extrasText = (dirtyFlags & 0xbL) != 0 ? "\u5e72\u6270: " + (!hasExtras ? "\u65e0" : stModelExtrasText) : null;
        // The count goes to the root's content description only when count or a full refresh is
        // dirty; the API-level check guards setContentDescription.
        if ((dirtyFlags & 0xcL) != 0 && getBuildSdkInt() >= 4) {
            this.mboundView0.setContentDescription(countText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, answerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, questionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtras, extrasText);
        }
    }

    public void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean Exercise) {
        // Observing the new exercise in slot 0 drops the listener on the previous one before the
        // field is replaced.
        updateRegistration(0, Exercise);
        this.mExercise = Exercise;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exercise);
        super.requestRebind();
    }

    public void setCount(@Nullable java.lang.Integer Count) {
        // No updateRegistration call here: the count is a plain Integer and is only refreshed
        // through this setter.
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
}
