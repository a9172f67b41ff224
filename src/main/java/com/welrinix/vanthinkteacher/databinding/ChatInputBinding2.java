/*
 * Binds a chat input layout: the root constraint layout fills slot 0 and five views found by id
 * fill slots 1 to 5, and all six are handed to the base binding's fields. There are no variables
 * or observed fields, so the dirty flag only records whether a pass is still due after
 * invalidateAll, and executeBindings simply clears it.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.ui.chat.widget.ChatEditText;
import com.welrinix.teacher.ui.chat.widget.ChatRecordView;
import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.vanthinkteacher.R;

public class ChatInputBinding2 extends ChatInputBinding {

    /**
     * No included layouts, so mapBindings resolves only the root and the views listed by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_status, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.record, 3);
        sViewsWithIds.put(R.id.input_send, 4);
        sViewsWithIds.put(R.id.more, 5);
    }

    public ChatInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views listed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each slot is cast to the type its base
        // constructor parameter expects, so the slot order here must match the id map above.
        super(bindingComponent, root, 0
                , (ChatEditText) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (CornerTextView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ChatRecordView) bindings[3]
        );
        // The root reaches this class through the base field containerLayout; its tag is cleared
        // before setRootTag stores this binding on the root view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run once the super constructor returned, so this call
        // replaces the -1 with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; a non-zero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to clear the flags, because a
            // long write is not guaranteed to be atomic across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
