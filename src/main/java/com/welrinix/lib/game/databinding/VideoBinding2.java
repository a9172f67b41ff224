/*
 * Shows a VideoBean in a NestedScrollView by loading its cover into an image view and writing its
 * formatted duration into a text view. Only setVideo or invalidateAll marks the binding dirty. The
 * bean is never registered for observation, so changes to its fields appear only after setVideo is
 * called again. The play image, hint text and RecyclerView are located by id but get no bound
 * values here.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.base.VideoBean;

public class VideoBinding2 extends VideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are found by id in slots 3, 4 and 5. The views in slots 1 and 2 are
        // found through layout tags.
        sViewsWithIds.put(GameViewIds.play, 3);
        sViewsWithIds.put(GameViewIds.question_hint, 4);
        sViewsWithIds.put(GameViewIds.rv, 5);
    }

    /**
     * Bits: 1 video, 2 full refresh. -1 holds until invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public VideoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why setVideo does not call updateRegistration
        // and onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2], (ImageView) bindings[3]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.ivCover.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.video == variableId) {
            setVideo((VideoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable VideoBean video) {
        this.mVideo = video;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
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
        VideoBean video = mVideo;

        String videoVideoCover = null;
        String videoVideoCoverVideoDuration = null;
        float videoDuration = 0.0f;

        if ((dirtyFlags & 3) != 0) {
            if (video != null) {
                videoDuration = video.duration;
                videoVideoCover = video.videoCover;
            }
            // The float duration is cast to int, which drops the fraction, before formatting. For
            // example, 125.9 becomes 125, and a null video formats 0.
            videoVideoCoverVideoDuration = TimeUtils.formatDuration((int)videoDuration);
        }
        if ((dirtyFlags & 3) != 0) {
            // The view named tvTitle receives the formatted duration string.
            TextViewBindingAdapter.setText(this.tvTitle, (CharSequence) videoVideoCoverVideoDuration);
            // The cover URL goes to loadImage on every model or full-refresh pass, including null
            // when there is no video.
            BindingAdapters.loadImage(this.ivCover, videoVideoCover, 0, 0);
        }
    }
}
