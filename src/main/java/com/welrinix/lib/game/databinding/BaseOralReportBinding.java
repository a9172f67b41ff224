/*
 * Wraps the oral report layout: ten views, each a final field set once by the constructor, plus a
 * single bindable YYOralReportViewModel. A subclass implements setViewModel, and getViewModel
 * hands back whatever it stored in mViewModel.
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
import com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel;

/**
 * Views and variables of the layout that OralReportBinding binds (yy_game_activity_oral_report).
 */
public abstract class BaseOralReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView again;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayout bottomArea;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView shareButton;

    /**
     * ratingBar is the RatingBar from the project's core widget package, not
     * android.widget.RatingBar, so its API is that class's own.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RelativeLayout statusContentView;

    @NonNull
    public final StatusLayout statusLayout;

    @Bindable
    protected YYOralReportViewModel mViewModel;

    /**
     * Views are matched by position. again, nickNameText, titleText and shareButton are all
     * TextViews, so reordering them still compiles but mislabels the fields.
     */
    protected BaseOralReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView again, ImageView avatarView, LinearLayout bottomArea, TextView nickNameText, TextView titleText, RecyclerView recyclerView, TextView shareButton, RatingBar ratingBar, RelativeLayout statusContentView, StatusLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.again = again;
        this.avatarView = avatarView;
        this.bottomArea = bottomArea;
        this.nickNameText = nickNameText;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.shareButton = shareButton;
        this.ratingBar = ratingBar;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
    }

    public abstract void setViewModel(@Nullable YYOralReportViewModel viewModel);

    @Nullable
    public YYOralReportViewModel getViewModel() {
        // Null until a subclass writes mViewModel.
        return mViewModel;
    }
}
