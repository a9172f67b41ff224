/*
 * Gives typed access to the views of the layout that YyWrReportBinding binds and to one bindable
 * YYWrReportViewModel. Eight views are stored once in final fields by the constructor. The view
 * model is set through the abstract setReportViewModel and read back from mReportViewModel.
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
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.homework.report.yy.YYWrReportViewModel;

/**
 * Views and variables of the layout that YyWrReportBinding binds (yy_game_activity_wr_report).
 */
public abstract class BaseYyWrReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView again;

    /**
     * Named avatarImage here, whereas the oral report binding calls its avatar view avatarView, so
     * code shared between the two report bindings cannot use one field name.
     */
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout bottomArea;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout statusContentView;

    @NonNull
    public final StatusLayout statusLayout;

    @Bindable
    protected YYWrReportViewModel mReportViewModel;

    /**
     * Arguments are positional. again, nickNameText and titleText are all TextViews, so swapping
     * them compiles but binds the wrong views.
     */
    protected BaseYyWrReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView again, ImageView avatarImage, LinearLayout bottomArea, TextView nickNameText, TextView titleText, RecyclerView recyclerView, RelativeLayout statusContentView, StatusLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.again = again;
        this.avatarImage = avatarImage;
        this.bottomArea = bottomArea;
        this.nickNameText = nickNameText;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
    }

    public abstract void setReportViewModel(@Nullable YYWrReportViewModel reportViewModel);

    @Nullable
    public YYWrReportViewModel getReportViewModel() {
        return mReportViewModel;
    }
}
