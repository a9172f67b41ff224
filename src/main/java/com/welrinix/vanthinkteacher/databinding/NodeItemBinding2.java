/*
 * Binds one node row: a LinearLayout root with a check box, title and subtitle texts and a nested
 * RecyclerView. The only variable is the node, set through setNode or through setVariable with id
 * 34. executeBindings then writes the node's name into the title. The check box, subtitle and
 * child list are not bound here.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class NodeItemBinding2 extends ItemAi2NodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the four child ids take slots 1 to 4, matching the five slots
        // requested below.
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.children_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NodeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NodeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with 0x1 for the node, the mask 0x3
                // in executeBindings covers both.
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
        if (34 == variableId) {
            setNode((com.welrinix.teacher.data.model.ai.Ai2NodeBean.Node) variable);
        }
        else {
            // Any id other than 34 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNode(@Nullable com.welrinix.teacher.data.model.ai.Ai2NodeBean.Node Node) {
        // Stores the node, marks bit 0x1, notifies observers of property 34 and schedules a pass.
        // The title changes only when that pass runs.
        this.node = Node;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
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
        // The field is read once into a local, so the whole pass uses one node even if setNode
        // runs meanwhile.
        com.welrinix.teacher.data.model.ai.Ai2NodeBean.Node nodeItem = node;
        java.lang.String nodeName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (nodeItem != null) {
                // read node.name
                nodeName = nodeItem.getName();
            }
            // For example, after setNode alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // title is rewritten. A null node gives a null name, which is passed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nodeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
