/*
 * Holds the views of a row with two ConstraintLayouts, a TextView and an ImageView, plus a
 * bindable Ai2NodeBean.Node.Group field. Binding logic lives in a concrete subclass.
 */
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

public abstract class ItemAi2NodeGroupBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ConstraintLayout empty;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView rightArrow;

    @Bindable
    protected Ai2NodeBean.Node.Group mGroup;

    protected ItemAi2NodeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout content, ConstraintLayout empty,
                             TextView nameText, ImageView rightArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.empty = empty;
        this.nameText = nameText;
        this.rightArrow = rightArrow;
    }

    /**
     * Returns the group as stored, which is null until a subclass sets it.
     */
    @Nullable
    public com.welrinix.teacher.data.model.ai.Ai2NodeBean.Node.Group getGroup() {
        return mGroup;
    }
}
