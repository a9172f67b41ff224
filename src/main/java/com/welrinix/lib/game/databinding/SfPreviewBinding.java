/*
 * Binds an exercise preview row that shows a built sentence, an explanation label and, as the
 * root's content description, the row position. Setters and observer callbacks OR bits into
 * mDirtyFlags and request a rebind, and executeBindings takes and clears them and reapplies only
 * the affected views. During binding the exercise's nested sf and game models are registered as
 * observers, so changes inside them also rebind. The bits are 0x1 exercise, 0x2 sf model, 0x4 game
 * model, 0x8 view model, 0x10 position and 0x20 full invalidation.
 */
package com.welrinix.lib.game.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.ui.game.preview.sf.SfPreviewViewModel;

/**
 * The root is a RelativeLayout holding two TextViews.
 */
public class SfPreviewBinding extends SfPreviewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * mapBindings fills a 3-slot array: the root and the two TextViews.
     */
    public SfPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Registered in observer slot 0 so that exercise notifications set bit 0x1.
     */
    public void setExercise(@Nullable ExerciseBean exercise) {
        updateRegistration(0, exercise);
        this.mExercise = exercise;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Starts false so the explanation label logic has a value even when the 0x25 branch is
        // skipped.
        boolean gameModelExplainNull = false;
        ExerciseBean exercise = mExercise;
        Integer position = mPosition;
        SfPreviewViewModel viewModel = mViewModel;
        String explainViewModelExplain = null;
        String gameModelExplain;
        SfModel sf;

        // Mask 0x2f is every bit except position, since position needs no read from the exercise.
        if ((dirtyFlags & 0x2fL) != 0L) {
            // Mask 0x2b covers exercise, sf model, view model or full invalidation, the inputs of
            // the built sentence.
            if ((dirtyFlags & 0x2bL) != 0L) {
                if (exercise != null) {
                    sf = exercise.getSf();
                } else {
                    sf = null;
                }
                // Re-registers slot 1 on each pass so the observer follows the current exercise's
                // sf model.
                updateRegistration(1, sf);
            } else {
                sf = null;
            }
            // Mask 0x25 covers exercise, game model or full invalidation, the inputs of the
            // explanation label.
            if ((dirtyFlags & 0x25L) != 0L) {
                BaseGameModel gameModel;
                if (exercise != null) {
                    gameModel = exercise.getGameModel();
                } else {
                    gameModel = null;
                }
                updateRegistration(2, gameModel);
                if (gameModel != null) {
                    gameModelExplain = gameModel.explain;
                } else {
                    gameModelExplain = null;
                }
                // Unlike a plain null check, TextUtils.isEmpty also treats "" as missing, so an
                // empty explain gets the placeholder too.
                gameModelExplainNull = TextUtils.isEmpty(gameModelExplain);
                if ((dirtyFlags & 0x25L) != 0L) {
                    if (gameModelExplainNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                gameModelExplain = null;
            }
        } else {
            gameModelExplain = null;
            sf = null;
        }
        // safeUnbox turns a null position into 0; for example position 3 gives the description
        // "3".
        String sfTextViewModelAJavaLangString = (dirtyFlags & 0x30L) != 0L
                ? String.valueOf(ViewDataBinding.safeUnbox(position)) : null;
        // buildSentence receives null when there is no exercise. With no view model the text is
        // cleared.
        SpannableStringBuilder sfTextViewModelA = (dirtyFlags & 0x2bL) != 0L && viewModel != null
                ? viewModel.buildSentence(sf) : null;
        // The label is a fixed prefix followed by the explanation, or a fixed placeholder when
        // explain is null or empty.
        if ((dirtyFlags & 0x25L) != 0L) {
            explainViewModelExplain = "\u89e3\u91ca: " + (gameModelExplainNull ? "\u65e0" : gameModelExplain);
        }
        // The content description is set only on full invalidation or a position change, and only
        // when getBuildSdkInt() is at least 4.
        if ((dirtyFlags & 0x30L) != 0L && getBuildSdkInt() >= 4) {
            this.rootLayout.setContentDescription(sfTextViewModelAJavaLangString);
        }
        // The sentence is reapplied when the exercise, its sf model or the view model changes.
        if ((dirtyFlags & 0x2bL) != 0L) {
            TextViewBindingAdapter.setText(this.sfText, sfTextViewModelA);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TextViewBindingAdapter.setText(this.explainText, explainViewModelExplain);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Bit 0x20 falls inside every mask, so the next pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    /**
     * Slots 0 to 3 are exercise, sf model, game model and view model, matching the
     * updateRegistration indices.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: return onExerciseChanged((ExerciseBean) object, fieldId);
            case 1: return onSfChanged((SfModel) object, fieldId);
            case 2: return onGameModelChanged((BaseGameModel) object, fieldId);
            case 3: return onViewModelChanged((SfPreviewViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes generic ids to the typed setters; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // dispatch variable
        if (BR.item == variableId) {
            setExercise((ExerciseBean) variable);
            return true;
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SfPreviewViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Position is not observable and only sets bit 0x10, which affects only the content
     * description.
     */
    public void setPosition(@Nullable Integer position){
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Registered in slot 3 so that view model notifications rebuild the sentence through bit 0x8.
     */
    public void setViewModel(@Nullable SfPreviewViewModel viewModel){
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Each callback reacts only to BR._all, a whole-object notification.
     */
    private boolean onExerciseChanged(ExerciseBean Exercise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onSfChanged(SfModel Sf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onGameModelChanged(BaseGameModel GameModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onViewModelChanged(SfPreviewViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    /**
     * The super call passes 4 observer slots and the two TextViews at indices 1 and 2; index 0 is
     * the root layout.
     */
    private SfPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindables) {
        super(bindingComponent, root, 4
            , (TextView) bindables[1]
            , (TextView) bindables[2]
            );
        this.rootLayout = (RelativeLayout) bindables[0];
        this.rootLayout.setTag(null);
        this.sfText.setTag(null);
        this.explainText.setTag(null);
        setRootTag(root);
        // Flags become full invalidation so the first pass binds every view.
        invalidateAll();
    }
}
