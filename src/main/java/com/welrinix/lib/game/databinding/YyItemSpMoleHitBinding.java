/*
 * Binds one mole-hit row. setSpModel, setText and setItemClickListener each store a value, set
 * their dirty bit and request a rebind; executeBindings then turns the current listener and text
 * into a click handler on the root ConstraintLayout. The handler captures both values at bind
 * time, so a later setText only takes effect after the next pass. Five views come from tags and
 * one from the id map.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

/**
 * Binds the yy_item_sp_mole_hit layout. Its views are found by id and by tag; a tap on the row calls the item click listener with the row text.
 */
public class YyItemSpMoleHitBinding extends YyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_mole takes slot 6; slots 1 to 5 are located by tag.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_mole, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public YyItemSpMoleHitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private YyItemSpMoleHitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the YyDetailBinding constructor; slot 6 is passed as the
        // last view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.welrinix.lib.game.widget.yy.AudioView) bindings[3]
            , (com.welrinix.lib.game.widget.yy.YYRoundCornerImageView) bindings[4]
            , (android.widget.Space) bindings[5]
            , (com.welrinix.lib.game.widget.yy.AudioView) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the five tag-located views; the view found by id in slot 6 is left as
        // is.
        this.avatar.setTag(null);
        this.thumbnail.setTag(null);
        this.audioView.setTag(null);
        this.roundImage.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit; 0x1 is spModel, 0x2 is text and 0x4 is the listener.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.spModel == variableId) {
            setSpModel((com.welrinix.lib.game.bean.yy.game.detail.YYSpModel) variable);
        }
        else if (BR.text == variableId || BR.item == variableId) {
            // Both the text and item ids route to setText; a value that is not a String throws
            // ClassCastException here.
            setText((java.lang.String) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((kotlin.jvm.functions.Function2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSpModel(@Nullable com.welrinix.lib.game.bean.yy.game.detail.YYSpModel spModel) {
        // Stores the model and sets bit 0x1, which is outside the mask checked in executeBindings.
        this.mSpModel = spModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.spModel);
        super.requestRebind();
    }

    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            // Bit 0x2 is inside the 0xE mask, so a new text rebuilds the handler on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable kotlin.jvm.functions.Function2<android.view.View, java.lang.String, kotlin.Unit> itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            // Bit 0x4; a null listener removes the click handler on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A tap on the row hands the row view and its word to the click listener.
        if ((dirtyFlags & 0xEL) != 0) {
            // The mask 0xE is 0x2, 0x4 and 0x8: text, listener or invalidate-all. After only
            // setSpModel the flags are 0x1, and 0x1 & 0xE is 0, so the old handler stays. The
            // values are copied to locals so the lambda keeps those read in this pass.
            final kotlin.jvm.functions.Function2<View, String, kotlin.Unit> listener = mItemClickListener;
            final String text = mText;
            // With a null listener the row gets no handler at all, rather than one that does
            // nothing.
            this.mboundView0.setOnClickListener(listener == null ? null : v -> listener.invoke(v, text));
        }
    }
}
