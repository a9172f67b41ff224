/*
 * Binds one course node row from a single node bean. Its name goes to title, its canChat value
 * picks the corner color of cornerText, and undoneChat decides whether mboundView2 shows. setNode
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits; when the node bit
 * or the initial bit 0x2 is set, it recomputes and applies all three values. The node is not
 * observed, so edits inside it show only after setNode runs again.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseNodeBinding2 extends CourseNodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the bindings array holds only tagged views: the root at 0, title at 1,
     * mboundView2 at 2 and cornerText at 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CourseNodeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches the root plus the three tagged child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseNodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welrinix.teacher.widget.CornerTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cornerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, which matches the 0x3 mask, so the views are set even
        // before a node is given.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false. A value that is not a Node throws ClassCastException.
            if (34 == variableId) {
                setNode((com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setNode(@Nullable com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node Node) {
        this.mNode = Node;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so change notices never reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node node = mNode;
        java.lang.String nodeName = null;
        int viewUndoneChatVisibleNodeUndoneChatEqualsOneMboundView2VisibleGone = 0;
        int viewCanChatVisibleNodeCanChatEqualsAiDisableAiGrey = 0;
        boolean nodeCanChatEqualsAiDisable = false;
        boolean nodeUndoneChatEqualsOne = false;
        int nodeCanChat = 0;
        int nodeUndoneChat = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null node leaves the name null and both ints at 0. That gives the aiDisable
                // color and a hidden mboundView2.
                if (node != null) {
                    // read node.name
                    nodeName = node.getName();
                    // read node.canChat
                    nodeCanChat = node.getCanChat();
                    // read node.undoneChat
                    nodeUndoneChat = node.getUndoneChat();
                }

                // read node.undoneChat == 1
                nodeUndoneChatEqualsOne = (nodeUndoneChat) == (1);
                // read node.canChat == 0
                nodeCanChatEqualsAiDisable = (nodeCanChat) == (0);
            // These branch bits are set only in the local copy and are never read after this.
            if((dirtyFlags & 0x3L) != 0) {
                if(nodeUndoneChatEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Only canChat 0 selects aiDisable. Any other value, such as 1 or 2, selects
                // themeColor. Likewise, only undoneChat 1 shows mboundView2.
                if(nodeCanChatEqualsAiDisable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read node.undoneChat == 1 ? View.VISIBLE : View.GONE
                viewUndoneChatVisibleNodeUndoneChatEqualsOneMboundView2VisibleGone = ((nodeUndoneChatEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read node.canChat == 0 ? @color/aiDisable : @color/themeColor
                viewCanChatVisibleNodeCanChatEqualsAiDisableAiGrey = ((nodeCanChatEqualsAiDisable) ? (com.welrinix.vanthinkteacher.R.color.aiDisable) : (com.welrinix.vanthinkteacher.R.color.themeColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The variable holds a color resource id, and getColorFromResource resolves it to a
            // color value through cornerText's context.
            this.cornerText.setCornerColor(getColorFromResource(this.cornerText, viewCanChatVisibleNodeCanChatEqualsAiDisableAiGrey));
            this.mboundView2.setVisibility(viewUndoneChatVisibleNodeUndoneChatEqualsOneMboundView2VisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, nodeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): node
        flag 1 (0x2L): null
        flag 2 (0x4L): node.canChat == 0 ? @color/aiDisable : @color/themeColor
        flag 3 (0x8L): node.canChat == 0 ? @color/aiDisable : @color/themeColor
        flag 4 (0x10L): node.undoneChat == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): node.undoneChat == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
