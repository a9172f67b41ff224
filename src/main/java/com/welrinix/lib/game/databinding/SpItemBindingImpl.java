/*
 * Binds one result item to two image views: mTextIconView shows the item's image, and
 * roundImageView shows the selection state and a result mark. The single SpResultItem variable is
 * set through setItem, which sets bit 0x1 and requests a rebind; invalidateAll uses 0x2.
 * executeBindings reads the item's index, image, selected and correct fields, picks the mark
 * drawable from correct and selected, and writes every view in one pass under mask 0x3.
 */
package com.welrinix.lib.game.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.welrinix.lib.game.R;

public class SpItemBindingImpl extends SpItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only img is located by id, in slot 3; the other slots are filled without this map.
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mTextIconView;

    public SpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observable fields: setItem stores the item without registering it, so views are
        // refreshed only when setItem or invalidateAll runs.
        super(bindingComponent, root, 0
            , (com.welrinix.lib.game.widget.RoundCornerImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextIconView = (android.widget.ImageView) bindings[1];
        this.mTextIconView.setTag(null);
        this.roundImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value, so the first pass runs every 0x3 block.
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
        if (com.welrinix.lib.game.BR.item == variableId) {
            setItem((com.welrinix.lib.game.ui.game.detail.sp.SpResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welrinix.lib.game.ui.game.detail.sp.SpResultItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no local field id can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: no image, unselected, not correct and no
        // mark drawable.
        int itemIndex = 0;
        java.lang.String itemImage = null;
        boolean itemSelected = false;
        java.lang.String roundImageViewContentDescription = null;
        boolean itemCorrect = false;
        com.welrinix.lib.game.ui.game.detail.sp.SpResultItem item = this.item;
        android.graphics.drawable.Drawable resultDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.index
                    itemIndex = item.index;
                    // read item.image
                    itemImage = item.image;
                    // read item.selected
                    itemSelected = item.selected;
                    // read item.correct
                    itemCorrect = item.correct;
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // A correct item sets local bit 0x20 and any other item sets 0x10; 0x10 then
                    // opens the error branch below.
                    if(itemCorrect) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: image "a.png", index 2 and correct false give "a.png ## 2 ## false"; a
                // null item gives "null ## 0 ## false".
                roundImageViewContentDescription = (itemImage) + (" ## ") + (itemIndex) + (" ## ") + (itemCorrect);
        }

        // the error icon only applies when the item is not correct
        if ((dirtyFlags & 0x10L) != 0 && itemSelected) {
                // Example: selected and not correct gives the error icon; not selected and not
                // correct leaves the drawable null, so the overlay image is cleared.
                resultDrawable = getDrawableFromResource(this.roundImageView, R.drawable.game_ic_sp_error);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemCorrect) {
                    // A correct item gets the right mark whatever selected holds.
                    resultDrawable = getDrawableFromResource(this.roundImageView, R.drawable.game_ic_sp_right);
                }
        }
        else {
                resultDrawable = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The corner radius comes from the dp_10 dimension resolved through the view's
            // resources, so it is a pixel value scaled for the screen density.
            com.welrinix.lib.game.adapter.BindingAdapters.loadRoundedImage(this.mTextIconView, itemImage, null, null, this.mTextIconView.getResources().getDimension(R.dimen.dp_10));
            com.welrinix.lib.game.adapter.BindingAdapters.setSelectedState(this.roundImageView, itemSelected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.roundImageView, resultDrawable);
        }
        if (getBuildSdkInt() >= 4) {
            if ((dirtyFlags & 0x3L) != 0) {
                this.roundImageView.setContentDescription(roundImageViewContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
