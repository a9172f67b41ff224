/*
 * Binds one HisQueryBean to a single TextView row: the query text is shown in tvText, and a tap on
 * the row hands the current bean to a Kotlin listener. The TextView is itself the root, so
 * mapBindings returns one view. The bean is not observed. Only setQuery, setQueryListener and
 * invalidateAll set bits in mDirtyFlags, and executeBindings reads and clears them under the lock
 * before touching the view.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

public class HisQueryItemBinding2 extends ItemHisQueryBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback0;

    // Bit flags of the bindings that still need a rebind.
    private long mDirtyFlags = -1L;

    public HisQueryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has 1 slot, and index 0 is the root TextView, which the constructor
        // passes up as tvText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HisQueryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: changes inside a HisQueryBean after setQuery do not reach the
        // view until setQuery or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new PositionClickListener(this, 1);
        // Replaces the initial -1 with 8, the full-invalidate bit, so the first pass both attaches
        // the click wrapper and sets the text.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, as nothing is registered for observation.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 34, 29 and 36 are accepted and return true; any other id returns false.
            if (34 == variableId) {
                setQuery((HisQueryBean) variable);
            }
            else if (29 == variableId) {
                setPosition((Integer) variable);
            }
            else if (36 == variableId) {
                setQueryListener((kotlin.jvm.functions.Function1<HisQueryBean, kotlin.Unit>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setQuery(@Nullable HisQueryBean Query) {
        this.mhisQuery = Query;
        synchronized(this) {
            // Bit 0x1 marks the query as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
    }

    @Override
    public void setQueryListener(@Nullable kotlin.jvm.functions.Function1<HisQueryBean, kotlin.Unit> queryListener) {
        this.mqueryListener = queryListener;
        synchronized(this) {
            // Bit 0x4 is set, but executeBindings tests only masks 0x8 and 0x9; the listener is
            // read at tap time in onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HisQueryBean hisQuery = mhisQuery;
        String hisQueryQuery = null;

        // Mask 0x9 covers a new query (0x1) or a full invalidate (0x8); a null bean leaves the
        // text null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (hisQuery != null) {
                    // read hisQuery.query
                    hisQueryQuery = hisQuery.getQuery();
                }
        }
        // The click wrapper is attached only on a full invalidate, not on each new query.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvText.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, hisQueryQuery);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        HisQueryBean hisQuery = mhisQuery;
        // Bean and listener are copied to locals first. With no listener the tap does nothing;
        // otherwise the bean, possibly null, is passed and the position is ignored.
        kotlin.jvm.functions.Function1<HisQueryBean, kotlin.Unit> queryListener = mqueryListener;
        // queryListener != null
        boolean queryListenerJavaLangObjectNull = false;



        queryListenerJavaLangObjectNull = (queryListener) != (null);
        if (queryListenerJavaLangObjectNull) {

            queryListener.invoke(hisQuery);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 drops any other pending bits, since the full pass rewrites the view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
