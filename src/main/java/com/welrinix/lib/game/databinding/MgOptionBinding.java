/*
 * Declares the views of an option row (two rounded image views and a label) and two bindable
 * values: the option shown, and a callback that takes that option. Subclasses supply the setters
 * and apply the values to the views.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.yy.game.detail.YYMgModel;
import com.welrinix.lib.game.widget.yy.YYRoundCornerImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class MgOptionBinding extends ViewDataBinding {

    @NonNull
    public final YYRoundCornerImageView ivLeft;
    @NonNull
    public final YYRoundCornerImageView ivRight;
    @NonNull
    public final TextView tvLabel;
    @Bindable
    protected YYMgModel.MgOption mOption;
    @Bindable
    protected Function1<YYMgModel.MgOption, Unit> mOnSelect;

    protected MgOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, YYRoundCornerImageView ivLeft, YYRoundCornerImageView ivRight, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvLabel = tvLabel;
    }

    /**
     * Only the callback gets a setter here; how the option is set and shown is up to the
     * implementing subclass.
     */
    public abstract void setOnSelect(@Nullable Function1<YYMgModel.MgOption, Unit> onSelect);

}
