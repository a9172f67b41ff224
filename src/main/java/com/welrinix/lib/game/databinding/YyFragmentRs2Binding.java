/*
 * Wraps a layout with a ConstraintLayout root and eleven id-mapped views, among them an AudioView,
 * two Lottie animation views, a RandomLayout2 and a next button, all exposed as public final
 * fields. mapBindings collects them into a twelve-slot array that the private constructor casts
 * into fields before tagging the root and scheduling a first rebind. That rebind only clears
 * mDirtyFlags; no variable or observed field is bound.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

/**
 * Binds the yy_fragment_rs_2 layout. Its views are found by id; the layout has no binding expressions.
 */
public class YyFragmentRs2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow this order and must agree with the casts in the private
        // constructor; for example iv_pan at 6 and av_flask at 7 become the two Lottie views.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.tv_word, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.tv_explain, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_audio, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_clear, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_magician, 5);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_pan, 6);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.av_flask, 7);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.random_layout, 8);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_right_answer, 9);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.right_hint, 10);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.ib_next, 11);
    }

    @NonNull
    public final android.widget.TextView tvWord;

    @NonNull
    public final android.widget.TextView tvExplain;

    @NonNull
    public final com.welrinix.lib.game.widget.yy.AudioView ivAudio;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.ImageView ivMagician;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivPan;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView avFlask;

    @NonNull
    public final com.welrinix.lib.game.widget.yy.RandomLayout2 randomLayout;

    @NonNull
    public final android.widget.ImageView ivRightAnswer;

    @NonNull
    public final android.widget.TextView rightHint;

    @NonNull
    public final android.widget.ImageButton ibNext;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public YyFragmentRs2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private YyFragmentRs2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvWord = (android.widget.TextView) bindings[1];
        this.tvExplain = (android.widget.TextView) bindings[2];
        this.ivAudio = (com.welrinix.lib.game.widget.yy.AudioView) bindings[3];
        this.ivClear = (android.widget.ImageView) bindings[4];
        this.ivMagician = (android.widget.ImageView) bindings[5];
        // Both Lottie views are cast straight from their slots; the layout must declare them as
        // LottieAnimationView or construction throws ClassCastException.
        this.ivPan = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.avFlask = (com.airbnb.lottie.LottieAnimationView) bindings[7];
        this.randomLayout = (com.welrinix.lib.game.widget.yy.RandomLayout2) bindings[8];
        this.ivRightAnswer = (android.widget.ImageView) bindings[9];
        this.rightHint = (android.widget.TextView) bindings[10];
        this.ibNext = (android.widget.ImageButton) bindings[11];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is all the state needed; it overwrites the initial -1 when the constructor
            // calls this.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ends as false for every id: the layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear share the lock with invalidateAll, so a concurrent invalidate is
            // either consumed now or stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
