package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the homework detail layout. It declares no variables and contains no included bindings,
 * so each field is assigned once, here, and never rebound.
 */
public abstract class HomeworkDetailBinding extends ViewDataBinding {

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final LinearLayout container;
    @NonNull public final TextView titleText;
    @NonNull public final CheckBox checkBox;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView scoreText;
    @NonNull public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull public final android.view.View divider;
    @NonNull public final RecyclerView questionList;
    @NonNull public final TextView emptyText;
    @NonNull public final RecyclerView answerList;
    @NonNull public final TextView timeText;
    @NonNull public final Button submitButton;
    @NonNull
    public final RecyclerView optionList;

    /**
     * Arguments are assigned by position to the fields of the same name. Reordering same-typed
     * neighbours, such as the five TextViews or the three RecyclerViews, would swap views without
     * any compile error.
     */
    protected HomeworkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                    LinearLayout container, TextView titleText, CheckBox checkBox, TextView subtitleText,
                                    TextView statusText, TextView scoreText, androidx.constraintlayout.widget.Guideline guideline, android.view.View divider,
                                    RecyclerView questionList, TextView emptyText, RecyclerView answerList,
                                    TextView timeText, Button submitButton,
                                    RecyclerView optionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.scoreText = scoreText;
        this.guideline = guideline;
        this.divider = divider;
        this.questionList = questionList;
        this.emptyText = emptyText;
        this.answerList = answerList;
        this.timeText = timeText;
        this.submitButton = submitButton;
        this.optionList = optionList;
    }
}
