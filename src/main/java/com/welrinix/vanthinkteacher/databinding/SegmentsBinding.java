package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.ai.Ai2GroupBean;

/**
 * Holds references for a segment list with left and right icons and a title.
 */
public abstract class SegmentsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final RecyclerView listView;
    /**
     * Bindable, so it can be read in layout expressions. It stays null until a value is set.
     */
    @Bindable
    protected Ai2GroupBean.Segments mSegments;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;

    protected SegmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftIcon, ImageView rightIcon, TextView titleText, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.listView = listView;
    }

    /**
     * Returns null until segments have been set.
     */
    @Nullable
    public Ai2GroupBean.Segments getSegments() {
        return this.mSegments;
    }
}
