package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;

/**
 * Holds references for a list screen with a title bar, search box and refresh layout. The twelve
 * views must be passed in parameter order, which differs from field order.
 */
public abstract class RefreshListBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageTextBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A Group shows or hides all the views it references together.
     */
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headerText, ImageView backIcon, ImageView closeIcon, TextView countText,
        ImageTextBinding titleBar, RefreshLayout refreshLayout, RecyclerView recyclerView,
        ConstraintLayout rootLayout, View dividerView, Group emptyGroup, ImageView searchIcon,
        EditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.countText = countText;
        this.titleBar = titleBar;
        // The included title bar is registered as contained, so it is rebound within this
        // binding's pass.
        setContainedBinding(this.titleBar);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.emptyGroup = emptyGroup;
        this.searchIcon = searchIcon;
        this.searchEdit = searchEdit;
    }
}
