/*
 * Abstract binding for an AI course list item that stores five views from its layout and a
 * bindable mCourse field for a concrete subclass to read when it binds. The constructor lets the
 * base class register the root and local field count, then stores the views.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2ListBean;

public abstract class ItemAiCourseBinding extends ViewDataBinding {
    /**
     * Course model for this row; it stays null until a subclass or caller sets it.
     */
    @Bindable
    protected Ai2ListBean.Course mCourse;

    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ImageView priceLogo;
    @NonNull
    public final TextView tvStatus;
    protected ItemAiCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView tvName, ImageView ivAvatar, TextView tvCount, ImageView priceLogo, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.ivAvatar = ivAvatar;
        this.tvCount = tvCount;
        this.priceLogo = priceLogo;
        this.tvStatus = tvStatus;
    }
}
