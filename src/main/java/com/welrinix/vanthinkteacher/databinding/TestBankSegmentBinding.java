package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2ChapterDetailBean;

/**
 * Holds the views of a test bank segment row. testBank is set by subclasses; this class declares
 * no setter.
 */
public abstract class TestBankSegmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tvContent;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewLine;
    @NonNull
    public final ImageView rightArrow;
    @Bindable
    protected Ai2ChapterDetailBean.Segment.TestBank testBank;

    /**
     * The parameter order differs from the field order: viewDivider and viewLine come before
     * tvContent. Both are plain Views, so swapping them still compiles.
     */
    protected TestBankSegmentBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView logo
        , View viewDivider
        , View viewLine
        , TextView tvContent
        , ImageView rightArrow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.logo = logo;
        this.viewDivider = viewDivider;
        this.viewLine = viewLine;
        this.tvContent = tvContent;
        this.rightArrow = rightArrow;
    }

    /**
     * Returns null until a subclass has assigned testBank.
     */
    public @Nullable
    Ai2ChapterDetailBean.Segment.TestBank getTestBank() {
        return testBank;
    }
}
