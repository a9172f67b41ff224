/*
 * Binds one lesson row: the constructor maps three child views and the root, creates one click
 * callback and marks the row dirty. setLesson and setLessonListener store their value, set a dirty
 * bit and request a rebind. executeBindings later clears the bits under a lock and applies them. A
 * click on the root goes through mCallback1 to onItemClick, which hands the current lesson to the
 * current listener.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class LessonItemBinding extends LessonBinding implements com.welrinix.vanthinkteacher.generated.callback.OnClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is the root, so the
        // ids take slots 1 to 3, matching the four slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LessonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LessonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.vanthinkteacher.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x4 alone is enough
                // because every test in executeBindings includes that bit.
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
        // Id 34 selects the lesson and 36 the listener. Any other id returns false, so the caller
        // knows this layout has no such variable.
        if (34 == variableId) {
            setLesson((com.welrinix.teacher.data.model.course.LessonBean) variable);
        }
        else if (36 == variableId) {
            setLessonListener((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.LessonBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLesson(@Nullable com.welrinix.teacher.data.model.course.LessonBean Lesson) {
        this.lesson = Lesson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLessonListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.LessonBean, kotlin.Unit> LessonListener) {
        this.lessonListener = LessonListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so a field change never marks the row dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter running during the pass sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit from invalidateAll attaches the listener, so it is set once per full
        // invalidation, not on each lesson change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The row's title names its lesson by section ("第2课").
        if ((dirtyFlags & 0x5L) != 0 && lesson != null) {
            // 0x5 is 0x1 | 0x4. After setLesson alone (0x1) the test passes; after
            // setLessonListener alone (0x2) it fails. With a null lesson, the title keeps its
            // previous text.
            this.titleText.setText(getRoot().getContext().getString(R.string.lesson_section_title, lesson.getSection()));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so values set after the last binding pass are still
        // used; the lesson may be null and is passed as is.
        com.welrinix.teacher.data.model.course.LessonBean item = lesson;
        kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.LessonBean, kotlin.Unit> listener = lessonListener;
        if ((listener) != (null)) {
            listener.invoke(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
