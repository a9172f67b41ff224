/*
 * Binds one selectable label row. A label bean drives the label text and whether the check icon
 * shows, and a click on the root hands the current label to a selection callback. The setters
 * store a value, set a dirty bit, notify the property id and request a rebind. executeBindings
 * takes a snapshot of the bits, clears them, and updates only the views those bits cover. Clicks
 * reach onItemClick through a PositionClickListener built with this binding as its callback.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LabelItemBinding8 extends ItemTestBankListSecondLevelLabelBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both are null: every bound view is found through its binding tag, and there are no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to the root during a full rebind.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public LabelItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the icon in 1 and the text in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; it makes the next pass also set the click listener.
            mDirtyFlags = 8L;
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
        // Ids 34, 29 and 36 are the same property ids passed to notifyPropertyChanged. An unknown
        // id returns false, and a value of the wrong type fails at the cast.
        if (34 == variableId) {
            setLabel((LabelBean) variable);
        } else if (29 == variableId) {
            setPosition((Integer) variable);
        } else if (36 == variableId) {
            setOnLabelSelected((Function1<LabelBean, Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private LabelItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.ivSelected.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, which executeBindings covers with the 0x9 mask, so the text and icon refresh.
     */
    public void setLabel(@Nullable LabelBean Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
    }

    /**
     * Bit 0x4 is in neither mask used by executeBindings, so no view changes. The new callback is
     * read when the row is clicked.
     */
    @Override
    public void setOnLabelSelected(@Nullable Function1<LabelBean, Unit> OnLabelSelected) {
        this.mOnLabelSelected = OnLabelSelected;
        synchronized (this) {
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
        synchronized (this) {
            // Read and cleared under one lock, so a setter running during the pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelName = null;
        LabelBean label = mLabel;
        boolean isChecked = false;
        int iconVISIBLEAndroidViewViewISGONE = 0;

        // 0x9 covers a label change (0x1) and a full rebind (0x8). A null label leaves isChecked
        // false and labelName null, so the icon ends up GONE and the text is set to null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (label != null) {
                    // read label.checked
                    isChecked = label.isChecked();
                    // read label.name
                    labelName = label.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isChecked) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read label.checked ? VISIBLE : GONE
                iconVISIBLEAndroidViewViewISGONE = ((isChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setLabel alone the snapshot is 0x1, so this step is skipped and only the
        // icon and text update. Right after construction the snapshot is 0x8, and the listener is
        // attached.
        if ((0x8L & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((0x9L & dirtyFlags) != 0) {
            this.ivSelected.setVisibility(iconVISIBLEAndroidViewViewISGONE);
            TextViewBindingAdapter.setText(this.tvLabel, labelName);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the fields at click time, so a callback or label set after the last pass still
        // applies. With no callback the click does nothing, and a null label is passed on as it
        // is.
        LabelBean label = mLabel;
        Function1<LabelBean, Unit> onLabelSelected = mOnLabelSelected;
        boolean onLabelSelectedJavaLangObjectNull = (onLabelSelected) != (null);
        if (onLabelSelectedJavaLangObjectNull) {
            onLabelSelected.invoke(label);
        }
    }

    // bit 0x1: label, bit 0x4: selection callback, bit 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
