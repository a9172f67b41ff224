/*
 * Declares the views of a report screen (a list, a rating bar, a status layout, and share and
 * replay controls) and its single bindable view model, for a concrete binding to bind. The views
 * are fixed at construction. The view model is a protected field changed only through the
 * subclass's setViewModel and read back by getViewModel, which returns null before it is set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.homework.report.OralReportViewModel;

/**
 * Views and variables of the layout that OralReportBinding3 binds (game_activity_oral_report).
 */
public abstract class OralReportBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView replayButton;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout bottomArea;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView share;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RelativeLayout statusContentView;

    @NonNull
    public final StatusLayout statusLayout;

    @Bindable
    protected OralReportViewModel mViewModel;

    /**
     * Ten positional view arguments: several are TextViews, so their order must match the
     * subclass's call, or the wrong view is bound with no compile error.
     */
    protected OralReportBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView replayButton, ImageView avatar, LinearLayout bottomArea, TextView nickName, TextView title, RecyclerView recyclerView, TextView share, RatingBar ratingBar, RelativeLayout statusContentView, StatusLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replayButton = replayButton;
        this.avatar = avatar;
        this.bottomArea = bottomArea;
        this.nickName = nickName;
        this.title = title;
        this.recyclerView = recyclerView;
        this.share = share;
        this.ratingBar = ratingBar;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
    }

    /**
     * Abstract, and the only way the view model changes.
     */
    public abstract void setViewModel(@Nullable OralReportViewModel viewModel);

    @Nullable
    public OralReportViewModel getViewModel() {
        return mViewModel;
    }
}
