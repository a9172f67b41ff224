/*
 * Binds a history query row: the query string of a HisQueryBean goes to queryText, while the
 * RecyclerView, the clear icon and the root layout are only handed to the HistoryQueryBinding
 * base. setHisQuery stores the bean and sets bit 0x1, setPosition does nothing, and
 * executeBindings writes the text when bit 0x1 or the initial bit 0x4 is set. The bean is not
 * observed, so a changed query shows only after the bean is set again or the binding is
 * invalidated.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HisQueryItemBinding extends HistoryQueryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rv and tv_clear are found by id into slots 3 and 2; the root in slot 0 and queryText in
        // slot 1 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.rv, 3);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.tv_clear, 2);
    }

    public HisQueryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HisQueryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 2, mapped from tv_clear, is cast to ImageView to fill the superclass's
        // image argument.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two tag-found views have their markers cleared.
        this.rootLayout.setTag(null);
        this.queryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-binding bit alone is enough for the next pass to write queryText.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the query bean and 29 the position; any other id returns false.
        if (34 == variableId) {
            setHisQuery((com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHisQuery(@Nullable com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean HisQuery) {
        // The bean is only stored, not registered, so changes inside it do not mark this binding
        // dirty.
        this.mHisQuery = HisQuery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Takes the value and drops it; nothing here uses the position.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter during this pass set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean hisQuery = mHisQuery;
        java.lang.String hisQueryQuery = null;

        // Mask 0x5 is the bean bit 0x1 or the initial bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves the query null, which empties queryText.
                if (hisQuery != null) {
                    // read hisQuery.query
                    hisQueryQuery = hisQuery.getQuery();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryText, hisQueryQuery);
        }
    }
    // dirty flags: 0x1 hisQuery, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
