/*
 * Fills a course row with the type icon, type name, name, section, jaldeRaName text and the names
 * of up to the first four entries of the course list. setCourse stores the course and sets dirty
 * bit 0x1; setPosition is accepted by setVariable but stores nothing. No observable fields are
 * registered, so edits inside a course object show only after setCourse or invalidateAll is called
 * again. executeBindings reads each property behind null checks, pulls list entries 0 to 3 with
 * getFromList, and writes all nine views in one block whenever bit 0x1 or the initial bit 0x4 is
 * set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseItemBinding4 extends CourseItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 14 are filled from these view ids; slots 0 to 9 are filled from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.tv11, 10);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.tv12, 11);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.tv13, 12);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.tv14, 13);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.option, 14);
    }

    public CourseItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15-slot array feeds the superclass constructor below, whose argument order differs
        // from slot order; for example slot 14 is the option list view and slot 1 the type icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CourseItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welrinix.teacher.widget.OptionListView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag-found view has its marker cleared after mapping; the id-mapped views in slots
        // 10 to 14 are left as they are.
        this.firstItemText.setTag(null);
        this.fourthItemText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.secondItemText.setTag(null);
        this.sectionText.setTag(null);
        this.thirdItemText.setTag(null);
        this.typeIconImage.setTag(null);
        this.typeNameText.setTag(null);
        this.jaldeRaNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the initial-binding bit so the next pass rewrites every
                // bound view.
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
        // 34 is the course and 29 the position; the position call does nothing, but returning true
        // still tells the caller the id was handled.
        if (34 == variableId) {
            setCourse((com.welrinix.teacher.data.model.jaldera.ClassResourceBean.CourseBean) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.welrinix.teacher.data.model.jaldera.ClassResourceBean.CourseBean Course) {
        // The course is not registered as an observable, so later edits to its fields do not mark
        // this binding dirty.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Takes the value and drops it; nothing in this binding depends on the position.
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
            // Copying and clearing under the lock lets a setCourse call during this pass set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.jaldera.ClassResourceBean.CourseBean course = mCourse;
        java.lang.String courseTypeIcon = null;
        java.util.ArrayList<com.welrinix.teacher.data.model.jaldera.ClassResourceBean.CourseBean.ItemBean> courseList = null;
        com.welrinix.teacher.data.model.jaldera.ClassResourceBean.CourseBean.ItemBean courseListItem2 = null;
        java.lang.String courseListItem2Name = null;
        com.welrinix.teacher.data.model.jaldera.ClassResourceBean.CourseBean.ItemBean courseListItem3 = null;
        java.lang.String courseListItem3Name = null;
        java.lang.String courseJaldeRaName = null;
        com.welrinix.teacher.data.model.jaldera.ClassResourceBean.CourseBean.ItemBean courseListItem1 = null;
        com.welrinix.teacher.data.model.jaldera.ClassResourceBean.CourseBean.ItemBean courseListItem4 = null;
        java.lang.String courseListItem1Name = null;
        java.lang.String courseListItem4Name = null;
        java.lang.String courseName = null;
        java.lang.String courseSection = null;
        java.lang.String courseTypeName = null;

        // Mask 0x5 covers a new course (0x1) and the initial pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null course every read stays null, so all texts are emptied and the image
                // loader receives a null icon source.
                if (course != null) {
                    // read course.typeIcon
                    courseTypeIcon = course.getTypeIcon();
                    // read course.list
                    courseList = course.getList();
                    // read course.jaldeRaName
                    courseJaldeRaName = course.getJaldeRaName();
                    // read course.name
                    courseName = course.getName();
                    // read course.typeName
                    courseTypeName = course.getTypeName();
                    // read course.section
                    courseSection = course.getSection();
                }


                // getFromList returns null for an index outside the list, so a list of two items
                // leaves entries 3 and 4 null and their texts empty; the reads are independent, so
                // their order does not matter.
                if (courseList != null) {
                    // read getFromList(course.list,1)
                    courseListItem2 = androidx.databinding.ViewDataBinding.getFromList(courseList, 1);
                    // read getFromList(course.list,3)
                    courseListItem4 = androidx.databinding.ViewDataBinding.getFromList(courseList, 3);
                    // read getFromList(course.list,0)
                    courseListItem1 = androidx.databinding.ViewDataBinding.getFromList(courseList, 0);
                    // read getFromList(course.list,2)
                    courseListItem3 = androidx.databinding.ViewDataBinding.getFromList(courseList, 2);
                }


                // Each entry is null-checked before its name is read, which covers both short
                // lists and null elements.
                if (courseListItem2 != null) {
                    // read getFromList(course.list,1).name
                    courseListItem2Name = courseListItem2.getName();
                }
                if (courseListItem4 != null) {
                    // read getFromList(course.list,3).name
                    courseListItem4Name = courseListItem4.getName();
                }
                if (courseListItem1 != null) {
                    // read getFromList(course.list,0).name
                    courseListItem1Name = courseListItem1.getName();
                }
                if (courseListItem3 != null) {
                    // read getFromList(course.list,2).name
                    courseListItem3Name = courseListItem3.getName();
                }
        }
        // The same 0x5 test guards the writes, so views change only in passes where the values
        // above were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstItemText, courseListItem1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthItemText, courseListItem4Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, courseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondItemText, courseListItem2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, courseSection);
            com.welrinix.lib.core.upload.binding.ImageLoader.load(this.typeIconImage, courseTypeIcon, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, courseTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jaldeRaNameText, courseJaldeRaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdItemText, courseListItem3Name);
        }
    }
    // dirty flags: 0x1 course, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
