/*
 * Abstract base that holds the views of a video item (cover, play icon, title, text and a list)
 * and one bindable VideoBean; a concrete subclass implements setVideo and fills these views from
 * the bean.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.bean.base.VideoBean;

public abstract class VideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivPlay;
    @Bindable
    protected VideoBean mVideo;

    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvText, RecyclerView rvList, TextView tvTitle, ImageView ivPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvText = tvText;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.ivPlay = ivPlay;
    }

    /**
     * The only input of this binding; the argument may be null, so implementations must handle a
     * missing bean.
     */
    public abstract void setVideo(@Nullable VideoBean Video);

}
