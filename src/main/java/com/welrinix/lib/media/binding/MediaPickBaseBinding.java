/*
 * Holds the eleven views of the picker preview layout as public final fields, so the screen
 * reaches the pager, the MediaPickView pick mark, the confirm button and the rest without lookups.
 * It keeps no state beyond these references. A concrete subclass finds the views and passes them
 * up through the single constructor.
 */
package com.welrinix.lib.media.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.media.pick.widget.MediaPickConfirmTextView;
import com.welrinix.lib.media.pick.widget.MediaPickView;
import com.welrinix.lib.media.picture.PhotoViewPager;

/**
 * Views and variables of the layout that MediaPickBinding binds (media_activity_media_picker_preview).
 */
public abstract class MediaPickBaseBinding extends ViewDataBinding {
    /** @+id/all_vp */
    @NonNull
    public final PhotoViewPager allVp;

    /** @+id/back */
    @NonNull
    public final ImageView back;

    /** @+id/bottom_area */
    @NonNull
    public final ConstraintLayout bottomArea;

    /** @+id/confirm */
    @NonNull
    public final MediaPickConfirmTextView confirm;

    /** @+id/division_line */
    @NonNull
    public final View divisionLine;

    /** @+id/is_select */
    @NonNull
    public final MediaPickView isSelect;

    /** @+id/num */
    @NonNull
    public final TextView num;

    /** @+id/select_container */
    @NonNull
    public final ConstraintLayout selectContainer;

    /** @+id/select_hint */
    @NonNull
    public final TextView selectHint;

    /** @+id/select_rv */
    @NonNull
    public final RecyclerView selectRv;

    /** @+id/top_area */
    @NonNull
    public final ConstraintLayout topArea;

    /**
     * Arguments are taken by position, in alphabetical id order. The three ConstraintLayouts
     * (bottomArea, selectContainer, topArea) share a type, as do the two TextViews (num,
     * selectHint). Swapping either pair still compiles but leaves each field holding the other
     * view.
     */
    protected MediaPickBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoViewPager allVp, ImageView back, ConstraintLayout bottomArea, MediaPickConfirmTextView confirm, View divisionLine, MediaPickView isSelect, TextView num, ConstraintLayout selectContainer, TextView selectHint, RecyclerView selectRv, ConstraintLayout topArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allVp = allVp;
        this.back = back;
        this.bottomArea = bottomArea;
        this.confirm = confirm;
        this.divisionLine = divisionLine;
        this.isSelect = isSelect;
        this.num = num;
        this.selectContainer = selectContainer;
        this.selectHint = selectHint;
        this.selectRv = selectRv;
        this.topArea = topArea;
    }
}
