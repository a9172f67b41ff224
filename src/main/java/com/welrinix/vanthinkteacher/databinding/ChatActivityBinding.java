/*
 * Binds the chat screen. A static table of includes and view ids lets mapBindings fill a ten-slot
 * array, and the private constructor hands most of those slots to ChatContainerBinding. It keeps
 * the root view and one extra include for itself. No expressions are evaluated here. A change
 * reported by a watched include, or a full invalidation, sets a bit in mDirtyFlags.
 * executeBindings then clears the flags and runs the pending bindings of every include.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass their work on to all four
 * includes, so the includes stay in step with this binding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ChatActivityBinding extends ChatContainerBinding {

    /**
     * Built in the static block; records which slots of the mapped array hold included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Filled from slot 5, the net_status_layout include. It is registered as a contained binding
     * in the constructor, unlike the other three includes, which the base class registers.
     */
    @Nullable private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding titleBar;

    public ChatActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 10 slots: 0 is the root, 1 the content layout, 2 to
        // 5 the includes and 6 to 9 views found by id. The private constructor then casts each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    /**
     * Handles local field 1, chatLongClickMenuInput. Only fieldId 0 sets bit 0x2 and returns true,
     * which makes the base schedule a rebind; any other fieldId is ignored and returns false.
     */
    private boolean onChatLongClickMenuInputChanged(TriangleTextBinding ChatLongClickMenuInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for local field 2, the network status include, setting bit 0x4.
     */
    private boolean onNetStatusChanged(ImageTextBinding NetStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for local field 0, the long-click menu, setting bit 0x1.
     */
    private boolean onChatLongClickMenuChanged(TriangleItemBinding ChatLongClickMenu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR: any per-include bits are replaced by the
                // full-rebind bit 0x8, which still keeps the flags nonzero for hasPendingBindings.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so the next pass rebinds every include and not just
        // this binding.
        netStatusLayout.invalidateAll();
        chatLongClickMenu.invalidateAll();
        chatLongClickMenuInput.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each include in turn, and returns on the first one
            // with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (chatLongClickMenu.hasPendingBindings()) {
            return true;
        }
        if (chatLongClickMenuInput.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and stores nothing, since no variable fields are declared
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to all four includes so that they all observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        netStatusLayout.setLifecycleOwner(lifecycleOwner);
        chatLongClickMenu.setLifecycleOwner(lifecycleOwner);
        chatLongClickMenuInput.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids fit the count of 3 passed to the super constructor: 0 is the
        // long-click menu, 1 its input and 2 the network status include. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChatLongClickMenuChanged((TriangleItemBinding) object, fieldId);
            case 1 :
                return onChatLongClickMenuInputChanged((TriangleTextBinding) object, fieldId);
            case 2 :
                return onNetStatusChanged((ImageTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the includes run, so a change arriving
            // during the pass sets a fresh bit and triggers another pass. The bits themselves are
            // not inspected: any pending state runs all four includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(netStatusLayout);
        executeBindingsOn(chatLongClickMenu);
        executeBindingsOn(chatLongClickMenuInput);
        executeBindingsOn(titleBar);
    }

    // bits 0x1-0x4: included bindings changed, bit 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slot order matters. The base class receives slots 6, 1, 4, 3, 2, 8, 9 and 7 as
     * chatContainer, contentLayout, chatLongClickMenuInput, chatLongClickMenu, netStatusLayout,
     * inputContainer, menuContainer and rv. The 3 is the local field count that onFieldChange
     * relies on.
     */
    private ChatActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.welrinix.teacher.ui.chat.widget.ChatContainerLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welrinix.vanthinkteacher.databinding.TriangleTextBinding) bindings[4]
            , (com.welrinix.vanthinkteacher.databinding.TriangleItemBinding) bindings[3]
            , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        // Clears the binding tag that mapBindings used to find this view.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[5];
        setContainedBinding(this.titleBar);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call replaces them
        // with 0x8 and invalidates the includes, so the first pass is a full one.
        invalidateAll();
    }
    static {
        // Indexes 0 and 1 are parent slots. The root (0) holds three includes in slots 3 to 5. The
        // content layout (1) holds include_title_bar in slot 2, which becomes netStatusLayout.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, 
            new String[] {"include_chat_long_click_menu", "include_chat_long_click_menu_input", "net_status_layout"},
            new int[] {3, 4, 5},
            new int[] {com.welrinix.vanthinkteacher.R.layout.include_chat_long_click_menu,
            com.welrinix.vanthinkteacher.R.layout.include_chat_long_click_menu_input,
            com.welrinix.vanthinkteacher.R.layout.net_status_layout});
        includes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {com.welrinix.vanthinkteacher.R.layout.include_title_bar});
        viewIds = new android.util.SparseIntArray();
        // Views reached by id rather than by binding tag are placed in slots 6 to 9.
        viewIds.put(com.welrinix.vanthinkteacher.R.id.chat_container, 6);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.rv, 7);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.input_container, 8);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.menu_container, 9);
    }
}
