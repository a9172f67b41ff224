/*
 * Holds the views of a list layout: a bottom ConstraintLayout, a no-data ImageView, a
 * RefreshLayout, a RecyclerView and a TextView. No bindable variables are declared, so a subclass
 * or caller updates these views directly.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;

public abstract class RefreshListBinding8 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBottomContainer;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final RefreshLayout refresh;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvSelected;

    /**
     * A subclass passes already-found views in declaration order, and each one is stored in a
     * final field.
     */
    protected RefreshListBinding8(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottomContainer,
                                  ImageView ivNoData, RefreshLayout refresh,
                                  RecyclerView rv, TextView tvSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomContainer = clBottomContainer;
        this.ivNoData = ivNoData;
        this.refresh = refresh;
        this.rv = rv;
        this.tvSelected = tvSelected;
    }
}
