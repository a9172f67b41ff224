/*
 * Binds the micro-lesson creation screen: an included title bar, a video area with its playback
 * controls, a name field, a save button and empty-state hint views. One observed local field, an
 * ObservableField holding the chosen video edit data, drives the visibility of the content area
 * and of three placeholder views. setVideoCrop or setVariable registers the field and marks bit
 * 0x1, and later set() calls on the field reach onVideoCropChange, which marks the same bit.
 * executeBindings reads the field's current value and shows either the content or the
 * placeholders, and it sets the fixed title when bit 0x2 is set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class MicroLessonCreateBinding extends MicroLessonCreateBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots, and the title bar is included inside the view at slot 1, not inside the
        // root, and is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"include_title_bar"}, new int[]{6},
                new int[]{R.layout.include_title_bar});
        // The id-only views take slots 7 to 17; slots 0 to 5 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.video, 8);
        sViewsWithIds.put(R.id.play, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.hint1, 11);
        sViewsWithIds.put(R.id.play_hint1, 12);
        sViewsWithIds.put(R.id.bottom_button_container, 13);
        sViewsWithIds.put(R.id.save, 14);
        sViewsWithIds.put(R.id.player_container, 15);
        sViewsWithIds.put(R.id.player_view, 16);
        sViewsWithIds.put(R.id.play_back, 17);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ImageTextBinding includedTitleBar;
    /**
     * -1L marks everything dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MicroLessonCreateBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MicroLessonCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the videoCrop observable registered in setVideoCrop.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (android.widget.LinearLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[10],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[11],
                (android.widget.EditText) bindings[7],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[17],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (android.widget.VideoView) bindings[16],
                (android.widget.TextView) bindings[14],
                (android.widget.ImageView) bindings[8]);
        this.hintContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedTitleBar = (ImageTextBinding) bindings[6];
        setContainedBinding(this.includedTitleBar);
        this.emptyHint.setTag(null);
        setRootTag(root);
        // Runs after every view reference is assigned, so the first pass can set visibilities and
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls within the 0x3 mask as well, so a full invalidation recomputes visibility
            // and sets the title.
            mDirtyFlags = 0x2L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVideoCropChange((androidx.databinding.ObservableField<com.welrinix.lib.media.video.crop.VideoEditBean>) object, fieldId);
        }
        return false;
    }
    private boolean onVideoCropChange(androidx.databinding.ObservableField<com.welrinix.lib.media.video.crop.VideoEditBean> videoCrop, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set(), so a new or
        // cleared bean sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 63 is the variable id of videoCrop; any other id returns false.
            case 63 :
                setVideoCrop((androidx.databinding.ObservableField<com.welrinix.lib.media.video.crop.VideoEditBean>) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setVideoCrop(@Nullable androidx.databinding.ObservableField<com.welrinix.lib.media.video.crop.VideoEditBean> VideoCrop) {
        // Drops the listener on the previous observable and listens to the new one under local
        // field 0; passing null only unregisters.
        updateRegistration(0, VideoCrop);
        this.videoCrop = VideoCrop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that videoCrop changed, using the same id 63.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoCropGetNull = false;
        int emptyVisibility = 0;
        com.welrinix.lib.media.video.crop.VideoEditBean videoCropGet = null;
        // Read into a local once so the whole pass uses one reference, even if setVideoCrop runs
        // meanwhile.
        androidx.databinding.ObservableField<com.welrinix.lib.media.video.crop.VideoEditBean> videoCrop = this.videoCrop;
        int contentVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null field and a field holding null are handled alike: both count as no
                    // video chosen.
                    videoCropGet = videoCrop != null ? videoCrop.get() : null;


                    videoCropGetNull = (videoCropGet) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(videoCropGetNull) {
                            // These extra bits only record which branch was taken for this pass;
                            // nothing later in the method reads them.
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // the placeholder views show while no video is chosen, the content once one is
                    emptyVisibility = ((videoCropGetNull) ? (View.VISIBLE) : (View.GONE));
                    // Example: with a bean present, videoCropGetNull is false, so
                    // contentVisibility is VISIBLE and emptyVisibility GONE; the first pass after
                    // construction has no field yet, so the placeholders show.
                    contentVisibility = ((videoCropGetNull) ? (View.GONE) : (View.VISIBLE));
        }
        // All four views are updated together, so the content area and the placeholders are never
        // visible at the same time.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.emptyImage.setVisibility(emptyVisibility);
            this.emptyText.setVisibility(emptyVisibility);
            this.emptyHint.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                includedTitleBar.setTitle("创建微课");
        }
        // The title bar runs on every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedTitleBar);
    }
    /* flag mapping
        flag 0 (0x1L): videoCrop
        flag 1 (0x2L): null
        flag 2 (0x4L): videoCrop.get() != null
        flag 3 (0x8L): videoCrop.get() == null
        flag 4 (0x10L): videoCrop.get() != null
        flag 5 (0x20L): videoCrop.get() == null
    flag mapping end*/
}
