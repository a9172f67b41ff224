/*
 * Fills a course card row with the course name, counts of students, classes, sections and
 * homework, and an optional message with its image, and it rounds two tag views. setCourse and
 * setClickHandler store their value, set a bit and request a rebind; executeBindings takes and
 * clears the bits under the lock and rewrites course views only when the course bit or the
 * full-rebind bit is set. The course object is not observed, so onFieldChange always returns false
 * and edits inside a CourseBean show only after setCourse is called again. A tap anywhere on the
 * row reaches onItemClick through PositionClickListener, which passes the current course to the
 * handler.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class CourseItemBinding extends CourseItemLayoutBinding implements com.welrinix.vanthinkteacher.listener.PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound values get slots 10 to 17 so mapBindings can place them
        // for the base class; slots 0 to 9 hold the root and the views this class writes.
        sViewsWithIds.put(R.id.top_area, 10);
        sViewsWithIds.put(R.id.med_area, 11);
        sViewsWithIds.put(R.id.tv21, 12);
        sViewsWithIds.put(R.id.tv22, 13);
        sViewsWithIds.put(R.id.tv23, 14);
        sViewsWithIds.put(R.id.tv24, 15);
        sViewsWithIds.put(R.id.area_bottom_line, 16);
        sViewsWithIds.put(R.id.option, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mClickListener;

    public CourseItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots are the root, nine bound views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CourseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.welrinix.teacher.widget.OptionListView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.classCountText.setTag(null);
        this.sectionsText.setTag(null);
        this.cornerTextView1.setTag(null);
        this.messageText.setTag(null);
        this.messageImage.setTag(null);
        this.homeworkCountText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.studentCountText.setTag(null);
        this.cornerTextView2.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 1);
        // Sets bit 0x4, which lies inside the data mask 0x5, so the first pass fills every view as
        // well as doing the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 34 (course) and 36 (click handler) are accepted; any other id returns false.
        if (34 == variableId) {
            setCourse((com.welrinix.teacher.data.model.course.CourseBean) variable);
        }
        else if (36 == variableId) {
            setClickHandler((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.welrinix.teacher.data.model.course.CourseBean Course) {
        // Only the reference is stored; no registration is made, so setters inside the course do
        // not trigger a rebind.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseBean, kotlin.Unit> clickHandler) {
        // Bit 0x2 is tested by no check in executeBindings; the handler is read at tap time in
        // onItemClick.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock so a setter racing with this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.course.CourseBean course = mCourse;
        int courseStudentCount = 0;
        java.lang.String intCourseSections = null;
        java.lang.String courseMessage = null;
        int courseSections = 0;
        java.lang.String intCourseStudentCount = null;
        java.lang.String intCourseClassCount = null;
        java.lang.String intCourseHomeworkCount = null;
        java.lang.String courseName = null;
        int courseClassCount = 0;
        int messageTextVISIBLEViewGONE = 0;
        boolean courseMessageIsEmpty = false;
        java.lang.String courseMessageImg = null;
        int courseHomeworkCount = 0;

        // 0x5 is the course bit plus the full-rebind bit; all text, visibility and image work
        // below depends on it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null course, every count stays 0 and the strings stay null, so the count
                // views show "0" while the name and message are empty and hidden.
                if (course != null) {
                    // read course.studentCount
                    courseStudentCount = course.getStudentCount();
                    // read course.messageImg
                    courseMessageImg = course.getMessageImg();
                    // read course.sections
                    courseSections = course.getSections();
                    // read course.name
                    courseName = course.getName();
                    // read course.homeworkCount
                    courseHomeworkCount = course.getHomeworkCount();
                    // read course.message
                    courseMessage = course.getMessage();
                    // read course.classCount
                    courseClassCount = course.getClassCount();
                }


                // read (course.studentCount)
                intCourseStudentCount = "" + courseStudentCount;


                // read TextUtils.isEmpty(course.message)
                courseMessageIsEmpty = TextUtils.isEmpty(courseMessage);
            if((dirtyFlags & 0x5L) != 0) {
                if(courseMessageIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (course.sections)
                intCourseSections = "" + courseSections;


                // read (course.homeworkCount)
                intCourseHomeworkCount = "" + courseHomeworkCount;


                // read (course.classCount) + ("")
                intCourseClassCount = ("" + courseClassCount) + ("");


                // read (TextUtils.isEmpty(course.message)?GONE;VISIBLE)
                messageTextVISIBLEViewGONE = courseMessageIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Done only on full rebind: each tag view is clipped with the radius from
        // R.dimen.tag_radius, read through that view's resources, and the row gets its click
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {
            com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt.setClipRound(this.cornerTextView1, this.cornerTextView1.getResources().getDimension(R.dimen.tag_radius));
            this.mRootLayout.setOnClickListener(mClickListener);
            com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt.setClipRound(this.cornerTextView2, this.cornerTextView2.getResources().getDimension(R.dimen.tag_radius));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classCountText, intCourseClassCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionsText, intCourseSections);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, courseMessage);
            // Text and image share one visibility value, so the image is hidden whenever the
            // message text is.
            this.messageText.setVisibility(messageTextVISIBLEViewGONE);
            this.messageImage.setVisibility(messageTextVISIBLEViewGONE);
            // The image URL is still passed when the message is empty, even though the image view
            // is then GONE.
            com.welrinix.lib.core.upload.binding.ImageLoader.loadCircleImage(this.messageImage, courseMessageImg, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeworkCountText, intCourseHomeworkCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, courseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentCountText, intCourseStudentCount);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View v) {
        // course
        com.welrinix.teacher.data.model.course.CourseBean course = mCourse;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseBean, kotlin.Unit> clickHandler = mClickHandler;



        // Course and handler are read when tapped, so the values last given to the setters apply;
        // with no handler the tap is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // The course is passed as stored and may be null if none was set.
            clickHandler.invoke(course);
        }
    }
    // dirty flags: 0x1 course, 0x2 clickHandler, 0x4 rebind all, 0x8/0x10 message present/empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
