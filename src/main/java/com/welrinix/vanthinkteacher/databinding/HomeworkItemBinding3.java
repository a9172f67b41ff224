/*
 * Fills a homework card from a ClassResourceBean.HomeworkBean: name, status, type name, the
 * jaldeRaName, a type icon loaded through ImageLoader, and the names of the first four list items
 * in four fixed text views. setHomework stores the bean and sets bit 0x1, and invalidateAll sets
 * bit 0x4. executeBindings takes and clears the flags under the lock. When either bit is present,
 * it reads every field and writes all nine views in one pass. The bean is not observed, so later
 * edits show only after setHomework or invalidateAll runs again.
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
import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.vanthinkteacher.R;

import java.util.ArrayList;

public class HomeworkItemBinding3 extends HomeworkBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv11, 10);
        sViewsWithIds.put(R.id.tv12, 11);
        sViewsWithIds.put(R.id.tv13, 12);
        sViewsWithIds.put(R.id.tv14, 13);
        // tv11 to tv14 and the option list are found by id at indices 10 to 14; they are exposed
        // through the superclass fields and never written by this binding.
        sViewsWithIds.put(R.id.option, 14);
    }

    // Bit flags of the bindings that still need a rebind.
    private long mDirtyFlags = -1L;

    public HomeworkItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 is the root, 1 to 9 are the tagged bound views, and 10 to 14 are the
        // id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeworkItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root ConstraintLayout, is passed up as rootLayout, and the ImageView at
        // index 1 is the type icon; the other tagged text views fill indices 2 to 9.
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
        this.rootLayout.setTag(null);
        this.item0Text.setTag(null);
        this.item1Text.setTag(null);
        this.item2Text.setTag(null);
        this.item3Text.setTag(null);
        this.jaldeRaText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.typeIconView.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 4, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 34 stores the homework; id 29 is accepted but setPosition keeps nothing; other
            // ids return false.
            if (34 == variableId) {
                setHomework((ClassResourceBean.HomeworkBean) variable);
            }
            else if (29 == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHomework(@Nullable ClassResourceBean.HomeworkBean Homework) {
        this.mHomework = Homework;
        synchronized(this) {
            // Bit 0x1 marks the homework as changed; executeBindings handles it the same way as a
            // full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String HomeworkTypeName = null;
        String Item0TextIndex = null;
        String HomeworkJaldeRaName = null;
        String HomeworkTypeIcon = null;
        String HomeworkStatusName = null;
        ArrayList<ClassResourceBean.HomeworkBean.ItemBean> HomeworkList = null;
        String Item1TextIndex = null;
        String Item2TextIndex = null;
        String HomeworkName = null;
        ClassResourceBean.HomeworkBean Homework = mHomework;
        ClassResourceBean.HomeworkBean.ItemBean Item2 = null;
        String Item3TextIndex = null;
        ClassResourceBean.HomeworkBean.ItemBean Item1 = null;
        ClassResourceBean.HomeworkBean.ItemBean Item3 = null;
        ClassResourceBean.HomeworkBean.ItemBean Item0 = null;

        // Mask 0x5 is a new homework (0x1) or a full invalidate (0x4). With a null homework every
        // local stays null, so all text views receive null text and ImageLoader gets a null icon.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Homework != null) {
                // read Homework.typeIcon
                HomeworkTypeIcon = Homework.getTypeIcon();
                // read Homework.list
                HomeworkList = Homework.getList();
                // read Homework.statusName
                HomeworkStatusName = Homework.getStatusName();
                // read Homework.jaldeRaName
                HomeworkJaldeRaName = Homework.getJaldeRaName();
                // read Homework.name
                HomeworkName = Homework.getName();
                // read Homework.typeName
                HomeworkTypeName = Homework.getTypeName();
            }


            // getFromList returns null for an index outside the list. A list of two items
            // therefore fills item0Text and item1Text and gives null to item2Text and item3Text;
            // items after the fourth are never shown.
            if (HomeworkList != null) {
                // read Homework.list.get(1)
                Item1 = ViewDataBinding.getFromList(HomeworkList, 1);
                // read Homework.list.get(3)
                Item3 = ViewDataBinding.getFromList(HomeworkList, 3);
                // read Homework.list.get(0)
                Item0 = ViewDataBinding.getFromList(HomeworkList, 0);
                // read Homework.list.get(2)
                Item2 = ViewDataBinding.getFromList(HomeworkList, 2);
            }


            // A null entry inside the list also leaves that slot's text null.
            if (Item1 != null) {
                // read Homework.list.get(1).name
                Item1TextIndex = Item1.getName();
            }
            if (Item3 != null) {
                // read Homework.list.get(3).name
                Item3TextIndex = Item3.getName();
            }
            if (Item0 != null) {
                // read Homework.list.get(0).name
                Item0TextIndex = Item0.getName();
            }
            if (Item2 != null) {
                // read Homework.list.get(2).name
                Item2TextIndex = Item2.getName();
            }
        }
        // All nine views are written together even when only one field changed, since a single bit
        // covers the whole bean.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.item0Text, Item0TextIndex);
            TextViewBindingAdapter.setText(this.item1Text, Item1TextIndex);
            TextViewBindingAdapter.setText(this.item2Text, Item2TextIndex);
            TextViewBindingAdapter.setText(this.item3Text, Item3TextIndex);
            TextViewBindingAdapter.setText(this.jaldeRaText, HomeworkJaldeRaName);
            TextViewBindingAdapter.setText(this.nameText, HomeworkName);
            TextViewBindingAdapter.setText(this.statusText, HomeworkStatusName);
            ImageLoader.load(this.typeIconView, HomeworkTypeIcon, 0, 0);
            TextViewBindingAdapter.setText(this.typeText, HomeworkTypeName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 discards pending bits that the full pass covers anyway.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
