/*
 * Exposes the views of the flashcard report screen: a RecyclerView, a StatusLayout, a
 * CoordinatorLayout, two LinearLayout action rows and four texts. Its only bindable value is a
 * FlashcardReportViewModel, which FlashcardReportBinding receives through the abstract setter and
 * getViewModel reads back.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.core.widget.StatusLayout;

/**
 * Views and variables of the layout that FlashcardReportBinding binds (game_fragment_flashcard_report).
 */
public abstract class FlashcardReportBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout starAgain;

    @NonNull
    public final CoordinatorLayout statusContentView;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final LinearLayout studyAgain;

    @NonNull
    public final TextView starHintText;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView studyAgainChText;

    @NonNull
    public final TextView studyAgainEnText;

    /**
     * The same FlashcardReportViewModel type is also a variable of both report-row bindings in
     * this package, so one instance can be passed to the screen and to every row. It is null until
     * setViewModel runs.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel viewModel;

    /**
     * The subclass must pass nine views in exactly this order. Four arguments are TextViews and
     * two are LinearLayouts, so swapping two of the same type would compile and silently bind the
     * wrong view.
     */
    protected FlashcardReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LinearLayout starAgain, CoordinatorLayout statusContentView, StatusLayout statusLayout, LinearLayout studyAgain, TextView starHintText, TextView textView, TextView studyAgainChText, TextView studyAgainEnText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.starAgain = starAgain;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
        this.studyAgain = studyAgain;
        this.starHintText = starHintText;
        this.textView = textView;
        this.studyAgainChText = studyAgainChText;
        this.studyAgainEnText = studyAgainEnText;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel getViewModel() {
        return viewModel;
    }
}
