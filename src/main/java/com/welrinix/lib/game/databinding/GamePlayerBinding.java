/*
 * Binds the player screen: the constructor maps the inflated view tree into a 20-slot array,
 * passes the slots to the superclass fields and keeps the root ConstraintLayout. The included
 * title bar binding sits in slot 1 and is observed as local field 0. executeBindings drains
 * dirtyFlags under the lock, sets the title text only after invalidateAll, then always runs the
 * title bar's own bindings.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

public class GamePlayerBinding extends GameActivityHlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Twenty slots match the size given to mapBindings; the include is placed under slot 0
        // (the root) and lands in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(0,
                new String[]{"game_include_title_bar"},
                new int[]{1},
                new int[]{R.layout.game_include_title_bar});
    }

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // These slot numbers are the indices the private constructor casts, so a change on one
        // side needs the same change on the other.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.share, 2);
        viewsWithIds.put(R.id.background, 3);
        viewsWithIds.put(R.id.left_line, 4);
        viewsWithIds.put(R.id.right_line, 5);
        viewsWithIds.put(R.id.img, 6);
        viewsWithIds.put(R.id.title, 7);
        viewsWithIds.put(R.id.english, 8);
        viewsWithIds.put(R.id.explain, 9);
        viewsWithIds.put(R.id.progress_container, 10);
        viewsWithIds.put(R.id.current_page, 11);
        viewsWithIds.put(R.id.progress, 12);
        viewsWithIds.put(R.id.total_page, 13);
        viewsWithIds.put(R.id.player_control_container, 14);
        viewsWithIds.put(R.id.list, 15);
        viewsWithIds.put(R.id.prev, 16);
        viewsWithIds.put(R.id.play, 17);
        viewsWithIds.put(R.id.next, 18);
        viewsWithIds.put(R.id.setting, 19);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public GamePlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts,
                viewsWithIds));
    }

    private GamePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the title bar as field 0; the casts follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.ImageView) bindings[6],
                (GameTitleBarBinding) bindings[1],
                (Guideline) bindings[4],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[17],
                (ConstraintLayout) bindings[14],
                (android.widget.ImageView) bindings[16],
                (android.widget.SeekBar) bindings[12],
                (ConstraintLayout) bindings[10],
                (Guideline) bindings[5],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[13]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, since 0x2 is the only bit executeBindings acts on; the
            // title bar is invalidated separately on the next line.
            dirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChange((GameTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChange(GameTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change counts; bit 0x1 is not tested in executeBindings but keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A title bar change alone (flags 0x1) skips this, leaving the text as last set.
        if ((dirtyFlags & 0x2L) != 0) {
            layoutTitle.setText("磨耳朵");
        }
        // Runs unconditionally, so the title bar's pending work is done in the same pass.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }
}
