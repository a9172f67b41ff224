/*
 * Adapts one answer-option item to an included option layout: the values set on this binding are
 * stored in superclass fields and handed to the included binding held in contentBinding. Each
 * setter marks a bit in mDirtyFlags and schedules a rebind. executeBindings then clears the bits
 * under a lock, forwards only the values whose bits are set, and runs the included binding in the
 * same pass. The option bean is observed as field 0, so a whole-object change from it also marks
 * the option for forwarding.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

/**
 * Owns only the outer constraint layout; every displayed value is shown by the included option
 * binding, reached through contentBinding.
 */
public class GameItemWkBinding extends WkOptionBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: 0 is the root, 1 is the included answer-option layout and 2 is the
        // view with R.id.background. Slot 0 declares that the include fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"game_item_wk_answer_option"},
                new int[] {1},
                new int[] {R.layout.game_item_wk_answer_option});
        // Views that have an id but no expressions are listed by slot so that mapBindings still
        // hands them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameItemWkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a three-slot array indexed as in the
        // static block; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameItemWkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots, matching ids 0 (option bean) and 1
        // (included binding) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (WkOptionItemBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass: mDirtyFlags starts as all ones, and invalidateAll replaces
        // that with 0x40, a bit that every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already matches every mask, so older
                // bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately or
        // its views would keep stale values.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included binding has some, since executeBindings
        // would still run it.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not use returns false; a known id with a value of the wrong type
        // fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onPrev == variableId) {
            setOnAnswerClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.welrinix.lib.game.bean.WkOptionBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.onChoose == variableId) {
            setOnOptionSelected((kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) variable);
        }
        else if (BR.onNext == variableId) {
            setOnRetry((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps one order: store the value, set its bit under the lock, notify listeners
     * of the BR id, then schedule a rebind. The bit picks which forwarding in executeBindings
     * runs.
     */
    public void setOnAnswerClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnAnswerClick) {
        this.onItemClick = OnAnswerClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onPrev);
        super.requestRebind();
    }
    public void setOption(@Nullable com.welrinix.lib.game.bean.WkOptionBean Option) {
        // Observes the bean as field 0, so its change reports reach onChangeOption; passing null
        // drops observation of the previous bean.
        updateRegistration(0, Option);
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.index = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setOnOptionSelected(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> OnOptionSelected) {
        this.onIndexSelect = OnOptionSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onChoose);
        super.requestRebind();
    }
    public void setOnRetry(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnRetry) {
        this.onItemLongClick = OnRetry;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onNext);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed-field id back to its handler; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOption((com.welrinix.lib.game.bean.WkOptionBean) object, fieldId);
            case 1 :
                return onChangeinclude((com.welrinix.lib.game.databinding.WkOptionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOption(com.welrinix.lib.game.bean.WkOptionBean Option, int fieldId) {
        // Only a whole-object change (BR._all) marks the option dirty; a change reported for a
        // single property returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeinclude(com.welrinix.lib.game.databinding.WkOptionItemBinding include, int fieldId) {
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
            // The snapshot is taken and cleared under the lock, so a setter running during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> mOnAnswerClick = this.onItemClick;
        com.welrinix.lib.game.bean.WkOptionBean mOption = this.option;
        java.lang.Integer mPosition = this.index;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> mOnOptionSelected = this.onIndexSelect;
        kotlin.jvm.functions.Function0<kotlin.Unit> mOnRetry = this.onItemLongClick;

        // Each mask pairs one value's bit with 0x40. For example, setPosition sets 0x8; 0x8 & 0x48
        // is nonzero and 0x8 & 0x41 is zero, so only the position is forwarded. Bit 0x2 (included
        // binding) is in no mask and leads only to the final call.
        if ((dirtyFlags & 0x41L) != 0) {
            this.contentBinding.setOption(mOption);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.contentBinding.setPosition(mPosition);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.contentBinding.setOnPrevious(mOnAnswerClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.contentBinding.setOnNext(mOnRetry);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.contentBinding.setOnSelect(mOnOptionSelected);
        }
        // Runs the included binding's pending work now, after the values above were handed to it,
        // so both layouts update in the same pass.
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Option
        flag 1 (0x2L): include
        flag 2 (0x4L): OnAnswerClick
        flag 3 (0x8L): Position
        flag 4 (0x10L): OnOptionSelected
        flag 5 (0x20L): OnRetry
        flag 6 (0x40L): everything (invalidateAll)
    flag mapping end*/
}
