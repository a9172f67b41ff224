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
 * Views and variables of the layout that MediaPickBinding binds (media_activity_media_picker_preview). The
 * fields carry the names the screen reads, one letter each in the order of the views' ids.
 */
public abstract class MediaPickBaseBinding extends ViewDataBinding {
    /** @+id/all_vp */
    @NonNull
    public final PhotoViewPager a;

    /** @+id/back */
    @NonNull
    public final ImageView b;

    /** @+id/bottom_area */
    @NonNull
    public final ConstraintLayout c;

    /** @+id/confirm */
    @NonNull
    public final MediaPickConfirmTextView d;

    /** @+id/division_line */
    @NonNull
    public final View e;

    /** @+id/is_select */
    @NonNull
    public final MediaPickView f;

    /** @+id/num */
    @NonNull
    public final TextView g;

    /** @+id/select_container */
    @NonNull
    public final ConstraintLayout h;

    /** @+id/select_hint */
    @NonNull
    public final TextView i;

    /** @+id/select_rv */
    @NonNull
    public final RecyclerView j;

    /** @+id/top_area */
    @NonNull
    public final ConstraintLayout k;

    protected MediaPickBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoViewPager a, ImageView b, ConstraintLayout c, MediaPickConfirmTextView d, View e, MediaPickView f, TextView g, ConstraintLayout h, TextView i, RecyclerView j, ConstraintLayout k) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
