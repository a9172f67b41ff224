/*
 * Binds one selectable label to a row. A text view shows the label's name, and the label's select
 * flag chooses the background drawable and text color. A click on the text passes the bound label
 * to a function supplied by the caller. Setters record what changed as bits in mDirtyFlags and
 * request a rebind: 0x1 means the label changed, 0x2 the click function, and 0x4 a full refresh.
 * executeBindings later takes and clears those bits under the object's lock, then writes only the
 * views those bits affect.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.teacher.data.model.ai.Ai2ListBean;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Ai2LabelItemBinding extends ItemAi2ListMainLabelBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mRoot;

    @NonNull
    private final TextView mNameView;
    @Nullable
    private final View.OnClickListener mItemClickListener;

    /**
     * Starts at -1 (all bits set), so pending bindings are reported until invalidateAll narrows it
     * to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public Ai2LabelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is mapped into two slots: slot 0 becomes the root layout and slot 1 the name
        // text view, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private Ai2LabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNameView = (TextView) bindings[1];
        this.mNameView.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new PositionClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the click listener even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x4. The label check in executeBindings masks
            // with 0x5, so a full refresh still rewrites the name, color and background.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller learns that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 34 and 54 are the binding variable ids of the label and its click listener
        if (34 == variableId) {
            setLabel((Ai2ListBean.Label.Data) variable);
        } else if (54 == variableId) {
            setLabelClickListener((Function1<Ai2ListBean.Label.Data, Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(@Nullable Ai2ListBean.Label.Data label) {
        // Only stores the label and sets bit 0x1; the views change on the next executeBindings,
        // not here.
        this.labelData = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLabelClickListener(@Nullable Function1<Ai2ListBean.Label.Data, Unit> labelClickListener) {
        // Bit 0x2 is not tested in executeBindings. The function is read at click time in
        // onItemClick, so a new one takes effect without any view being rewritten.
        this.labelClickListener = labelClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running meanwhile adds its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textFormat = null;
        String labelName = null;
        Ai2ListBean.Label.Data label = this.labelData;
        Drawable nameBackground = null;
        int nameTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            int labelIsSelect = 0;
            // A null label leaves the name null and the select value 0, so the row shows no text
            // and the unselected style.
            if (label != null) {
                // read label.name
                labelName = label.getName();
                // read label.select
                labelIsSelect = label.isSelect();
            }
            // The content description is the select value as text, for example "1" for a selected
            // label and "0" for a null one.
            textFormat = "" + labelIsSelect;
            boolean selected = labelIsSelect == 1;
            // These branch bits are set only on the local copy, and no later check in this method
            // reads them.
            dirtyFlags |= selected ? (0x10L | 0x40L) : (0x8L | 0x20L);

            nameBackground = getDrawableFromResource(mNameView,
                    selected ? R.drawable.shape_ai2_list_main_label_background_select
                    : R.drawable.shape_ai2_list_main_label_background);
            nameTextColor = getColorFromResource(mNameView, selected ? android.R.color.white : R.color.aiGrey);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.mNameView.setContentDescription(textFormat);
            }
            TextViewBindingAdapter.setText(this.mNameView, labelName);
            this.mNameView.setTextColor(nameTextColor);
            ViewBindingAdapter.setBackground(this.mNameView, nameBackground);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mNameView.setOnClickListener(mItemClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        Function1<Ai2ListBean.Label.Data, Unit> labelClickListener = this.labelClickListener;
        Ai2ListBean.Label.Data label = this.labelData;
        // The label is read when the click happens, so the function receives whatever label is
        // bound then, possibly null. With no function set, the click does nothing.
        if (labelClickListener != null) {
            labelClickListener.invoke(label);
        }
    }
}
