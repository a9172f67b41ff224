/*
 * Shows or hides a progress bar in a load-more row, depending on a chat message's status and
 * loading state. The message is watched as observable field 0: setMessage registers it and sets
 * bit 0x1, and onChangeMessage sets 0x1 or 0x2 when the message reports a change. executeBindings
 * reads the status and, only when it is 0, the haveMore flag of the message's loading object. From
 * these it sets the bar to GONE or VISIBLE. Bits 0x8 to 0x40 are set only inside the pass, to
 * record which branch was taken.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;

public class ChatLoadMoreBinding extends ChatMessageBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view has an id entry, so mapBindings fills slots 0 and 1 from binding tags only.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ChatLoadMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChatLoadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which setMessage uses as slot 0.
        super(bindingComponent, root, 1);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ProgressBar) bindings[1];
        mboundView1.setTag(null);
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
            // 0x4 is the full-rebind bit and lies inside the 0x7 mask, so the next pass recomputes
            // visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setMessage((ChatMessageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setMessage(@Nullable ChatMessageBean Message) {
        // Registering first means later property changes on this message reach onFieldChange;
        // passing a different message moves the watch off the old one.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(ChatMessageBean Message, int fieldId) {
        // Field id 0 means the whole object changed. Both it and id 89 set a bit inside 0x7, so
        // either one triggers a full recomputation of visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = mMessage;
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean.Loading loading = null;
        // Defaults to 0, which equals View.VISIBLE, so the bar shows unless the hide branch sets
        // GONE.
        int progressVisibility = 0;
        boolean statusIsZero = false;
        boolean hideProgress = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // read message.status == 0
                statusIsZero = (((message != null) ? message.getStatus() : 0) == 0);
            if((dirtyFlags & 0x7L) != 0) {
                if(statusIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Bit 0x10 was set above only when the status is 0, so the loading object is read only in
        // that case.
        if ((dirtyFlags & 0x10L) != 0) {

                if (message != null) {
                    // read message.loading
                    loading = message.getLoading();
                }
                // read !message.loading.haveMore
                hideProgress = !((loading != null) ? loading.getHaveMore() : false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // the progress bar is hidden only when status is 0 and there is nothing more to load
                if (!statusIsZero) {
                    // For example, status 2 ends here with hideProgress false whatever haveMore
                    // says, so the bar is visible.
                    hideProgress = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(hideProgress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (hideProgress) {
                    progressVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass where any 0x7 bit was set, so an earlier GONE is replaced by
            // VISIBLE once the hide condition stops holding.
            this.mboundView1.setVisibility(progressVisibility);
        }
    }
}
