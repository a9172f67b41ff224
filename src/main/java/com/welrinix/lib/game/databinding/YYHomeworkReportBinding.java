/*
 * Declares the 14 views of the homework report screen and one bindable YYHomeworkReportViewModel
 * for a concrete binding subclass. The constructor stores each view in a public final field, and
 * the subclass implements setViewModel. getViewModel returns the protected field, which is null
 * until that setter runs. statusLayout, a StatusLayout, and statusContentView, a LinearLayout, are
 * held as separate fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.homework.report.YYHomeworkReportViewModel;

/**
 * Views and variables of the layout that YYHomeworkReportBindingImpl binds (yy_game_activity_homework_report).
 */
public abstract class YYHomeworkReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView llDspTvLeft;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView lrDspTvLeft;

    @NonNull
    public final TextView tvCoins;

    /**
     * An androidx CardView, so card elevation and corner settings apply to it.
     */
    @NonNull
    public final CardView llDspVsvContainer;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView rank;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout vpBtnHome;

    @NonNull
    public final TextView tvStars;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final LinearLayout statusContentView;

    /**
     * The core StatusLayout widget, kept apart from statusContentView.
     */
    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView stLa;

    /**
     * Returned by getViewModel; it stays null until setViewModel runs.
     */
    @Bindable
    protected YYHomeworkReportViewModel mViewModel;

    /**
     * The first three arguments go to ViewDataBinding, and each view parameter is stored in the
     * final field of the same name.
     */
    protected YYHomeworkReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView llDspTvLeft, Spinner spinner, TextView lrDspTvLeft, TextView tvCoins, CardView llDspVsvContainer, TextView tvScore, TextView rank, RecyclerView recyclerView, RelativeLayout vpBtnHome, TextView tvStars, TextView tvTime, LinearLayout statusContentView, StatusLayout statusLayout, TextView stLa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDspTvLeft = llDspTvLeft;
        this.spinner = spinner;
        this.lrDspTvLeft = lrDspTvLeft;
        this.tvCoins = tvCoins;
        this.llDspVsvContainer = llDspVsvContainer;
        this.tvScore = tvScore;
        this.rank = rank;
        this.recyclerView = recyclerView;
        this.vpBtnHome = vpBtnHome;
        this.tvStars = tvStars;
        this.tvTime = tvTime;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
        this.stLa = stLa;
    }

    /**
     * Abstract; the concrete binding stores the view model and schedules the rebind, and null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable YYHomeworkReportViewModel viewModel);

    @Nullable
    public YYHomeworkReportViewModel getViewModel() {
        return mViewModel;
    }
}
