/*
 * Declares an arrow image and three texts of a report row, with a sheet item and a report view
 * model as bindable variables, for a concrete binding to fill. The views are final and set once in
 * the constructor. The variables are protected, and the getters return them as last written, or
 * null before that.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.ui.paper.report.PaperReportViewModel;

/**
 * Views and variables of the layout that PaperReportItemBinding2 binds (game_item_paper_detail).
 */
public abstract class PaperReportBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView summaryText;

    @Bindable
    protected PaperSheetBean mItem;

    @Bindable
    protected PaperReportViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding; nameText, resultText and summaryText share a type,
     * so their order matters.
     */
    protected PaperReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, TextView nameText, TextView resultText, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.nameText = nameText;
        this.resultText = resultText;
        this.summaryText = summaryText;
    }

    @Nullable
    public PaperSheetBean getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable PaperReportViewModel viewModel);

    @Nullable
    public PaperReportViewModel getViewModel() {
        return mViewModel;
    }
}
