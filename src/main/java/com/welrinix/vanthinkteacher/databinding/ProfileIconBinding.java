/*
 * Abstract binding for a profile row with an avatar, a name, a value, an arrow and a divider, plus
 * a bindable ProfileBean.IconBean read through getIcon.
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

import com.welrinix.teacher.data.model.account.ProfileBean;

public abstract class ProfileIconBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;

    /**
     * The layout's root ConstraintLayout arrives as root1, because the name root is already used
     * by the View handed to ViewDataBinding.
     */
    protected ProfileIconBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout root1, View divider, ImageView avatar, ImageView ivArrow, TextView name,
                                 TextView value) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.divider = divider;
        this.avatar = avatar;
        this.ivArrow = ivArrow;
        this.name = name;
        this.value = value;
    }

    @Nullable
    public ProfileBean.IconBean getIcon() {
        // Returns null until mIcon is assigned; the field is protected, so only subclasses can set
        // it.
        return mIcon;
    }

    @Bindable
    protected ProfileBean.IconBean mIcon;

}
