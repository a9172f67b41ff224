/*
 * Abstract binding that stores four views of its layout: a name text, an icon, a LinearLayout box
 * and a RecyclerView, which callers use directly. It declares no bindable variables, so the
 * constructor only forwards the root and local field count to the base class and then stores the
 * views.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutLinearRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout qrButtonBox;
    @NonNull
    public final RecyclerView rv;
    protected LayoutLinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView name, ImageView ivIcon, LinearLayout qrButtonBox, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.ivIcon = ivIcon;
        this.qrButtonBox = qrButtonBox;
        this.rv = rv;
    }
}
