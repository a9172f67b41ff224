/*
 * Concrete binding for core_activity_share: mapBindings finds the root and eight id'd views, then
 * one shared click listener forwarding to the handler's onViewClick goes onto the back, save-image
 * and two weixin buttons. A two-bit dirty mask records a handler change or a full invalidate;
 * setHandler and invalidateAll set bits and request a rebind, executeBindings consumes them.
 */
package com.welrinix.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.BR;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.lib.core.share.ShareActivity;

public class ShareActivityBindingImpl extends ShareActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so mapBindings below
        // asks for 9 slots, the root plus these 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.mask, 4);
        sViewsWithIds.put(R.id.save_img, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.weixin, 7);
        sViewsWithIds.put(R.id.weixin_friends, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mHandlerOnViewClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ShareActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShareActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag from the root FrameLayout once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; executeBindings tests the 0x3 mask, so this alone rebinds the
                // listeners.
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
        // Only BR.handler (168) is accepted; any other id, such as item, returns false and changes
        // nothing.
        if (BR.handler == variableId) {
            setHandler((ShareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ShareActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so both reasons survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            // Snapshot and clear under the lock, so a setHandler arriving mid-bind sets a fresh
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareActivity handler = mHandler;
        android.view.View.OnClickListener handlerOnViewClickAndroidViewViewOnClickListener = null;

        // Either bit, 0x1 for handler or 0x2 for invalidate, triggers the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener stays null, so the block below removes clicks
                // from all four views.
                if (handler != null) {
                    // read handler::onViewClick
                    handlerOnViewClickAndroidViewViewOnClickListener = (((mHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnViewClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(handlerOnViewClickAndroidViewViewOnClickListener);
            // saveImg, like back above and the two buttons below, gets the same listener;
            // onViewClick tells them apart by the view it receives.
            this.saveImg.setOnClickListener(handlerOnViewClickAndroidViewViewOnClickListener);
            this.weixin.setOnClickListener(handlerOnViewClickAndroidViewViewOnClickListener);
            this.weixinFriends.setOnClickListener(handlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShareActivity value;
        /**
         * One OnClickListenerImpl is kept and reused across rebinds, with only its handler
         * swapped.
         */
        public OnClickListenerImpl setValue(ShareActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller set that result straight onto the
            // views, clearing their listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
