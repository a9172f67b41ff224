/*
 * Concrete binding for a filter label that shows a FilterLabelBean's group name and reports
 * clicks. Setting the label raises bit 0x1, setting the click function raises bit 0x4, and
 * invalidateAll raises bit 0x8. executeBindings rewrites the text for bit 0x1 or 0x8 and attaches
 * the click listener only for 0x8. The listener is a PositionClickListener built with this binding
 * as its ItemClickCallback. onItemClick reads the current label and function at click time, so a
 * later setOnLabelClick takes effect without a rebind.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class FilterLabelBindingImpl extends ItemTestBankListHorizontalLabelBinding implements com.welrinix.vanthinkteacher.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are reached by id, while slots 0 and 1 come from tagged views. There are
        // four slots in all.
        sViewsWithIds.put(R.id.check_background, 2);
        sViewsWithIds.put(R.id.label_background, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FilterLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot contents: 2 is a LabelRoundView, 3 a plain View, 0 the
        // root ConstraintLayout and 1 the TextView.
        super(bindingComponent, root, 0
            , (com.welrinix.teacher.ui.testbank.list.LabelRoundView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two tagged views have their lookup tags cleared.
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 1);
        // This runs after mCallback1 is created, so the bit 0x8 pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone covers both the text (mask 0x9) and the click listener (mask 0x8).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 sets the label and id 36 the click function. Id 29 is accepted but setPosition
        // drops it. Any other id returns false.
        if (34 == variableId) {
            setLabel((com.welrinix.vanthinkteacher.bean.label.FilterLabelBean) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setOnLabelClick((kotlin.jvm.functions.Function1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable com.welrinix.vanthinkteacher.bean.label.FilterLabelBean Label) {
        // The label is stored before bit 0x1 is raised, so the next pass and any later click see
        // the new value.
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // not used, ignore
    }
    @Override
    public void setOnLabelClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.label.FilterLabelBean, kotlin.Unit> OnLabelClick) {
        // Bit 0x4 is raised, but executeBindings tests no mask that contains it; the function is
        // read instead when a click arrives.
        this.onLabelClick = OnLabelClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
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
        // localize variables for thread safety
        com.welrinix.vanthinkteacher.bean.label.FilterLabelBean label = this.label;
        java.lang.String labelGroupName = null;

        // For a null label, labelGroupName stays null, and the text view is given null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (label != null) {
                    // read label.groupName
                    labelGroupName = label.getGroupName();
                }
        }
        // The listener is attached only on a full invalidation, because mCallback1 is final and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, labelGroupName);
        }
    }
    /**
     * The position and view arguments are not used. The label at click time, which may be null, is
     * passed to onLabelClick, but only if a function has been set.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrinix.vanthinkteacher.bean.label.FilterLabelBean label = this.label;
        kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.label.FilterLabelBean, kotlin.Unit> onLabelClick = this.onLabelClick;
        // onLabelClick != null
        boolean onLabelClickJavaLangObjectNull = false;



        onLabelClickJavaLangObjectNull = (onLabelClick) != (null);
        if (onLabelClickJavaLangObjectNull) {




            onLabelClick.invoke(label);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
