/*
 * Puts a group's name and hint into two text views of a list item, after mapping the item's six
 * views into the parent's fields. setGroup stores the group, sets bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x4. executeBindings tests both bits through the mask 0x5, copying
 * the name into nameText and the hint into mboundView2. setNode is accepted but has no bit and
 * changes no view.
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

import com.welrinix.teacher.data.model.ai.Ai2NodeBean;
import com.welrinix.vanthinkteacher.R;

public class AiGroupItemBinding extends ItemAi2NodeGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not listed here because they carry binding expressions, so mapBindings
        // finds them by tag instead of by id.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.right_arrow, 4);
        sViewsWithIds.put(R.id.empty, 5);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AiGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AiGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's nameText field comes from slot 1 and is the view that receives the group
        // name.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5],
                (TextView) bindings[1], (ImageView) bindings[4]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x5 mask, so after this call the next pass rewrites both texts
            // even if no group was ever set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 52 goes to setNode and id 34 to setGroup; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (52 == variableId) {
            setNode((Ai2NodeBean.Node) variable);
        } else if (34 == variableId) {
            setGroup((Ai2NodeBean.Node.Group) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setNode(@Nullable Ai2NodeBean.Node node) {
        // The variable is declared by the layout but not bound to any view.
    }
    public void setGroup(@Nullable Ai2NodeBean.Node.Group group) {
        this.mGroup = group;
        synchronized(this) {
            // Bit 0x1 marks the group as changed, and notifyPropertyChanged then reports id 34,
            // the same id setVariable routes here.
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
        // Copies and clears the flags in one locked step, so a setGroup call that arrives during
        // the pass sets a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the name and hint from the same group object.
        com.welrinix.teacher.data.model.ai.Ai2NodeBean.Node.Group group = mGroup;
        java.lang.String groupName = null;
        java.lang.String groupHint = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null group leaves both strings null, and null is then passed to both text
                // views.
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                    // read group.hint
                    groupHint = group.getHint();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, groupHint);
            TextViewBindingAdapter.setText(this.nameText, groupName);
        }
    }
}
