/*
 * Declares the six views of one YY word report row and three bindable variables: a YYWrModel, an
 * Integer position and the shared YYWrReportViewModel. A concrete subclass supplies the views and
 * implements the three setters. The getters return the protected fields, each null until its
 * setter runs.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel;
import com.welrinix.lib.game.ui.homework.report.yy.YYWrReportViewModel;

/**
 * Views and variables of the layout that YYWrBinding binds (yy_game_item_wr_result).
 */
public abstract class YYWrBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final TextView tvWord;

    /**
     * The row's data, returned by getModel; it is null before setModel.
     */
    @Bindable
    protected YYWrModel model;

    /**
     * A boxed Integer, so an unset position is null rather than 0. Unboxing getPosition() before
     * setPosition has run throws NullPointerException.
     */
    @Bindable
    protected Integer position;

    /**
     * The view model shared by all rows, set per row.
     */
    @Bindable
    protected YYWrReportViewModel viewModel;

    /**
     * The first three arguments go to ViewDataBinding, and each view parameter is stored in the
     * final field of the same name.
     */
    protected YYWrBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAudio, CheckBox cbCheck, TextView tvExplain, ImageView ivImage, ConstraintLayout layoutItem, TextView tvWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudio = ivAudio;
        this.cbCheck = cbCheck;
        this.tvExplain = tvExplain;
        this.ivImage = ivImage;
        this.layoutItem = layoutItem;
        this.tvWord = tvWord;
    }

    public abstract void setModel(@Nullable YYWrModel model);

    @Nullable
    public YYWrModel getModel() {
        return model;
    }

    /**
     * Accepts null, which getPosition then returns unchanged.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setViewModel(@Nullable YYWrReportViewModel viewModel);

    @Nullable
    public YYWrReportViewModel getViewModel() {
        return viewModel;
    }
}
