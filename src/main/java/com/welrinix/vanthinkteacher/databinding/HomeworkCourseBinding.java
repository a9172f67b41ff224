/*
 * Maps an eleven-slot view tree under a LinearLayout root onto ProgressListBinding's view fields
 * and applies one visual setting: a rounded clip on arrowIcon sized by the dp_5 dimension.
 * setVariable accepts a course bean (id 34) and a position (id 29). Neither setter stores anything
 * or sets a dirty bit, so no data reaches the views through this binding. Only invalidateAll,
 * which the constructor calls, schedules the clip.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.ai.Ai2MyCourseBean;
import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.teacher.widget.ProgressTextView;
import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;

public class HomeworkCourseBinding extends ProgressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine views are found by id at indices 2 to 10; the remaining indices, 0 for the root and
        // 1 for arrowIcon, are filled from the tagged views.
        sViewsWithIds.put(R.id.head_container, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.dec, 5);
        sViewsWithIds.put(R.id.progress_container, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.progress_text, 8);
        sViewsWithIds.put(R.id.num, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Bit flags of the bindings that still need a rebind.
    private long mDirtyFlags = -1L;

    public HomeworkCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers the root plus the ten child views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeworkCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so the indices jump: dec is 5,
        // head_container 2, arrowIcon 1, num 9, progress 7, progress_container 6, progress_text 8,
        // rv 10, title 3 and type 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (ProgressTextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[3]
            , (CornerTextView) bindings[4]
            );
        this.arrowIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 4, so the clip is scheduled for the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 34 and id 29 return true; any other id returns false.
            if (34 == variableId) {
                setBean((Ai2MyCourseBean) variable);
            }
            else if (29 == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBean(@Nullable Ai2MyCourseBean Bean) {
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
        // Bit 0x4 is set only by invalidateAll, so the rounded clip is applied on the first pass
        // and on each later full invalidate; getDimension returns the radius in pixels.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindingAdaptersKt.setClipRound(this.arrowIcon, arrowIcon.getResources().getDimension(R.dimen.dp_5));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 4, the only bit executeBindings tests.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
