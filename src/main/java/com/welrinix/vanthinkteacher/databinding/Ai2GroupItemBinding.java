/*
 * Binds one group row, taking the title text and the right-hand icon URL from a Segments value.
 * setSegments and invalidateAll set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes those bits and updates the views only when bit 0x1 or 0x2 is
 * present. No observable fields are registered, so an edit inside a Segments object shows only
 * after setSegments or invalidateAll is called again.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.vanthinkteacher.R;

public class Ai2GroupItemBinding extends SegmentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }

    // views

    @NonNull

    private final LinearLayout mRootLayout;

    public Ai2GroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 views: slots 0 to 2 come from tagged
        // views, and slots 3 and 4 come from the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private Ai2GroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );

        this.rightIcon.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full bind. Assigning it, rather than OR-ing, drops older
                // bits, since the whole row is rebound anyway.
                mDirtyFlags = 0x2L;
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
        if (34 == variableId) {
            setSegments((com.welrinix.teacher.data.model.ai.Ai2GroupBean.Segments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setSegments(@Nullable com.welrinix.teacher.data.model.ai.Ai2GroupBean.Segments segments) {
        this.segments = segments;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during the
            // bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String segmentsName = null;
        com.welrinix.teacher.data.model.ai.Ai2GroupBean.Segments segments = this.segments;
        java.lang.String segmentsIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null segments leaves name and icon null, so the row is cleared: the title gets
                // null text and ImageLoader gets a null URL.
                if (segments != null) {
                    // read segments.name
                    segmentsName = segments.getName();
                    // read segments.icon
                    segmentsIcon = segments.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.rightIcon, segmentsIcon, 0, 0);
            TextViewBindingAdapter.setText(this.titleText, segmentsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): segments
        flag 1 (0x2L): null
    flag mapping end*/
}
