/*
 * Declares the six views of one Wr report row and three bindable variables: the row's WrModel, its
 * Integer index and the shared WrReportViewModel. A concrete subclass passes the views into the
 * constructor and implements setItem, setIndex and setViewModel. The three getters return the
 * protected fields, each null until its setter has run.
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

/**
 * Views and variables of the layout that WrReportItemBinding binds (game_item_wr_result).
 */
public abstract class WrReportBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView wordText;

    /**
     * The row's data, returned by getItem; it is null before setItem.
     */
    @Bindable
    protected com.welrinix.lib.game.bean.game.WrModel mItem;

    /**
     * A boxed Integer, so an unset index is null rather than 0. Unboxing getIndex() before
     * setIndex has run throws NullPointerException.
     */
    @Bindable
    protected java.lang.Integer mIndex;

    /**
     * The view model shared by all rows, set per row through setViewModel.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.homework.report.WrReportViewModel mViewModel;

    /**
     * The first three arguments go to ViewDataBinding, and each view is stored in the final field
     * of the same name.
     */
    protected WrReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, CheckBox checkBox, TextView explainText, ImageView playIcon, ConstraintLayout rootLayout, TextView wordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.explainText = explainText;
        this.playIcon = playIcon;
        this.rootLayout = rootLayout;
        this.wordText = wordText;
    }

    /**
     * Abstract; the concrete row binding stores the item and schedules the rebind.
     */
    public abstract void setItem(@Nullable com.welrinix.lib.game.bean.game.WrModel item);

    @Nullable
    public com.welrinix.lib.game.bean.game.WrModel getItem() {
        return mItem;
    }

    /**
     * Accepts null, which getIndex then returns unchanged.
     */
    public abstract void setIndex(@Nullable java.lang.Integer index);

    @Nullable
    public java.lang.Integer getIndex() {
        return mIndex;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.WrReportViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.homework.report.WrReportViewModel getViewModel() {
        return mViewModel;
    }
}
