package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2NodeBean;

/**
 * Base for a row bound to an Ai2NodeBean.Node.Group, with a title and an icon inside a content
 * layout nested in the root.
 */
public abstract class AiGroupBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;

    @Bindable
    protected Ai2NodeBean.Node.Group mGroup;

    protected AiGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                             TextView titleText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    /**
     * Returns the group last set, or null if none has been set yet.
     */
    @Nullable
    public com.welrinix.teacher.data.model.ai.Ai2NodeBean.Node.Group getGroup() {
        return mGroup;
    }
}
