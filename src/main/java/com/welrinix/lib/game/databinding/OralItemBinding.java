/*
 * Declares the four views and three bindable variables of a result list item, for a concrete
 * binding to fill. The views are fixed at construction. The variables are protected fields that
 * only the subclass's setters change, and the getters return them as last set, or null before any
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

/**
 * Views and variables of the layout that OralItemBindingImpl binds (game_item_oral_result).
 */
public abstract class OralItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final RatingBar ratingBar;

    @Bindable
    protected com.welrinix.lib.game.bean.game.OralModel oralModel;

    /**
     * Boxed Integer, so a position that was never set reads as null rather than 0.
     */
    @Bindable
    protected java.lang.Integer position;

    @Bindable
    protected com.welrinix.lib.game.ui.homework.report.OralReportViewModel viewModel;

    /**
     * Passes _localFieldCount up to ViewDataBinding, which sizes the registrations for observed
     * fields.
     */
    protected OralItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView sentenceText, ImageView playButton, RatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.sentenceText = sentenceText;
        this.playButton = playButton;
        this.ratingBar = ratingBar;
    }

    public abstract void setOralModel(@Nullable com.welrinix.lib.game.bean.game.OralModel oralModel);

    @Nullable
    public com.welrinix.lib.game.bean.game.OralModel getOralModel() {
        return oralModel;
    }

    /**
     * Abstract, like the other setters; the subclass decides how a new position reaches the views.
     */
    public abstract void setPosition(@Nullable java.lang.Integer position);

    @Nullable
    public java.lang.Integer getPosition() {
        return position;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.OralReportViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.homework.report.OralReportViewModel getViewModel() {
        return viewModel;
    }
}
