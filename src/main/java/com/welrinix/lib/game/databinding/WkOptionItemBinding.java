/*
 * Declares the shared state of an option-item binding: seven views taken at construction and five
 * bindable inputs (the option bean, its position, and select, next and previous callbacks) that a
 * concrete subclass fills through the abstract setters.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.WkOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class WkOptionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final ImageView sentenceText;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView ratingBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    /**
     * Protected, so a subclass can assign these and read them when it binds.
     */
    @Bindable
    protected WkOptionBean option;
    @Bindable
    protected Integer position;
    @Bindable
    protected Function0<Unit> onNext;
    /**
     * Unlike the two no-argument callbacks, onSelect takes an Integer argument.
     */
    @Bindable
    protected Function1<Integer, Unit> onSelect;
    @Bindable
    protected Function0<Unit> onPrevious;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass may
     * register.
     */
    protected WkOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkBox, ImageView sentenceText, ImageView playButton, ImageView ratingBar, ImageView imageView, ConstraintLayout contentLayout, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.sentenceText = sentenceText;
        this.playButton = playButton;
        this.ratingBar = ratingBar;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
    }

    public abstract void setOption(@Nullable WkOptionBean option);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setOnSelect(@Nullable Function1<Integer, Unit> onSelect);

    public abstract void setOnNext(@Nullable Function0<Unit> onNext);

    public abstract void setOnPrevious(@Nullable Function0<Unit> onPrevious);
}
