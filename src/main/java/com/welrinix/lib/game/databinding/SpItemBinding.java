/*
 * Binds one SpModel to a ConstraintLayout, showing its original text in a TextView and hiding that
 * view when the text is empty. setSpModel or a whole-object change on the model marks the binding
 * dirty. executeBindings then rewrites the text and its visibility. The RecyclerView is only
 * located here and gets no bound values.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.bean.game.SpModel;

public class SpItemBinding extends SpDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView is found by its id and stored in binding slot 2. The TextView at slot 1
        // is found through its layout tag.
        sViewsWithIds.put(GameViewIds.rv, 2);
    }

    /**
     * Bits: 1 model, 2 full refresh. -1 holds until invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public SpItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used by updateRegistration for the SpModel.
        super(bindingComponent, root, 1, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.originalText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id is BR.model, even though the setter it calls is setSpModel.
        if (BR.model == variableId) {
            setSpModel((SpModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpModel(@Nullable SpModel SpModel) {
        // Slot 0 sends the model's notifications to onSpModelFieldChange through onFieldChange.
        updateRegistration(0, SpModel);
        this.mSpModel = SpModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpModelFieldChange((SpModel) object, fieldId);
        }
        return false;
    }
    private boolean onSpModelFieldChange(SpModel SpModel, int fieldId) {
        // Only a whole-object notification triggers a rebind. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String spModelOriginalText = null;
        boolean javaLangObjectNullSpModelOriginalText = false;
        int gameItemOriginalTextViewGONEView = 0;

        SpModel spModel = mSpModel;
        // 3 covers both the model bit and the full-refresh bit, so either one re-reads the text. A
        // null model leaves it null.
        if ((dirtyFlags & 3) != 0) {
            if (spModel != null) {
                spModelOriginalText = spModel.original_text;
            }

            javaLangObjectNullSpModelOriginalText = TextUtils.isEmpty(spModelOriginalText);
            if ((dirtyFlags & 3) != 0) {
                if (javaLangObjectNullSpModelOriginalText) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, original_text "" or null hides
            // the view, and "abc" shows it.
            gameItemOriginalTextViewGONEView = javaLangObjectNullSpModelOriginalText ? 8 : 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // The text is set even when the view is about to be hidden.
            TextViewBindingAdapter.setText(this.originalText, spModelOriginalText);
            this.originalText.setVisibility(gameItemOriginalTextViewGONEView);
        }
    }
}
