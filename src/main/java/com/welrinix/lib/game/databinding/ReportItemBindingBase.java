/*
 * Exposes a paper item report screen's practice button, info frame and container, status content
 * view, StatusLayout, and name and score texts, with one bindable PaperItemReportViewModel. The
 * subclass passes the seven views in once and implements setViewModel. getViewModel returns the
 * protected field, which is null until set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.paper.report.PaperItemReportViewModel;

/**
 * Views and variables of the layout that PaperReportItemBinding binds (game_activity_paper_item_report).
 */
public abstract class ReportItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView practiceButton;

    @NonNull
    public final FrameLayout infoLayout;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final LinearLayout statusContentView;

    /**
     * statusLayout is a StatusLayout from the core widget package, a separate view from the plain
     * statusContentView LinearLayout.
     */
    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView scoreText;

    @Bindable
    protected com.welrinix.lib.game.ui.paper.report.PaperItemReportViewModel mViewModel;

    /**
     * Parameter order pairs each argument with a field: three TextViews and two LinearLayouts
     * share types, so swapping within either group compiles but crosses the fields.
     */
    protected ReportItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView practiceButton, FrameLayout infoLayout, LinearLayout infoContainer, LinearLayout statusContentView, StatusLayout statusLayout, TextView nameText, TextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.practiceButton = practiceButton;
        this.infoLayout = infoLayout;
        this.infoContainer = infoContainer;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.paper.report.PaperItemReportViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.paper.report.PaperItemReportViewModel getViewModel() {
        return mViewModel;
    }
}
