/*
 * Binds a search option to a row that shows the option's name. setSearchOption marks bit 0x1 and
 * invalidateAll marks 0x2; executeBindings takes and clears those bits and rewrites the name text
 * when either one is set. The selection image is found by ID and passed to CourseSearchBinding,
 * but nothing in this class sets it.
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

import com.welrinix.teacher.data.model.course.CourseListBean;
import com.welrinix.vanthinkteacher.R;

public class SearchOptionBinding extends CourseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // is_select has no bound expression, so it is located by ID into slot 2.
        sViewsWithIds.put(R.id.is_select, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SearchOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name text and the selection image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // The root at slot 0 is kept here because it is not passed to CourseSearchBinding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only id 34 is accepted, and here it carries a CourseListBean.SearchOption; any other
            // id returns false.
            if (34 == variableId) {
                setSearchOption((CourseListBean.SearchOption) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSearchOption(@Nullable CourseListBean.SearchOption SearchOption) {
        this.mSearchOption = SearchOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseListBean.SearchOption searchOption = mSearchOption;
        java.lang.String name = null;

        // The 0x3 mask combines 0x1 and 0x2; a null option leaves name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (searchOption != null) {
                    // read searchOption.name
                    name = searchOption.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name shows as empty text, so clearing the option blanks the row instead of
            // keeping the previous name.
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}
