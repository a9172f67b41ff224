/*
 * Builds the player activity binding by having mapBindings fill six slots from the layout, with
 * slot 0 as the root ConstraintLayout and viewIds assigning slots 1 to 5. It has no variables, so
 * the remaining methods only keep a dirty flag under the instance lock for hasPendingBindings and
 * executeBindings.
 */
package com.welrinix.lib.media.binding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.media.R;

public class ExoPlayerActivityBindingImpl extends ExoPlayerActivityBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.playerView, 1);
        viewIds.put(R.id.window, 2);
        viewIds.put(R.id.status_bar_placeholder, 3);
        viewIds.put(R.id.common_toolbar, 4);
        viewIds.put(R.id.rotate, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ExoPlayerActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewIds));
    }

    private ExoPlayerActivityBindingImpl(DataBindingComponent component, View root_, Object[] objects) {
        // For example, R.id.rotate was put at 5, so objects[5] becomes rotateImage, and
        // R.id.window was put at 2, so objects[2] becomes window.
        super(component, root_, 0, (Toolbar) objects[4], (PlayerView) objects[1], (ImageView) objects[5], (View) objects[3], (ConstraintLayout) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
