/*
 * Binds one word item: its word is shown in a YYDimensionalTextView, and a tap on that view hands
 * the current word item to the item click listener. Nothing is observed, so the text refreshes
 * only when setWordItem sets 0x1 or invalidateAll sets 0x8. executeBindings takes and clears those
 * bits under the lock before updating.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.widget.yy.YYDimensionalTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WordItemBindingImpl extends WordItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback61;

    public WordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the ConstraintLayout root at 0 and the text view at 1. There are no includes
        // and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (YYDimensionalTextView) bindings[1]
            );
        this.mClassTitleView.setTag(null);
        this.mDimensionalTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new ClickHandler(this, 1);
        // Sets 0x8 so the first pass both writes the text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than item, index and itemClickListener returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setWordItem((YYTYLJModel.WordItem) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((Function1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWordItem(@Nullable YYTYLJModel.WordItem WordItem) {
        // There is no updateRegistration here, so later changes inside the word item do not
        // rebind; only calling this setter again refreshes the text.
        this.mWordItem = WordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer Index) {
    }

    @Override
    public void setItemClickListener(@Nullable Function1<YYTYLJModel.WordItem, Unit> ItemClickListener) {
        // onClick reads this field at tap time, so a new listener takes effect on the next tap
        // without any view update.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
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
        YYTYLJModel.WordItem wordItem = mWordItem;
        String wordItemWord = null;

        // 0x9 = 0x1|0x8, so the text is recomputed when the word item changes or on a full
        // invalidation. A null item gives null text.
        if ((dirtyFlags & 0x9L) != 0) {




                if (wordItem != null) {
                    // read wordItem.word
                    wordItemWord = wordItem.getWord();
                }
        }
        // mCallback61 never changes, so the listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mDimensionalTextView.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mDimensionalTextView, wordItemWord);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
            // The word item is read at tap time and passed on even when null. Nothing happens
            // unless a listener is set.
            YYTYLJModel.WordItem wordItem = mWordItem;
            Function1<YYTYLJModel.WordItem, Unit> itemClickListener = mItemClickListener;
            boolean itemClickListenerJavaLangObjectNull = false;

            itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            // read itemClickListener.invoke(wordItem)
            itemClickListener.invoke(wordItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
