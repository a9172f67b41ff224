/*
 * Binds an AI report list item to the Ai2ReportItemBinding fields. An item bean sets the title
 * text, and a click function receives that item when the root view is clicked. The setters store a
 * value, set a dirty bit, notify observers and request a rebind. executeBindings rewrites the
 * title when the item or a full invalidation is pending, and attaches mCallback1 to the root only
 * on full invalidation. onItemClick reads the current item and listener at click time.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class ReportItemBinding extends Ai2ReportItemBinding implements com.welrinix.vanthinkteacher.generated.callback.OnClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 10 must match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.option_list, 5);
        sViewsWithIds.put(R.id.answer_panel, 6);
        sViewsWithIds.put(R.id.score_text, 7);
        sViewsWithIds.put(R.id.rate_text, 8);
        sViewsWithIds.put(R.id.time_text, 9);
        sViewsWithIds.put(R.id.comment_text, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ReportItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.welrinix.teacher.widget.OptionListView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.vanthinkteacher.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 causes both the title rewrite (mask 0x5) and the click listener
                // attachment.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so pending depends on this binding's bits alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 is cast to the item bean and id 36 to the click function. Any other id stores
        // nothing and returns false. A value of the wrong type makes the cast throw.
        if (34 == variableId) {
            setItem((com.welrinix.teacher.data.model.ai.Ai2ReportItemBean) variable);
        }
        else if (36 == variableId) {
            setListener((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2ReportItemBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welrinix.teacher.data.model.ai.Ai2ReportItemBean Item) {
        // Sets bit 0x1, which executeBindings reads through mask 0x5 to redraw the title.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2ReportItemBean, kotlin.Unit> Listener) {
        // Sets bit 0x2, which neither branch of executeBindings tests. The new listener still
        // takes effect, because onItemClick reads mListener when a click happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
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
        // Zeroing under the lock keeps changes made during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.ai.Ai2ReportItemBean item = mItem;
        java.lang.String itemName = null;
        // Mask 0x5 covers item bit 0x1 and invalidate bit 0x4. For example, setItem alone gives
        // 0x1 & 0x5 = 0x1 and the title is rewritten. setListener alone gives 0x2 & 0x5 = 0, so
        // nothing here runs. A null item writes null text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
        }
        // Attaches the click listener only on the first pass and after invalidateAll, since only
        // those set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.welrinix.teacher.data.model.ai.Ai2ReportItemBean item = mItem;
        // listener
        kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2ReportItemBean, kotlin.Unit> listener = mListener;
        // With no listener the click does nothing. The item is passed as it is at click time and
        // may be null. sourceId is not consulted.
        if ((listener) != (null)) {
            listener.invoke(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
