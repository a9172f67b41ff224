/*
 * Binds one chat message row: a ChatMessageBean drives the avatar, bubble, name, content, badge
 * text and status view, and four Kotlin callbacks receive clicks and long clicks. Setters and bean
 * property notifications raise bits in mDirtyFlags. executeBindings takes those bits, adds local
 * bits for each boolean it reads, and updates only the views the bits cover. Click listeners are
 * PositionClickListener or PositionLongClickListener objects that call back into onItemClick and
 * onItemLongClick with a numeric id. Those methods pick the callback by id and read item and the
 * callback fields at click time.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class ChatMessageItemBinding3 extends com.welrinix.vanthinkteacher.databinding.ChatMessageItemBinding2 implements com.welrinix.vanthinkteacher.listener.PositionClickListener.ItemClickCallback, com.welrinix.vanthinkteacher.listener.PositionLongClickListener.ItemLongClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. The two guidelines have ids but no expressions, so they are found
        // through slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_line, 8);
        sViewsWithIds.put(R.id.left_line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener onReEditClickListener;
    @Nullable
    private final android.view.View.OnLongClickListener onTextLongClickListener;
    @Nullable
    private final android.view.View.OnClickListener onResendClickListener;

    /**
     * Bits: 0x1 is the message, 0x2 to 0x10 are onLongClick, onClick, onAvatarClick and
     * onStatusClick, 0x20 is the bean's property 89, and 0x40 is a full invalidation. Bits from
     * 0x80 up exist only in the local copy inside executeBindings. The initial -1 is replaced by
     * 0x40 from the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChatMessageItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatMessageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds the message bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.welrinix.teacher.ui.chat.widget.ChatStatusView) bindings[4]
            , (com.welrinix.teacher.widget.CornerTextView) bindings[3]
            );
        this.content.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.bubble.setTag(null);
        this.nameText.setTag(null);
        this.status.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        // listeners
        this.onTextClickListener = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 1);
        this.onReEditClickListener = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 4);
        this.onTextLongClickListener = new com.welrinix.vanthinkteacher.listener.PositionLongClickListener(this, 2);
        this.onResendClickListener = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Ids 34, 39, 36, 38 and 40 map to the message and the four callbacks. Any other id
        // returns false.
        if (34 == variableId) {
            setMessage((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) variable);
        }
        else if (39 == variableId) {
            setOnLongClick((kotlin.jvm.functions.Function2<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, android.view.View, java.lang.Boolean>) variable);
        }
        else if (36 == variableId) {
            setOnClick((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else if (38 == variableId) {
            setOnAvatarClick((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else if (40 == variableId) {
            setOnStatusClick((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.welrinix.teacher.data.model.common.chat.ChatMessageBean Message) {
        // Observing the bean lets its own property notifications reach onFieldChange as slot 0.
        // Re-registering the slot drops the observer on the previous bean.
        updateRegistration(0, Message);
        this.item = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setOnLongClick(@Nullable kotlin.jvm.functions.Function2<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, android.view.View, java.lang.Boolean> OnLongClick) {
        // The callback bits request a rebind, but no view in executeBindings reads them, because
        // the click methods read these fields only when a click happens.
        this.onLongClick = OnLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnClick) {
        this.onClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOnAvatarClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnAvatarClick) {
        this.onAvatarClick = OnAvatarClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setOnStatusClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnStatusClick) {
        this.onStatusClick = OnStatusClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(com.welrinix.teacher.data.model.common.chat.ChatMessageBean Bean, int fieldId) {
        // fieldId 0 means any property may have changed, so the full message bit is set. Property
        // 89 marks only 0x20. Example: flags of 0x20 pass the 0x61 tests but not 0x41, so only
        // bean.getStatus() is reread and passed to setStatus.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the shared flags under the lock, so notifications that arrive
            // during the pass schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean bean = this.item;
        boolean beanIsShowRollback = false;
        boolean beanIsNotRollback = false;
        boolean beanShouldShowReEdit = false;
        com.welrinix.vanthinkteacher.v2.bean.account.AccountBean beanAccount = null;
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean.Text beanText = null;
        java.lang.String beanAccountHeadUrl = null;
        java.lang.String beanTextText = null;
        int beanShouldShowReEditViewVISIBLEViewGONE = 0;
        int beanStatus = 0;
        int beanIsDelete = 0;
        boolean showAvatar = false;
        boolean showBubble = false;
        int avatarVisibility = 0;
        int bubbleVisibility = 0;

        if ((dirtyFlags & 0x61L) != 0) {
            // A new bean (0x1) or a full pass (0x40) rereads every bean-derived value. A null bean
            // leaves the defaults: false, null and 0.
            if ((dirtyFlags & 0x41L) != 0) {
                if (bean != null) {
                    // read bean.isShowRollback
                    beanIsShowRollback = bean.isShowRollback();
                    // read bean.account
                    beanAccount = bean.getAccount();
                    // read bean.text
                    beanText = bean.getText();
                    // read bean.isShowReEdit
                    beanShouldShowReEdit = bean.isShowReEdit();
                }
                beanIsNotRollback = !beanIsShowRollback;
                // The branch bits record which outcome was chosen. 0x80 and 0x400 both mean not
                // rolled back, 0x100 and 0x200 mean rolled back, and only 0x80 and 0x400 are
                // tested later.
                if (beanIsShowRollback) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if (beanIsNotRollback) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (beanShouldShowReEdit) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if (beanAccount != null) {
                    // read bean.account.headUrl
                    beanAccountHeadUrl = beanAccount.headUrl;
                }
                if (beanText != null) {
                    // read bean.text.text
                    beanTextText = beanText.getText();
                }
                // read bean.isShowReEdit ? View.VISIBLE : View.GONE
                beanShouldShowReEditViewVISIBLEViewGONE = ((beanShouldShowReEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Status is read whenever 0x61 is set, including a status-only 0x20 change that skips
            // the block above.
            if (bean != null) {
                // read bean.status
                beanStatus = bean.getStatus();
            }
        }
        // isDelete is needed only for a message that is not rolled back, which is exactly when
        // 0x80 and 0x400 were just set.
        if ((dirtyFlags & 0x480L) != 0) {
            if (bean != null) {
                // read bean.isDelete
                beanIsDelete = bean.isDelete();
            }
            // Worked cases: a message that is not rolled back shows only the avatar with isDelete
            // 0, only the bubble with isDelete 1, and neither with any other value. A null bean
            // counts as not rolled back with isDelete 0, so the avatar shows.
            showAvatar = (dirtyFlags & 0x400L) != 0 && beanIsDelete == 0;
            showBubble = (dirtyFlags & 0x80L) != 0 && beanIsDelete == 1;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // the bubble shows for a rolled back or deleted message, the avatar for any other
            if (beanIsShowRollback) {
                showBubble = true;
            }
            if (!beanIsNotRollback) {
                showAvatar = false;
            }
            if (showBubble) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (showAvatar) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // GONE rather than INVISIBLE, so a hidden avatar or bubble takes no space in the row.
            bubbleVisibility = ((showBubble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            avatarVisibility = ((showAvatar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // The content view's visibility comes only from isShowReEdit, separate from the
            // rollback and delete logic.
            this.content.setVisibility(beanShouldShowReEditViewVISIBLEViewGONE);
            this.avatar.setVisibility(avatarVisibility);
            // The avatar image is reloaded on every bean change. The URL is null when the bean or
            // its account is null.
            com.welrinix.lib.core.upload.binding.ImageLoader.loadImage(this.avatar, beanAccountHeadUrl, 0, 0);
            // The content layout follows the avatar's visibility and the name text follows the
            // bubble's, so each side of the row shows or hides as a unit.
            this.contentLayout.setVisibility(avatarVisibility);
            this.bubble.setVisibility(bubbleVisibility);
            this.nameText.setVisibility(bubbleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, beanTextText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners and the oval clip do not depend on the bean, so they are set once per
            // full invalidation.
            this.content.setOnClickListener(onReEditClickListener);
            com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt.setClipOval(this.avatar, true);
            this.status.setOnClickListener(onResendClickListener);
            this.badge.setOnClickListener(onTextClickListener);
            this.badge.setOnLongClickListener(onTextLongClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.status.setStatus(beanStatus);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean onItemLongClick(int callbackId, android.view.View view) {
        // Every long-click id is handled the same way. Returns false, leaving the long click
        // unconsumed, when no callback is set, and otherwise returns the callback's result.
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean bean = item;
        // onLongClick != null
        boolean onLongClickJavaLangObjectNull = false;
        kotlin.jvm.functions.Function2<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, android.view.View, java.lang.Boolean> onLongClick = this.onLongClick;

        onLongClickJavaLangObjectNull = (onLongClick) != (null);

        java.lang.Boolean result;
        result = null;
        if (onLongClickJavaLangObjectNull) {

            result = onLongClick.invoke(bean, view);
        }
        return (onLongClickJavaLangObjectNull ? result : false);

    }
    @Override
    public final void onItemClick(int callbackId, android.view.View view) {
        // item is read at click time, so the callback gets whichever bean is bound now, possibly
        // null. Ids with no case do nothing.
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean bean = item;
        switch(callbackId) {
            case 1: {
                // onClick != null
                boolean hasOnClick = false;
                kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> onClick2 = onClick;


                hasOnClick = (onClick2) != (null);
            	if(hasOnClick) {
                    kotlin.Unit result = onClick2.invoke(bean);
             	}
                break;
            }
            // Id 4 comes from the content view's listener and is passed to onAvatarClick.
            case 4: {
                // onAvatarClick != null
                boolean hasOnAvatarClick = false;
                kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> onAvatarClick2 = onAvatarClick;


                hasOnAvatarClick = (onAvatarClick2) != (null);
            	if(hasOnAvatarClick) {
                    kotlin.Unit result = onAvatarClick2.invoke(bean);
             	}
                break;
            }
            // Id 3 comes from the status view's listener.
            case 3: {
                kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> onStatusClick1 = onStatusClick;
                // onStatusClick != null
                boolean hasOnStatusClick = false;

                hasOnStatusClick = (onStatusClick1) != (null);
            	if(hasOnStatusClick) {
                    kotlin.Unit result = onStatusClick1.invoke(bean);
             	}
                break;
            }
        }

    }
}
