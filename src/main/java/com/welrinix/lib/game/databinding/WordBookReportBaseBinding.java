/*
 * Base binding for the word book report screen, holding two buttons, date and today-count text
 * views, a StatusLayout with its content container, and report and share text views. Its one
 * bindable variable, a WordBookReportViewModel, is written by a subclass's setViewModel and
 * returned by getViewModel. All views are supplied by the subclass and stored once, so they stay
 * fixed for the binding's life.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel;

/**
 * Views and variables of the layout that WordBookReportBinding2 binds (game_activity_wordbook_report).
 */
public abstract class WordBookReportBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button allWordView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView todayWordView;

    @NonNull
    public final Button wordView;

    @NonNull
    public final LinearLayout statusContentView;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView reportButton;

    @NonNull
    public final TextView shareButton;

    /**
     * Starts null; getViewModel returns it unchecked until a subclass assigns it.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel viewModel;

    /**
     * Arguments bind by position only: allWordView and wordView are both Button, and dateView,
     * todayWordView, reportButton and shareButton are all TextView, so reordering any of them
     * compiles but mismatches fields and views.
     */
    protected WordBookReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button allWordView, TextView dateView, TextView todayWordView, Button wordView, LinearLayout statusContentView, StatusLayout statusLayout, TextView reportButton, TextView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allWordView = allWordView;
        this.dateView = dateView;
        this.todayWordView = todayWordView;
        this.wordView = wordView;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
        this.reportButton = reportButton;
        this.shareButton = shareButton;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel getViewModel() {
        return viewModel;
    }
}
