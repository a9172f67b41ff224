/*
 * Binds a title bar layout whose text follows one String variable, value, next to a back view
 * found by id. mapBindings fills three slots with no includes. setValue, or setVariable with id
 * 94, stores the string, marks bit 0x1 and requests a rebind. executeBindings then writes the
 * stored string into the title text view, and it also does so after invalidateAll, which marks bit
 * 0x2.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class TextTitleBinding extends ImageTextLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root in 0, the tagged title text in 1 and the back view in 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TextTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; value is a plain String, not an observable.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the title, even while value is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 94 is the id for value; the cast fails for a non-String argument, and any other id
            // returns false.
            case 94 :
                setValue((java.lang.String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        // Stored before the bit is marked, so the pass it requests reads the new string.
        this.value = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 94 changed.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so one pass never mixes two values.
        java.lang.String value = this.value;
        // Mask 0x3 covers both a new value and a full invalidation; for example, after setValue
        // only 0x1 is set, and the text is still written.
        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter does not reset the text when the new value equals what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, value);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
	/* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
	flag mapping end*/
}
