/*
 * Abstract binding for a layout that shows one AI chapter segment. It stores an image named empty,
 * a second image, a title TextView and a RecyclerView, along with a bindable Segment. Subclasses
 * fill mSegment, and getSegment returns it, or null before any segment is set.
 */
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

public abstract class LayoutAiSegmentBinding extends ViewDataBinding {
    @Bindable
    protected Ai2ChapterDetailBean.Segment mSegment;

    @NonNull
    public final ImageView empty;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rv;
    protected LayoutAiSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView empty, ImageView ivSecond, TextView tvTitle, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.ivSecond = ivSecond;
        this.tvTitle = tvTitle;
        this.rv = rv;
    }

    @Nullable
    public Ai2ChapterDetailBean.Segment getSegment() {
        return mSegment;
    }

}
