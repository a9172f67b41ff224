/*
 * Binds a chapter segment's name and icon into a title TextView and an image view inside a
 * LinearLayout root. setSegment stores the segment, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2 to force a full pass. executeBindings later takes a snapshot of the
 * bits and clears them under the lock, then reads getName and getIcon and pushes them to the two
 * views. The RecyclerView and the other ImageView that are looked up by id go to the parent class
 * and are never written here.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class ChapterSegmentBinding extends LayoutAiSegmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The rv and empty views carry no binding tag, so they are found by id and stored at array
        // slots 3 and 4, while tagged views fill slots 0 to 2; this gives the array size of 5
        // passed to mapBindings.
        VIEW_IDS.put(R.id.rv, 3);
        VIEW_IDS.put(R.id.empty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ChapterSegmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private ChapterSegmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing the binding tags once the views are resolved frees the views' tag slots.
        this.ivSecond.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setSegment is never called; the views then receive a null
        // name and a null icon URL.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted; any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (34 == variableId) {
            setSegment((com.welrinix.teacher.data.model.ai.Ai2ChapterDetailBean.Segment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSegment(@Nullable com.welrinix.teacher.data.model.ai.Ai2ChapterDetailBean.Segment Segment) {
        this.mSegment = Segment;
        // The bit is set under the same lock that executeBindings uses, so a pass already running
        // either sees it or leaves it for the next pass that requestRebind schedules.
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
            // Copying and zeroing under the lock means a setter called during the pass sets fresh
            // bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String segmentName = null;
        java.lang.String segmentIcon = null;
        com.welrinix.teacher.data.model.ai.Ai2ChapterDetailBean.Segment segment = mSegment;

        // Mask 0x3 covers the segment bit and the full-rebind bit: after only setSegment the flags
        // are 0x1, 0x1 & 0x3 is nonzero, and both views update; flags of 0 skip every view write.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null segment leaves both strings null, and those nulls are still applied to
                // the views below.
                if (segment != null) {
                    // read segment.getName()
                    segmentName = segment.getName();
                    // read segment.getIcon()
                    segmentIcon = segment.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.welrinix.lib.core.upload.binding.ImageLoader.loadImage(this.ivSecond, segmentIcon, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, segmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): segment
        flag 1 (0x2L): null
    flag mapping end*/
}
