/*
 * Wraps the layout that PlReportBinding binds: eight views, each stored once in a final field by
 * the constructor, plus one bindable PlReportViewModel. The view model is set through the abstract
 * setViewModel and read back from the viewModel field.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.homework.report.PlReportViewModel;

/**
 * Views and variables of the layout that PlReportBinding binds (game_activity_pl_report).
 */
public abstract class BaseReportBinding extends ViewDataBinding {
    @NonNull
    public final Button replayButton;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final RelativeLayout img;

    @NonNull
    public final TextView spendTimeView;

    /**
     * totalTimeView is a Button, not a TextView. Button extends TextView, so setText still works
     * on it.
     */
    @NonNull
    public final Button totalTimeView;

    /**
     * againButton is a TextView even though its name calls it a button. replayButton is the field
     * typed as Button.
     */
    @NonNull
    public final TextView againButton;

    @NonNull
    public final RelativeLayout statusContentView;

    @NonNull
    public final StatusLayout statusLayout;

    @Bindable
    protected PlReportViewModel viewModel;

    /**
     * Arguments are positional. replayButton and totalTimeView are both Buttons, and img and
     * statusContentView are both RelativeLayouts, so a swapped pair still compiles.
     */
    protected BaseReportBinding(Object _bindingComponent, View _root, int _localFieldCount, Button replayButton, LinearLayout bottom, RelativeLayout img, TextView spendTimeView, Button totalTimeView, TextView againButton, RelativeLayout statusContentView, StatusLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replayButton = replayButton;
        this.bottom = bottom;
        this.img = img;
        this.spendTimeView = spendTimeView;
        this.totalTimeView = totalTimeView;
        this.againButton = againButton;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
    }

    public abstract void setViewModel(@Nullable PlReportViewModel viewModel);

    @Nullable
    public PlReportViewModel getViewModel() {
        return viewModel;
    }
}
