/*
 * Declares an abstract binding that stores one rounded-corner image view passed to its
 * constructor. It also holds three bindable variables: a title, a YYSpModel and a click action
 * that takes a view and a string.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.yy.game.detail.YYSpModel;
import com.welrinix.lib.game.widget.yy.YYRoundCornerImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class YySpBinding extends ViewDataBinding {

    @Bindable
    protected String title;
    @Bindable
    protected YYSpModel spModel;
    /**
     * This is a Kotlin Function2 returning Unit, so a Java implementation must return
     * Unit.INSTANCE.
     */
    @Bindable
    protected Function2<View, String, Unit> clickAction;

    protected YySpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YYRoundCornerImageView cornerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cornerImage = cornerImage;
    }
    @NonNull
    public final YYRoundCornerImageView cornerImage;
}
