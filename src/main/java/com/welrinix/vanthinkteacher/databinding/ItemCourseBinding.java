/*
 * Binds one course row. setCourse, setDeleteListener and setEditListener store their values in
 * base-class fields, set a dirty bit and request a rebind, and executeBindings then fills tvName
 * with the course name and tvTime with a sections-and-homework summary. Two generated
 * OnClickListener objects route clicks back into onItemClick by source id, and onItemClick hands
 * the current course to the matching callback. Dirty bits are 0x1 for the course, 0x4 and 0x8 for
 * the delete and edit callbacks, and 0x10 for a full invalidate.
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

import com.welrinix.teacher.data.model.course.CourseBean;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemCourseBinding extends ItemCourseChooseCourseBinding implements OnClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the arrow and the divider are found by id; slots 1 to 3, the views with binding
        // expressions, are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    /**
     * Source id 1; it is set on the root view, and onItemClick sends it to the delete callback.
     */
    @Nullable
    private final View.OnClickListener mRootClickListener;
    /**
     * Source id 2; it is set on ivStatus, and onItemClick sends it to the edit callback.
     */
    @Nullable
    private final View.OnClickListener mArrowClickListener;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (View) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.ivStatus.setTag(null);
        this.tvTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickListener = new OnClickListener(this, 1);
        mArrowClickListener = new OnClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone stands for a full rebind; both masks in executeBindings include it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 34, 29, 36 and 35 go to course, placeholder, delete and edit, and any other id
        // returns false.
        if (34 == variableId) {
            setCourse((CourseBean) variable);
        }
        else if (29 == variableId) {
            setPlaceholder((Integer) variable);
        }
        else if (36 == variableId) {
            setDeleteListener((Function1<CourseBean, Unit>) variable);
        }
        else if (35 == variableId) {
            setEditListener((Function1<CourseBean, Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCourse(@Nullable CourseBean course) {
        this.mCourse = course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPlaceholder(@Nullable Integer placeholder) {

    }
    @Override
    public void setDeleteListener(@Nullable Function1<CourseBean, Unit> deleteListener) {
        this.mDeleteListener = deleteListener;
        synchronized(this) {
            // Neither callback bit is tested in executeBindings, because onItemClick reads the
            // current callbacks when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setEditListener(@Nullable Function1<CourseBean, Unit> editListener) {
        this.mEditListener = editListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock; a setter that races with this pass sets a
            // new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int course_sections = 0;
        String course_name = null;
        int course_homeworkCount = 0;
        CourseBean course = mCourse;
        String javaLangStringCourseSectionsCourseHomeworkCountTvTimeInt = null;

        // Mask 0x11 means the course changed (0x1) or everything is invalid (0x10). Example: 3
        // sections and 5 homework packs give "3课次；5个练习包".
        if ((dirtyFlags & 0x11L) != 0) {

                // A null course leaves the name null and both counts at 0, so tvTime shows
                // "0课次；0个练习包".
                if (course != null) {
                    // read course.sections
                    course_sections = course.getSections();
                    // read course.name
                    course_name = course.getName();
                    // read course.homeworkCount
                    course_homeworkCount = course.getHomeworkCount();
                }


                // read (course.sections) + ("课次；")
                javaLangStringCourseSectionsCourseHomeworkCountTvTimeInt = (course_sections) + ("课次；");


                // read (((course.sections) + ("课次；")) + (course.homeworkCount)) + ("个练习包")
                javaLangStringCourseSectionsCourseHomeworkCountTvTimeInt = ((javaLangStringCourseSectionsCourseHomeworkCountTvTimeInt) + (course_homeworkCount)) + ("个练习包");
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener objects are final, so attaching them on each full invalidate is enough;
            // a course change alone does not reattach them.
            this.ivStatus.setOnClickListener(mArrowClickListener);
            this.mboundView0.setOnClickListener(mRootClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, javaLangStringCourseSectionsCourseHomeworkCountTvTimeInt);
            TextViewBindingAdapter.setText(this.tvName, course_name);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // Source 1 comes from the root view and source 2 from ivStatus; any other id does nothing.
        switch(sourceId) {
            case 1: {
                CourseBean course = mCourse;
                Function1<CourseBean, Unit> deleteListener = mDeleteListener;


                boolean deleteListenerNonNull = false;



                deleteListenerNonNull = ((deleteListener) != (null));
                // With no delete callback set the click is a no-op; a set callback receives the
                // current course even when that course is null.
                if (deleteListenerNonNull) {

                    if (deleteListener != null) {


                        deleteListener.invoke(course);
                    }
                }
                break;
            }
            case 2: {
                Function1<CourseBean, Unit> editListener = mEditListener;
                CourseBean course = mCourse;


                boolean editListenerNonNull = false;



                editListenerNonNull = ((editListener) != (null));
                // Same rule for the edit callback: nothing happens if it is unset, and the course
                // passed may be null.
                if (editListenerNonNull) {

                    if (editListener != null) {


                        editListener.invoke(course);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
