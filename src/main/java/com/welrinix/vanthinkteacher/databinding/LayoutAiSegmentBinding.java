package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.ai.Ai2ChapterDetailBean;

/**
 * Base for an AI chapter segment block with two images, a title and a list. mSegment is filled by
 * a subclass setter.
 */
public abstract class LayoutAiSegmentBinding extends ViewDataBinding {
    @Bindable
    protected Ai2ChapterDetailBean.Segment mSegment;

    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;
    protected LayoutAiSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivFirst, ImageView ivSecond, TextView tvTitle, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns null until a segment has been set.
     */
    @Nullable
    public Ai2ChapterDetailBean.Segment getSegment() {
        return mSegment;
    }

}
