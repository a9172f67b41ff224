/*
 * Declares the views of a result list item and three bindable variables (a model, a position and a
 * report view model), for a concrete binding to fill. The views are final and set once. The
 * variables are protected, changed by the subclass's setters, and returned by the getters as last
 * set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel;

/**
 * Views and variables of the layout that YyOralReportBinding binds (yy_game_item_oral_result).
 */
public abstract class OralResultItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final RatingBar ratingBar;

    @Bindable
    protected YYOralModel model;

    /**
     * Boxed, so a position that was never set reads as null, not 0.
     */
    @Bindable
    protected Integer position;

    @Bindable
    protected YYOralReportViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding; the four views are stored in the order given.
     */
    protected OralResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView sentenceText, ImageView playButton, RatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.sentenceText = sentenceText;
        this.playButton = playButton;
        this.ratingBar = ratingBar;
    }

    /**
     * Abstract: how a new model reaches the views is left to the subclass.
     */
    public abstract void setModel(@Nullable YYOralModel model);

    @Nullable
    public YYOralModel getModel() {
        return model;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setViewModel(@Nullable YYOralReportViewModel viewModel);

    @Nullable
    public YYOralReportViewModel getViewModel() {
        return viewModel;
    }
}
