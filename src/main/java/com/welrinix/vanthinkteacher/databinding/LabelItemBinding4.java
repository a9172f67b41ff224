/*
 * Concrete binding for a label row that drives a CheckBox, an icon ImageView and a title TextView
 * from two inputs, a Boolean checked and a LabelBean. The setters record the new value, set a
 * dirty bit (0x1 for checked, 0x2 for label), notify listeners and request a rebind.
 * executeBindings then takes and clears the dirty bits under the lock and updates only the views
 * whose inputs changed: the checked value controls the icon's visibility, and the label sets the
 * checkbox state, the title text and the title's content description. invalidateAll sets 0x4,
 * which forces both groups to run.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.vanthinkteacher.bean.label.LabelBean;

public class LabelItemBinding4 extends ItemSchoolLabelBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds views only by their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout is kept in this class because the superclass's constructor does not
     * accept it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public LabelItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with 4 slots: slot 0 is the root, and slots 1 to 3 are the
        // checkbox, title and icon, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LabelItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange always returning false, since no
        // observable field is watched. The order of the casts has to match the superclass's
        // parameters.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, which frees each tag for
        // other uses.
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither input's bit, yet 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so the
                // next pass refreshes every view. Example: 0x4 & 0x5 = 0x4.
                mDirtyFlags = 0x4L;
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
        // Maps variable ID 77 to checked and 34 to label, the same IDs the setters pass to
        // notifyPropertyChanged. Any other ID returns false and changes nothing.
        if (77 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (34 == variableId) {
            setLabel((LabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass updates just the icon's visibility. The label
            // views stay untouched because 0x1 & 0x6 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setLabel(@Nullable LabelBean Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Sets bit 0x2, so 0x2 & 0x6 = 2 refreshes the checkbox and the title, while 0x2 & 0x5
            // = 0 leaves the icon's visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // Copies and clears the flags in one synchronized step, so a setter that runs during
            // this pass marks a new dirty bit for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        LabelBean label = mLabel;
        int checkedViewVISIBLEViewGONE = 0;
        int labelLevel = 0;
        java.lang.String labelGetName = null;
        boolean labelIsChecked = false;
        java.lang.String labelLevelString = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // read Checked
            boolean safeUnboxChecked = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read Checked ? View.VISIBLE : View.GONE
            checkedViewVISIBLEViewGONE = ((safeUnboxChecked) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When label is null the defaults stay: the checkbox is unchecked, the title text
                // is null and the content description is "0", because labelLevel stays 0 and
                // String.valueOf(0) gives "0".
                if (label != null) {
                    // read Label.level
                    labelLevel = label.level;
                    // read Label.getName()
                    labelGetName = label.getName();
                    // read Label.isChecked()
                    labelIsChecked = label.isChecked();
                }


                // read String.valueOf(Label.level)
                labelLevelString = String.valueOf(labelLevel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, labelIsChecked);
            TextViewBindingAdapter.setText(this.titleView, labelGetName);
            // View.setContentDescription exists from API level 4 onward, so the call is guarded
            // against older platform versions.
            if(getBuildSdkInt() >= 4) {
                this.titleView.setContentDescription(labelLevelString);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.iconView.setVisibility(checkedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
