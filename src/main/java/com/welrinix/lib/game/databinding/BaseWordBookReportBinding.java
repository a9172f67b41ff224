/*
 * Gives typed access to the word book report layout and its one bindable variable, a
 * WordBookReportViewModel. The constructor receives every view from a subclass and stores it in a
 * final field, so the references stay fixed for the life of the binding. setViewModel is
 * implemented by the subclass, and getViewModel returns the mViewModel field that it writes, which
 * is null until then.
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
import com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel;
import com.welrinix.lib.game.widget.PlaceHolderStatusBar;

/**
 * Views and variables of the layout that WordBookReportBinding binds (game_activity_wordbook_report2).
 */
public abstract class BaseWordBookReportBinding extends ViewDataBinding {
    /**
     * shareIv, backButton, startIv and rankView are ImageViews, so they take drawables rather than
     * text.
     */
    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout container1;

    @NonNull
    public final ConstraintLayout container2;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView newCountTv;

    @NonNull
    public final ImageView ivLandLine;

    /**
     * Despite the iv prefix, ivListenLevel, ivPassCount and ivStudyDays are TextViews, so they
     * take text, not drawables. ivLandLine and ivPortLine are the ImageViews among the iv fields.
     */
    @NonNull
    public final TextView ivListenLevel;

    @NonNull
    public final TextView ivPassCount;

    @NonNull
    public final ImageView ivPortLine;

    @NonNull
    public final TextView ivStudyDays;

    @NonNull
    public final PlaceHolderStatusBar placeholderStatusBar;

    @NonNull
    public final ImageView startIv;

    @NonNull
    public final ImageView rankView;

    @NonNull
    public final ConstraintLayout statusContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView newExplainCountTv;

    @NonNull
    public final TextView tvAlreadyGroupIntro;

    @NonNull
    public final TextView oldCountTv;

    @NonNull
    public final TextView tvAlreadyWordIntro;

    @NonNull
    public final TextView tvAlreadyWordIntro2;

    @NonNull
    public final TextView todayTimeTv;

    @NonNull
    public final TextView alreadyWordTv;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView todayWordTv;

    @Bindable
    protected WordBookReportViewModel mViewModel;

    /**
     * The constructor takes its views by position, in exactly the parameter order. Most neighbours
     * are TextViews or ConstraintLayouts (container1, container2, content, statusContainer), so a
     * reordering compiles and silently binds the wrong view to a field.
     */
    protected BaseWordBookReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shareIv, ImageView backButton, ConstraintLayout container1, ConstraintLayout container2, ConstraintLayout content, TextView newCountTv, ImageView ivLandLine, TextView ivListenLevel, TextView ivPassCount, ImageView ivPortLine, TextView ivStudyDays, PlaceHolderStatusBar placeholderStatusBar, ImageView startIv, ImageView rankView, ConstraintLayout statusContainer, TextView title, TextView newExplainCountTv, TextView tvAlreadyGroupIntro, TextView oldCountTv, TextView tvAlreadyWordIntro, TextView tvAlreadyWordIntro2, TextView todayTimeTv, TextView alreadyWordTv, TextView dateTv, TextView todayWordTv) {
        // The first three arguments go to ViewDataBinding, which sets up the root view and its
        // count of local observed fields before any view field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIv = shareIv;
        this.backButton = backButton;
        this.container1 = container1;
        this.container2 = container2;
        this.content = content;
        this.newCountTv = newCountTv;
        this.ivLandLine = ivLandLine;
        this.ivListenLevel = ivListenLevel;
        this.ivPassCount = ivPassCount;
        this.ivPortLine = ivPortLine;
        this.ivStudyDays = ivStudyDays;
        this.placeholderStatusBar = placeholderStatusBar;
        this.startIv = startIv;
        this.rankView = rankView;
        this.statusContainer = statusContainer;
        this.title = title;
        this.newExplainCountTv = newExplainCountTv;
        this.tvAlreadyGroupIntro = tvAlreadyGroupIntro;
        this.oldCountTv = oldCountTv;
        this.tvAlreadyWordIntro = tvAlreadyWordIntro;
        this.tvAlreadyWordIntro2 = tvAlreadyWordIntro2;
        this.todayTimeTv = todayTimeTv;
        this.alreadyWordTv = alreadyWordTv;
        this.dateTv = dateTv;
        this.todayWordTv = todayWordTv;
    }

    public abstract void setViewModel(@Nullable WordBookReportViewModel viewModel);

    @Nullable
    public WordBookReportViewModel getViewModel() {
        return mViewModel;
    }
}
