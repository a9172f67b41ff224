/*
 * Exposes the nine views of this layout as public final fields, filled once by a concrete subclass
 * through the constructor.
 */
package com.welrinix.lib.media.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the media_activity_image_select layout.
 */
public abstract class PickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView a;

    @NonNull
    public final android.widget.LinearLayout e;

    @NonNull
    public final android.widget.TextView k;

    @NonNull
    public final android.widget.ImageView c;

    @NonNull
    public final android.widget.TextView j;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView h;

    @NonNull
    public final android.view.View f;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView g;

    @NonNull
    public final android.widget.TextView l;

    /**
     * Each parameter is stored in the field of the same name, in the order a, e, k, c, j, h, f, g,
     * l. Types repeat: two ImageViews, three TextViews and two RecyclerViews. A subclass passing
     * same-typed views in another order still compiles but fills the wrong fields.
     */
    protected PickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView a, android.widget.LinearLayout e, android.widget.TextView k, android.widget.ImageView c, android.widget.TextView j, androidx.recyclerview.widget.RecyclerView h, android.view.View f, androidx.recyclerview.widget.RecyclerView g, android.widget.TextView l) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.e = e;
        this.k = k;
        this.c = c;
        this.j = j;
        this.h = h;
        this.f = f;
        this.g = g;
        this.l = l;
    }
}
