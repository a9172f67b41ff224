/*
 * Binds a label to a single text view that is also the row's root. The text shows the label's
 * name, and a click passes the currently bound label to a function supplied by the caller. Bits in
 * mDirtyFlags record changes: 0x1 for the label, 0x4 for the click function, 0x8 for a full
 * refresh. executeBindings rewrites the text when 0x1 or 0x8 is set and attaches the click
 * listener only when 0x8 is set.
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

import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LabelItemBinding6 extends LabelItemBinding5 implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mItemClickListener;

    private long mDirtyFlags = -1L;

    public LabelItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is the text view handed to the base as labelText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private LabelItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // labelText is the root, so its tag is cleared first and setRootTag then records this
        // binding on the same view.
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 causes the next pass both to attach the listener and to rewrite the text.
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
        // 34, 29 and 36 are the binding variable ids of the label, the position and the click listener
        if (34 == variableId) {
            setLabel((LabelBean) variable);
        } else if (29 == variableId) {
            setPosition((Integer) variable);
        } else if (36 == variableId) {
            setLabelClickListener((Function1<LabelBean, Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(@Nullable LabelBean label) {
        // Stores the label and sets 0x1; the text changes only when executeBindings runs.
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLabelClickListener(@Nullable Function1<LabelBean, Unit> labelClickListener) {
        // Bit 0x4 is not tested in executeBindings. onItemClick reads the field at click time, so
        // the new function applies to the next click.
        this.labelClickListener = labelClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        String labelName = null;
        LabelBean label = this.label;

        // 0x9 combines the label bit 0x1 and the refresh bit 0x8; a null label writes null text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (label != null) {
                    // read label.name
                    labelName = label.getName();
                }
        }
        // The listener is attached only on a full refresh. A later label change keeps the same
        // listener, which reads the current fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.labelText.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelName);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The click hands over whichever label is bound at that moment, possibly null; with no
        // function set, the click is ignored.
        LabelBean label = this.label;
        Function1<LabelBean, Unit> labelClickListener = this.labelClickListener;
        if (labelClickListener != null) {
            labelClickListener.invoke(label);
        }
    }
}
