/*
 * Shows one LessonBean.LessonHomework in a rounded card: its name goes to tvTitle, and tvCount
 * gets a line built from the test bank count and the type name. setLessonHomework stores the item
 * and sets bit 0x1, and invalidateAll sets bit 0x4. executeBindings takes and clears the flags
 * under the lock. It rewrites both texts on either bit and applies the dp_10 corner clip to the
 * root only on bit 0x4. The item is not observed, so later edits need another setLessonHomework
 * call.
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

import com.welrinix.teacher.data.model.course.LessonBean;
import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;

public class LessonHomeworkItemBinding2 extends ItemLessonHomeworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The eg ImageView is found by id at index 3; the root is index 0, and the two text views
        // come from the tagged slots 1 and 2.
        sViewsWithIds.put(R.id.eg, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // Bit flags of the bindings that still need a rebind.
    private long mDirtyFlags = -1L;

    public LessonHomeworkItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two text views and the id-mapped image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LessonHomeworkItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 4, so the first pass sets both texts and the corner clip.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 34 stores the item; id 29 is accepted but setPosition keeps nothing; other ids
            // return false.
            if (34 == variableId) {
                setLessonHomework((LessonBean.LessonHomework) variable);
            }
            else if (29 == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setLessonHomework(@Nullable LessonBean.LessonHomework LessonHomework) {
        this.mlessonHomework = LessonHomework;
        synchronized(this) {
            // Bit 0x1 marks the item as changed.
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
        LessonBean.LessonHomework lessonHomework = mlessonHomework;
        String lessonHomeworkTestbankCountStringLangLangStringToudtStringLessonHomeworkTypeNameJavaLangStringConcat = null;
        String lessonHomeworkName = null;
        int lessonHomeworkTestbankCount = 0;
        String lessonHomeworkTypeName = null;
        String lessonHomeworkTestbankCountStringJavaLangStringConcat = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, the name and type stay null and the count stays 0.
            if (lessonHomework != null) {
                // read lessonHomework.name
                lessonHomeworkName = lessonHomework.getName();
                // read lessonHomework.testbankCount
                lessonHomeworkTestbankCount = lessonHomework.getTestbankCount();
                // read lessonHomework.typeName
                lessonHomeworkTypeName = lessonHomework.getTypeName();
            }


            // The count sits between two fixed escaped text pieces, and the type name follows the
            // second. For a count of 12 and type name "Reading", the result is the first piece,
            // 12, the second piece ending in a colon, then Reading.
            lessonHomeworkTestbankCountStringJavaLangStringConcat = "\u5171" + lessonHomeworkTestbankCount;
            lessonHomeworkTestbankCountStringJavaLangStringConcat = lessonHomeworkTestbankCountStringJavaLangStringConcat + "\u9898:";
            // Java string concatenation writes a null type name as the four characters null, so a
            // null item yields the first piece, 0, the second piece and null.
            lessonHomeworkTestbankCountStringLangLangStringToudtStringLessonHomeworkTypeNameJavaLangStringConcat = lessonHomeworkTestbankCountStringJavaLangStringConcat + lessonHomeworkTypeName;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both texts are rewritten on either bit, since one bit covers the whole item.
            TextViewBindingAdapter.setText(this.tvCount, lessonHomeworkTestbankCountStringLangLangStringToudtStringLessonHomeworkTypeNameJavaLangStringConcat);
            TextViewBindingAdapter.setText(this.tvTitle, lessonHomeworkName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs after the texts and only on a full invalidate, so a new item does not reapply
            // it; getDimension returns the dp_10 radius in pixels.
            ImageBindingAdaptersKt.setClipRound(this.rootLayout, rootLayout.getResources().getDimension(R.dimen.dp_10));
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
