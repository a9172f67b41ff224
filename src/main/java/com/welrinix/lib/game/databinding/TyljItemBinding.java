/*
 * Binds one word cell: a single TextView that shows the word at a given position in the view
 * model's getAllWords list, or shows nothing for position -1. Each setter records its change as a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * reads the list only when a real position needs it, and writes the text. The current value plays
 * no part in the display; it is read only on a click and passed to the view model's
 * onSelectableClick.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel;

import java.util.ArrayList;

public class TyljItemBinding extends TyljItemBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public TyljItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one bound view, the TextView at index 0, which the private
        // constructor hands to the base class as word.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TyljItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]);
        this.word.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are 0x1 view model, 0x2 position, 0x4 current and 0x8 full refresh. The
            // constructor's call here replaces the all-ones initial value, so the first pass
            // writes the text and attaches the click listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel) variable);
        } else if (BR.item == variableId) {
            // BR.item carries the position Integer, not a word.
            setPosition((java.lang.Integer) variable);
        } else if (BR.current == variableId) {
            setCurrent((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel ViewModel) {
        // Registering the view model in slot 0 makes its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a single-property
        // notification returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        TyljViewModel viewModel = mViewModel;
        Integer position = mPosition;
        int positionInt = 0;
        boolean positionIsEmpty = false;
        ArrayList<String> viewModelAllWords = null;
        String allWordsPosition = null;
        String text = null;

        // 0xb covers the view model, position and full-refresh bits; current (0x4) is left out
        // because the text does not depend on it.
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null position into 0, so an unset position shows the first word
            // rather than nothing.
            positionInt = ViewDataBinding.safeUnbox(position);
            // a position of -1 shows no word
            positionIsEmpty = positionInt == -1;
            // For example, position -1 sets 0x20 and skips the list lookup, so the text becomes an
            // empty string; position 2 sets 0x10 and shows getAllWords().get(2).
            if (positionIsEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                viewModelAllWords = viewModel.getAllWords();
            }
            if (viewModelAllWords != null) {
                // ArrayList.get throws IndexOutOfBoundsException for any other negative position
                // or any position at or past the list's size, so the position must be -1 or a
                // valid index.
                allWordsPosition = viewModelAllWords.get(positionInt);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model or a null list, allWordsPosition stays null and the text is set
            // to null.
            text = positionIsEmpty ? "" : allWordsPosition;
            TextViewBindingAdapter.setText(this.word, text);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh, since mCallback stays the same for
            // the binding's life.
            this.word.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public void setCurrent(@Nullable java.lang.Integer Current) {
        this.mCurrent = Current;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.current);
        super.requestRebind();
    }

    @Override
    public final void onClick(int __internalTargetIndex_, android.view.View v) {
        // localize variables for thread safety
        // viewModel
        com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel viewModel = mViewModel;
        // current.intValue()
        int currentInt = 0;
        // current
        java.lang.Integer current = mCurrent;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null ? current.intValue() : 0
        int viewModelJavaLangObjectNullCurrentIntValue0 = 0;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing happens without a view model; with one, the click reports the current value, not
        // the bound position, to onSelectableClick.
        if (viewModelJavaLangObjectNull) {
            currentInt = current.intValue();
            viewModelJavaLangObjectNullCurrentIntValue0 = currentInt;
        }
        // callback invocation
        if (viewModelJavaLangObjectNull) {
            viewModel.onSelectableClick(viewModelJavaLangObjectNullCurrentIntValue0);
        }
    }
}
