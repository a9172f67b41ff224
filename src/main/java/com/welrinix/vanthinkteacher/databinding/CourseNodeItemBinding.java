/*
 * Binds one term node row: a check box, a corner text view and a title text, driven by one node
 * variable. setNode stores the node, sets dirty bit 0x1 and asks for a rebind. invalidateAll
 * instead sets bit 0x2. executeBindings runs when either bit is set. It copies the node's name
 * into the title and its checked state into the check box, falling back to null text and unchecked
 * when there is no node.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class CourseNodeItemBinding extends TermNodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 1 to 3, and slot 0 is the root layout. There are no includes,
        // so sIncludes is null.
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.corner_text_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseNodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseNodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The node is set through setNode and is not watched for its own
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.welrinix.teacher.widget.CornerTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. The constructor's call therefore makes the
                // first pass write both views.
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
        // Variable id 34 is the same id setNode passes to notifyPropertyChanged. Any other id is
        // left unset and returns false.
        if (34 == variableId) {
            // The cast throws if the value given for id 34 is not a Node.
            setNode((com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the node in the inherited node field before flagging it. This lets the next pass read
     * the new value.
     */
    public void setNode(@Nullable com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node Node) {
        this.node = Node;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 34 changed, then schedules the rebind that applies the
        // change.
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
        // Copies node once, so a setNode call during this pass cannot change the value used
        // partway through.
        com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node nodeItem = node;
        java.lang.String nodeName = null;
        boolean nodeIsChecked = false;
        // 0x3 covers both bits. For example, flags 0x2 after construction give 0x2 & 0x3 = 2, so
        // the views are bound even before any node is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null node both defaults stay. The title gets null text and the check box is
            // unchecked.
            if (nodeItem != null) {
                // read node.name
                nodeName = nodeItem.getName();
                // read node.isChecked
                nodeIsChecked = nodeItem.isChecked();
            }
            // Both views are written on every qualifying pass. Nothing compares them with the old
            // node.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nodeName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, nodeIsChecked);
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
