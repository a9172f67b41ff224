/*
 * Holds a linear row with two text views, neither driven by any bound value. The dirty-flag cycle
 * still runs: invalidateAll sets a refresh bit, and a whole-object change on the watched message
 * sets another. executeBindings only clears those bits, which ends the pending state without
 * touching the views.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;
import com.welrinix.vanthinkteacher.R;

public class ChatMessageItemBinding7 extends LinearTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The rollback text takes slot 1 and the compile view slot 2. Slot 0 is the root
        // container, which gives the three slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rollback_text, 1);
        sViewsWithIds.put(R.id.compile, 2);
    }

    private long mDirtyFlags = -1L;

    public ChatMessageItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives one observable slot, then the views in its own order: slot 2, then the
        // root container (slot 0), then slot 1.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // itemContainer is the root, so its tag is cleared before setRootTag records this binding
        // on the same view.
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set; apart from hasPendingBindings, nothing reads it before
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the binding variable id of the message
        if (34 == variableId) {
            setMessage((ChatMessageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable ChatMessageBean message) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the message; any other local field is ignored and reported as
            // unchanged.
            case 0 :
                return onChangeMessage((ChatMessageBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(ChatMessageBean message, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1 and returns true to report the change; the next executeBindings
                    // clears the bit without writing anything.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does; afterwards hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
