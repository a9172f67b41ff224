/*
 * Shows a media item's image in one ImageView, and shows a second ImageView only for video items.
 * setMedia stores the item and sets bit 0x1, invalidateAll sets 0x4, and executeBindings acts when
 * either bit is set. The pass reads isVideo first, then reads either the thumbnail path or the
 * remote path. It hands that path to ImageLoader.loadImage and sets the second view to VISIBLE or
 * GONE. The position variable is accepted but changes no view.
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

import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.lib.media.service.media.MediaModel;

public class MediaControlBinding2 extends MediaControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MediaControlBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MediaControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // playButton comes from slot 1 and nextButton from slot 2; sViewsWithIds is null, so both
        // are found by binding tag.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        playButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        nextButton.setTag(null);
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
            // 0x4 lies inside the 0x5 mask, so a full invalidation redoes the image load and the
            // visibility even if setMedia was never called.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 34 goes to setMedia and id 29 to setPosition; a value of the wrong type makes the
        // cast throw.
        if (34 == variableId) {
            setMedia((MediaModel) variable);
        } else if (29 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setMedia(@Nullable MediaModel Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 34, the same id setVariable maps to setMedia.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        // The variable is declared by the layout but not bound to any view.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.media.service.media.MediaModel media = mMedia;
        java.lang.String mediaRemotePath = null;
        int mediaIsVideoViewVISIBLEViewGONE = 0;
        boolean mediaIsVideo = false;
        java.lang.String mediaThumbnailRemotePath = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // read media.isVideo()
            mediaIsVideo = ((media) != null) ? media.isVideo() : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(mediaIsVideo) {
                        // For a video, 0x10 marks that the thumbnail path is needed; otherwise 0x8
                        // marks the remote path.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read media.isVideo() ? VISIBLE : GONE
            mediaIsVideoViewVISIBLEViewGONE = ((mediaIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only one of the two paths is read per pass, chosen by the bit set above.
        if ((dirtyFlags & 0x10L) != 0) {
            // read media.thumbnailRemotePath
            mediaThumbnailRemotePath = ((media) != null) ? media.getThumbnailRemotePath() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read media.getRemotePath()
            mediaRemotePath = ((media) != null) ? media.getRemotePath() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, a video item loads its thumbnail path and shows nextButton, a non-video
            // item loads its remote path and hides nextButton, and a null media passes a null path
            // and hides nextButton.
            ImageLoader.loadImage(this.playButton, mediaIsVideo ? mediaThumbnailRemotePath : mediaRemotePath, 0, 0);
            this.nextButton.setVisibility(mediaIsVideoViewVISIBLEViewGONE);
        }
    }
}
