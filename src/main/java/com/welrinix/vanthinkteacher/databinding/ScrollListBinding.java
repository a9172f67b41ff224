package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a scrolling list layout: two lists, a nested scroll view and an included
 * toolbar.
 */
public abstract class ScrollListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageTextBinding includedToolbar;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses must pass the arguments in this order. With six TextView parameters, a swap still
     * compiles but binds the wrong view.
     */
    protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, TextView titleText, RecyclerView itemList, TextView emptyText, ConstraintLayout contentLayout, TextView nameText, RecyclerView detailList, TextView statusText, NestedScrollView scrollView, TextView dateText, ImageView iconImage, TextView footerText, ImageTextBinding includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.detailList = detailList;
        this.statusText = statusText;
        this.scrollView = scrollView;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.includedToolbar = includedToolbar;
        // Links the included toolbar so its pending bindings run along with this binding.
        setContainedBinding(this.includedToolbar);
    }
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView footerText;
}
