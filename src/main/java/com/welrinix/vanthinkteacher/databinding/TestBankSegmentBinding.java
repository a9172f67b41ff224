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
 * Holds the views of a test bank segment row. mTestBank is set by subclasses; this class declares
 * no setter.
 */
public abstract class TestBankSegmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView contentText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View lineView;
    @NonNull
    public final ImageView arrowView;
    @Bindable
    protected Ai2ChapterDetailBean.Segment.TestBank mTestBank;

    /**
     * The parameter order differs from the field order: dividerView and lineView come before
     * contentText. Both are plain Views, so swapping them still compiles.
     */
    protected TestBankSegmentBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView iconView
        , View dividerView
        , View lineView
        , TextView contentText
        , ImageView arrowView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.lineView = lineView;
        this.contentText = contentText;
        this.arrowView = arrowView;
    }

    /**
     * Returns null until a subclass has assigned mTestBank.
     */
    public @Nullable
    Ai2ChapterDetailBean.Segment.TestBank getTestBank() {
        return mTestBank;
    }
}
