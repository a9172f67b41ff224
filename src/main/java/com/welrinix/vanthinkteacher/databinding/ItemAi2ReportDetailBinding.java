/*
 * Declares the views of a row showing one student's report entry and one bindable variable, the
 * nested Ai2ReportDetailBean.Student. In this class that variable is exposed only through a
 * getter.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2ReportDetailBean;
import com.welrinix.teacher.widget.CornerTextView;

abstract public class ItemAi2ReportDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final CornerTextView scoreView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView infoView;
    // variables
    @Bindable
    protected Ai2ReportDetailBean.Student student;
    // getters
    @Nullable
    public Ai2ReportDetailBean.Student getStudent() {
        // Returns the field as is. It is null until code in a subclass or this package assigns it,
        // since no setter is declared here.
        return student;
    }

    /**
     * nameView and infoView are both TextViews, and arrow and iconView are both ImageViews, so
     * argument order alone keeps each pair apart.
     */
    protected ItemAi2ReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow, TextView nameView, CornerTextView scoreView, ImageView iconView
        , TextView infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.nameView = nameView;
        this.scoreView = scoreView;
        this.iconView = iconView;
        this.infoView = infoView;
    }

}
