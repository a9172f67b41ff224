/*
 * Binds one selectable option row. setOption and setOnSelect each store a value, set their own
 * dirty bit and request a rebind; executeBindings then attaches a click listener to the root
 * ConstraintLayout. The listener reads mOption and mOnSelect when the click happens, so it sees
 * the latest values. Views are found by binding tags only, since no ids are mapped.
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
 * Binds the yy_item_game_mg layout. A click on the row hands its option to the onSelect callback.
 */
public class YyItemGameMgBinding extends MgOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four slots come from tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public YyItemGameMgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two images and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private YyItemGameMgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welrinix.lib.game.widget.yy.YYRoundCornerImageView) bindings[1]
            , (com.welrinix.lib.game.widget.yy.YYRoundCornerImageView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate each child view during mapping.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit; 0x1 is option and 0x2 is onSelect.
            mDirtyFlags = 0x4L;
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
        // The cast to MgOption throws ClassCastException if a value of another type arrives with
        // this id.
        if (BR.option == variableId) {
            setOption((com.welrinix.lib.game.bean.yy.game.detail.YYMgModel.MgOption) variable);
        }
        else if (BR.onSelect == variableId) {
            // A raw Function1 cast; the argument type is not checked until invoke is called.
            setOnSelect((kotlin.jvm.functions.Function1) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable com.welrinix.lib.game.bean.yy.game.detail.YYMgModel.MgOption option) {
        this.mOption = option;
        synchronized(this) {
            // Marks option dirty; notifyPropertyChanged runs now, before the scheduled rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    public void setOnSelect(@Nullable kotlin.jvm.functions.Function1<com.welrinix.lib.game.bean.yy.game.detail.YYMgModel.MgOption, kotlin.Unit> onSelect) {
        this.mOnSelect = onSelect;
        synchronized(this) {
            // Bit 0x2 marks onSelect dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onSelect);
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
        // The mask 0x7 covers all three bits, so any setter or invalidateAll reinstalls the
        // listener. For example, after only setOnSelect the flags are 0x2, and 0x2 & 0x7 = 0x2,
        // which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setOnClickListener(view -> {
                // With no callback set, a click does nothing; when a callback exists, it is called
                // even if mOption is null.
                if (mOnSelect != null) {
                    mOnSelect.invoke(mOption);
                }
            });
        }
    }
}
