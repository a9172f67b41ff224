/*
 * Abstract binding for a titled section that has a RecyclerView, an empty-state image and a right
 * icon. It also holds a Bindable Ai2GroupBean.Segments value. Two getters return that value, and a
 * subclass supplies the logic that turns it into view state.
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

import com.welrinix.teacher.data.model.ai.Ai2GroupBean;

public abstract class SegmentsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView empty;
    @NonNull
    public final RecyclerView rv;
    @Bindable
    protected Ai2GroupBean.Segments segments;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;

    protected SegmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView empty, ImageView rightIcon, TextView titleText, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.rv = rv;
    }

    /**
     * Returns the stored field, so the result is null until a subclass sets segments.
     */
    @Nullable
    public Ai2GroupBean.Segments getSegments() {
        return this.segments;
    }

    /**
     * Returns the same field as getSegments, so either getter can be used and both give the same
     * object or null.
     */
    @Nullable
    public Ai2GroupBean.Segments getItem() {
        return segments;
    }
}
