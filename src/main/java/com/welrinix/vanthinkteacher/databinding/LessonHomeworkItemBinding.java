/*
 * Binds a lesson homework row: titleText shows the homework name and subtitleText a string built
 * from a fixed prefix, the test bank count, a fixed suffix and the type name. setLessonHomework
 * stores the item and sets bit 0x1; setPosition is a no-op, and no field is observed.
 * executeBindings computes the subtitle whenever bit 0x1 or the initial bit 0x4 is set, then
 * writes both texts in the same pass.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LessonHomeworkItemBinding extends LessonHomeworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the drag handle is found by id, into slot 3; the root, the title in slot 1 and the
        // subtitle in slot 2 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.drag, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LessonHomeworkItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LessonHomeworkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the drag image, then the subtitle from slot 2, then the title
        // from slot 1, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-binding bit alone makes the next pass compute the subtitle and write
                // both texts.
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
        // 34 is the homework item and 29 the position; any other id returns false.
        if (34 == variableId) {
            setLessonHomework((com.welrinix.teacher.data.model.course.LessonBean.LessonHomework) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLessonHomework(@Nullable com.welrinix.teacher.data.model.course.LessonBean.LessonHomework LessonHomework) {
        // The item is stored but not registered, so edits inside it show only after it is set
        // again or the binding is invalidated.
        this.mLessonHomework = LessonHomework;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Takes the value and drops it; nothing here uses the position.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.course.LessonBean.LessonHomework lessonHomework = mLessonHomework;
        java.lang.String lessonHomeworkTypeName = null;
        java.lang.String lessonHomeworkName = null;
        // The count is a primitive int starting at 0, so a null item still puts a number in the
        // subtitle.
        int lessonHomeworkTestbankCount = 0;
        java.lang.String lessonHomeworkTestbankCountConcatStr = null;
        java.lang.String lessonHomeworkTestbankCountConcatItemsQuestionOrLessonHomeworkTypeName = null;
        java.lang.String lessonHomeworkTestbankCountConcatItemsQuestion = null;

        // The subtitle is built even when the item is null, as prefix + count + suffix + typeName;
        // for example a count of 5 and a type name T give the prefix, 5, the suffix and T joined.
        // With a null item the count stays 0 and the type name null, which Java string
        // concatenation writes as the text null.
        if ((dirtyFlags & 0x5L) != 0) {



                // The three reads happen only for a non-null item; otherwise the defaults above
                // are used.
                if (lessonHomework != null) {
                    // read lessonHomework.typeName
                    lessonHomeworkTypeName = lessonHomework.getTypeName();
                    // read lessonHomework.name
                    lessonHomeworkName = lessonHomework.getName();
                    // read lessonHomework.testbankCount
                    lessonHomeworkTestbankCount = lessonHomework.getTestbankCount();
                }


                // read "\u5171" + lessonHomework.testbankCount
                lessonHomeworkTestbankCountConcatStr = "\u5171" + lessonHomeworkTestbankCount;
                // read "\u5171" + lessonHomework.testbankCount + "\u9898\uff1b"
                lessonHomeworkTestbankCountConcatItemsQuestion = lessonHomeworkTestbankCountConcatStr + "\u9898\uff1b";
                // read "\u5171" + lessonHomework.testbankCount + "\u9898\uff1b" + lessonHomework.typeName
                lessonHomeworkTestbankCountConcatItemsQuestionOrLessonHomeworkTypeName = lessonHomeworkTestbankCountConcatItemsQuestion + lessonHomeworkTypeName;
        }
        // The same 0x5 test guards the writes, so views change only in passes where the strings
        // above were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, lessonHomeworkTestbankCountConcatItemsQuestionOrLessonHomeworkTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, lessonHomeworkName);
        }
    }
    // dirty flags: 0x1 lessonHomework, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
