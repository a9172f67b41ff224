package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.IndicatorView;
import com.welrinix.vanthinkteacher.widgets.BroadcastViewPaper;

/**
 * Holds references for a banner block with pager, indicator, list and action views.
 */
public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final BroadcastViewPaper bannerPager;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageTextLayoutBinding indicatorBar;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow this parameter order, not the field order. TextView and ImageView
     * parameters can be swapped without any compile error.
     */
    protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLayout, TextView titleText, ImageView iconImage,
        TextView summaryText, ConstraintLayout headerLayout, ImageTextLayoutBinding indicatorBar,
        IndicatorView indicatorView, RecyclerView listView, TextView actionText, Button actionButton,
        BroadcastViewPaper bannerPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.summaryText = summaryText;
        this.headerLayout = headerLayout;
        this.indicatorBar = indicatorBar;
        // The included indicator bar is registered as contained, so it is rebound within this
        // binding's pass.
        setContainedBinding(this.indicatorBar);
        this.indicatorView = indicatorView;
        this.listView = listView;
        this.actionText = actionText;
        this.actionButton = actionButton;
        this.bannerPager = bannerPager;
    }
}
