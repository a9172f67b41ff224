/*
 * Binds one paper entry to a layout of nine bound views: the paper's name, type, status, a further
 * name field, a type icon and the names of the first four entries in its list. Setting the paper
 * marks dirty bit 0x1 and asks for a rebind, while invalidateAll marks bit 0x4 so that everything
 * is rewritten. executeBindings later copies and clears the pending bits under the lock, reads
 * every value from the paper, and then pushes them to the views. The views are inherited fields of
 * ClassResourceBindingBase, filled by the private constructor from the array that mapBindings
 * returns.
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

import com.welrinix.teacher.data.model.jaldera.ClassResourceBean;
import com.welrinix.teacher.widget.OptionListView;
import com.welrinix.vanthinkteacher.R;

import java.util.ArrayList;

public class PaperDetailBinding3 extends ClassResourceBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Views with no bound expression are found by ID and stored in array slots 10 to 14; slots
        // 0 to 9 hold the bound views, which mapBindings locates through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv11, 10);
        sViewsWithIds.put(R.id.tv12, 11);
        sViewsWithIds.put(R.id.tv13, 12);
        sViewsWithIds.put(R.id.tv14, 13);
        sViewsWithIds.put(R.id.option, 14);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public PaperDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, one for each view handed to the base constructor, with the root at slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PaperDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (OptionListView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings read, then tags the root with this binding;
        // invalidateAll schedules the first full bind.
        this.container.setTag(null);
        this.item0Text.setTag(null);
        this.item1Text.setTag(null);
        this.item2Text.setTag(null);
        this.item3Text.setTag(null);
        this.jaldeRaText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.typeIconImage.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any bit already pending is still covered because 0x4 is
                // part of the 0x5 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only ids 34 and 29 are accepted; any other id returns false, so the caller can tell
            // the variable does not belong to this layout.
            if (34 == variableId) {
                setPaper((ClassResourceBean.PaperBean) variable);
            }
            else if (29 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPaper(@Nullable ClassResourceBean.PaperBean Paper) {
        this.mPaper = Paper;
        synchronized(this) {
            // Bit 0x1 is the paper bit, and together with 0x4 it forms the 0x5 mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Only tells property observers that id 34 changed; the views are updated later, in
        // executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassResourceBean.PaperBean paper = mPaper;
        java.lang.String statusName = null;
        ClassResourceBean.PaperBean.ItemBean item = null;
        ArrayList<ClassResourceBean.PaperBean.ItemBean> list = null;
        java.lang.String nameItem3 = null;
        java.lang.String typeIcon = null;
        java.lang.String jaldeRaName = null;
        java.lang.String nameItem1 = null;
        java.lang.String name = null;
        java.lang.String typeName = null;
        ClassResourceBean.PaperBean.ItemBean item3 = null;
        java.lang.String nameItem0 = null;
        ClassResourceBean.PaperBean.ItemBean item0 = null;
        java.lang.String nameItem2 = null;
        ClassResourceBean.PaperBean.ItemBean item2 = null;

        // Entered when the paper changed or a full bind was requested; with a null paper every
        // value below stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (paper != null) {
                    // read paper.typeIcon
                    typeIcon = paper.getTypeIcon();
                    // read paper.list
                    list = paper.getList();
                    // read paper.statusName
                    statusName = paper.getStatusName();
                    // read paper.jaldeRaName
                    jaldeRaName = paper.getJaldeRaName();
                    // read paper.name
                    name = paper.getName();
                    // read paper.typeName
                    typeName = paper.getTypeName();
                }


                // getFromList returns null for an index outside the list, so a list of two entries
                // leaves item2 and item3 null and their text views are cleared.
                if (list != null) {
                    // read ViewDataBinding.getFromList(list, 1)
                    item = ViewDataBinding.getFromList(list, 1);
                    // read ViewDataBinding.getFromList(list, 3)
                    item3 = ViewDataBinding.getFromList(list, 3);
                    // read ViewDataBinding.getFromList(list, 0)
                    item0 = ViewDataBinding.getFromList(list, 0);
                    // read ViewDataBinding.getFromList(list, 2)
                    item2 = ViewDataBinding.getFromList(list, 2);
                }


                if (item != null) {
                    // read ViewDataBinding.getFromList(list, 1).name
                    nameItem1 = item.getName();
                }
                if (item3 != null) {
                    // read ViewDataBinding.getFromList(list, 3).name
                    nameItem3 = item3.getName();
                }
                if (item0 != null) {
                    // read ViewDataBinding.getFromList(list, 0).name
                    nameItem0 = item0.getName();
                }
                if (item2 != null) {
                    // read ViewDataBinding.getFromList(list, 2).name
                    nameItem2 = item2.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null string shows as empty text, so a missing paper blanks each text field instead
            // of leaving the old values.
            TextViewBindingAdapter.setText(this.item0Text, nameItem0);
            TextViewBindingAdapter.setText(this.item1Text, nameItem1);
            TextViewBindingAdapter.setText(this.item2Text, nameItem2);
            TextViewBindingAdapter.setText(this.item3Text, nameItem3);
            TextViewBindingAdapter.setText(this.jaldeRaText, jaldeRaName);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.statusText, statusName);
            com.welrinix.lib.core.upload.binding.ImageLoader.loadImage(this.typeIconImage, typeIcon, 0, 0);
            TextViewBindingAdapter.setText(this.typeText, typeName);
        }
    }
}
