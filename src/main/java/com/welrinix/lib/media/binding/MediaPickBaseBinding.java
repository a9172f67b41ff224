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
    @NonNull
    public final PhotoViewPager allVp;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout bottomArea;

    @NonNull
    public final MediaPickConfirmTextView confirm;

    @NonNull
    public final View divisionLine;

    @NonNull
    public final MediaPickView isSelect;

    @NonNull
    public final TextView g;

    @NonNull
    public final ConstraintLayout selectContainer;

    @NonNull
    public final TextView d;

    @NonNull
    public final RecyclerView j;

    @NonNull
    public final ConstraintLayout topArea;

    protected MediaPickBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoViewPager allVp, ImageView back, ConstraintLayout bottomArea, MediaPickConfirmTextView confirm, View divisionLine, MediaPickView isSelect, TextView g, ConstraintLayout selectContainer, TextView d, RecyclerView j, ConstraintLayout topArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allVp = allVp;
        this.back = back;
        this.bottomArea = bottomArea;
        this.confirm = confirm;
        this.divisionLine = divisionLine;
        this.isSelect = isSelect;
        this.g = g;
        this.selectContainer = selectContainer;
        this.d = d;
        this.j = j;
        this.topArea = topArea;
    }
}
