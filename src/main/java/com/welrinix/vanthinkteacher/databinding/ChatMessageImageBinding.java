/*
 * Concrete binding that shows one chat message's image or video cover and wires two Kotlin
 * callbacks. It maps three views by id and keeps the message and callbacks in fields inherited
 * from ChatMessageBinding6. Changes are tracked in a four-bit mask: 0x1 message, 0x2 cancel
 * callback, 0x4 message callback and 0x8 full invalidation. Each setter sets its bit, notifies its
 * property id and requests a rebind. executeBindings then reloads the image on 0x1 or 0x8 and
 * attaches click listeners only on 0x8.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class ChatMessageImageBinding extends ChatMessageBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these three ids take slots 1 to 3 and mapBindings is asked for 4
        // entries.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.status_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatMessageImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatMessageImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass attaches the click listeners and also loads the image if a
        // message has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 34, 43 and 36 select the message, the cancel callback and the message callback. Any
        // other id returns false and changes nothing.
        if (34 == variableId) {
            setMessage((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) variable);
        }
        else if (43 == variableId) {
            setCancelListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (36 == variableId) {
            setMessageListener((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.welrinix.teacher.data.model.common.chat.ChatMessageBean Message) {
        this.message = Message;
        synchronized(this) {
            // OR-ing keeps bits from earlier calls until executeBindings consumes them. For
            // example, setMessage right after construction turns 0x8 into 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setCancelListener(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> CancelListener) {
        this.cancelListener = CancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setMessageListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> MessageListener) {
        this.messageListener = MessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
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
            // Snapshots the mask and clears it under the lock, so a setter running during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean item = message;
        // The test 0x9 matches a new message or an invalidation. A pending 0x2 or 0x4 alone does
        // no view work, because the listeners below read the callback fields at click time. A null
        // message leaves the image and the play button as they were.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            // The page shows the picture, or the video's cover with a play button over it.
            String url = null;
            if (item.getImg() != null) {
                // A non-empty local path wins over the remote one, and an image wins over a video.
                // With neither, a null url is passed to the loader.
                url = android.text.TextUtils.isEmpty(item.getImg().getLocalPath()) ? item.getImg().getRemotePath() : item.getImg().getLocalPath();
            } else if (item.getVideo() != null) {
                url = android.text.TextUtils.isEmpty(item.getVideo().getThumbnailLocalPath())
                        ? item.getVideo().getThumbnailRemotePath() : item.getVideo().getThumbnailLocalPath();
            }
            com.welrinix.lib.core.upload.binding.ImageLoader.loadImage(this.avatarImage, url, 0, 0);
            // The play button is visible exactly when the message carries a video.
            this.statusImage.setVisibility(item.getVideo() != null ? View.VISIBLE : View.GONE);
        }
        // Only invalidateAll sets 0x8, so listeners are attached once per invalidation and not on
        // every message change.
        if ((dirtyFlags & 0x8L) != 0) {
            // A tap on the page closes the viewer; the play button hands the message to the player.
            this.rootLayout.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.invoke();
            });
            this.statusImage.setOnClickListener(v -> {
                if (messageListener != null) messageListener.invoke(message);
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
