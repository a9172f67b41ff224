/*
 * Gives typed access to the daily listening report layout and one bindable
 * DailyListeningReportViewModel. A subclass hands every view to the constructor, which stores each
 * one in a final field, so view references stay fixed for the life of the binding. setViewModel is
 * abstract and left to that subclass. getViewModel returns the mViewModel field that the subclass
 * writes, which is null until then.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.ui.listening.DailyListeningReportViewModel;
import com.welrinix.lib.game.widget.PlaceHolderStatusBar;

/**
 * Views and variables of the layout that DailyListeningReportBinding binds (game_activity_daily_listening_report).
 */
public abstract class DailyListeningReportBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout container1;

    @NonNull
    public final ConstraintLayout container2;

    /**
     * imageView11 is declared, and passed to the constructor, before imageView10. The two are
     * separate views, matched by their position in the argument list.
     */
    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView ivLandLine;

    /**
     * startButton, detailButton and shareButton are TextViews, while closeButton and rankButton
     * are ImageViews, so text goes only on the first three.
     */
    @NonNull
    public final TextView startButton;

    @NonNull
    public final ImageView ivMedal;

    /**
     * Despite the iv prefix, ivPassCount and ivStudyDays are TextViews, while ivLandLine, ivMedal
     * and ivPortLine are ImageViews.
     */
    @NonNull
    public final TextView ivPassCount;

    @NonNull
    public final ImageView ivPortLine;

    @NonNull
    public final ImageView rankButton;

    @NonNull
    public final TextView ivStudyDays;

    @NonNull
    public final PlaceHolderStatusBar placeholderStatusBar;

    @NonNull
    public final ConstraintLayout statusContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView nowTime;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView passCount;

    @NonNull
    public final TextView tvTodayTime;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final TextView listenLevel;

    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView tvTodayTimeHint;

    /**
     * studyDays and ivStudyDays are distinct TextViews, and so are passCount and ivPassCount.
     * Writing to one view of a pair does not update the other.
     */
    @NonNull
    public final TextView studyDays;

    @NonNull
    public final TextView detailButton;

    @NonNull
    public final TextView tvTotalTimeHint;

    @NonNull
    public final TextView shareButton;

    @Bindable
    protected DailyListeningReportViewModel mViewModel;

    /**
     * Arguments are positional. The list mixes many TextViews and ConstraintLayouts in a fixed
     * order, so reordering one compiles but binds the wrong view to a field.
     */
    protected DailyListeningReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, ConstraintLayout container1, ConstraintLayout container2, ImageView imageView11, ImageView imageView10, ImageView imageView12, ImageView ivLandLine, TextView startButton, ImageView ivMedal, TextView ivPassCount, ImageView ivPortLine, ImageView rankButton, TextView ivStudyDays, PlaceHolderStatusBar placeholderStatusBar, ConstraintLayout statusContainer, TextView title, TextView nowTime, TextView tvIntro, TextView passCount, TextView tvTodayTime, TextView tvTotalTime, TextView listenLevel, TextView rate, TextView tvTodayTimeHint, TextView studyDays, TextView detailButton, TextView tvTotalTimeHint, TextView shareButton) {
        // The first three arguments go to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container1 = container1;
        this.container2 = container2;
        this.imageView11 = imageView11;
        this.imageView10 = imageView10;
        this.imageView12 = imageView12;
        this.ivLandLine = ivLandLine;
        this.startButton = startButton;
        this.ivMedal = ivMedal;
        this.ivPassCount = ivPassCount;
        this.ivPortLine = ivPortLine;
        this.rankButton = rankButton;
        this.ivStudyDays = ivStudyDays;
        this.placeholderStatusBar = placeholderStatusBar;
        this.statusContainer = statusContainer;
        this.title = title;
        this.nowTime = nowTime;
        this.tvIntro = tvIntro;
        this.passCount = passCount;
        this.tvTodayTime = tvTodayTime;
        this.tvTotalTime = tvTotalTime;
        this.listenLevel = listenLevel;
        this.rate = rate;
        this.tvTodayTimeHint = tvTodayTimeHint;
        this.studyDays = studyDays;
        this.detailButton = detailButton;
        this.tvTotalTimeHint = tvTotalTimeHint;
        this.shareButton = shareButton;
    }

    public abstract void setViewModel(@Nullable DailyListeningReportViewModel viewModel);

    @Nullable
    public DailyListeningReportViewModel getViewModel() {
        return mViewModel;
    }
}
