/*
 * Holds the two image views of one SP result item and the SpResultItem bound to it. A concrete
 * subclass implements setItem, while getItem returns whatever that subclass last stored, or null
 * before any value is set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.widget.RoundCornerImageView;

/**
 * Views and variables of the layout that SpItemBindingImpl binds (game_item_sp_img_detail).
 */
public abstract class SpItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView img;

    @NonNull
    public final ImageView roundImageView;

    @Bindable
    protected com.welrinix.lib.game.ui.game.detail.sp.SpResultItem item;

    protected SpItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView img, ImageView roundImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.roundImageView = roundImageView;
    }

    public abstract void setItem(@Nullable com.welrinix.lib.game.ui.game.detail.sp.SpResultItem item);

    @Nullable
    public com.welrinix.lib.game.ui.game.detail.sp.SpResultItem getItem() {
        return item;
    }
}
