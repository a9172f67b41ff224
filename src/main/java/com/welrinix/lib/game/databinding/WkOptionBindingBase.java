/*
 * Base binding for one WK answer option, with an image branch (image view and its container) and a
 * text branch (index, label, content and their container). Three bindable values, an image URL, an
 * index and a WkOptionBean, each have a getter here and an abstract setter a subclass implements.
 * Each value is stored separately, so a subclass may receive them in any order and must apply
 * whatever has arrived.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.WkOptionBean;

/**
 * Views and variables of the layout that WkOptionBinding3 binds (game_item_wk_question).
 */
public abstract class WkOptionBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ConstraintLayout layoutImage;

    @NonNull
    public final TextView tvAnswerIndex;

    @NonNull
    public final TextView tvAnswerLabel;

    @NonNull
    public final ConstraintLayout layoutText;

    @NonNull
    public final TextView tvContent;

    /**
     * Plain String with no validation here; null stands for unset.
     */
    @Bindable
    protected String imageUrl;

    /**
     * Boxed Integer, so null is unset and distinct from index 0; unboxing null would throw.
     */
    @Bindable
    protected Integer index;

    @Bindable
    protected WkOptionBean option;

    /**
     * tvAnswerIndex, tvAnswerLabel and tvContent are all TextView, and layoutImage and layoutText
     * are both ConstraintLayout, so the order of arguments alone decides which view each field
     * refers to.
     */
    protected WkOptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ConstraintLayout layoutImage, TextView tvAnswerIndex, TextView tvAnswerLabel, ConstraintLayout layoutText, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.layoutImage = layoutImage;
        this.tvAnswerIndex = tvAnswerIndex;
        this.tvAnswerLabel = tvAnswerLabel;
        this.layoutText = layoutText;
        this.tvContent = tvContent;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return index;
    }

    public abstract void setOption(@Nullable WkOptionBean option);

    @Nullable
    public WkOptionBean getOption() {
        return option;
    }
}
