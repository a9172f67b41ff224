/*
 * Wraps a layout holding one ChoiceItemView, plus three bindable variables that the layout reads:
 * a WkOptionBean option, a String value and an Integer index. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores the one view. Each variable
 * has an abstract setter, and each getter returns its field, which is null until that setter has
 * run.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.widget.ChoiceItemView;

/**
 * Views and variables of the layout that ChoiceItemBinding binds (game_item_wk_answer_content_preview).
 */
public abstract class BaseChoiceItemBinding extends ViewDataBinding {
    @NonNull
    public final ChoiceItemView choiceItemView;

    @Bindable
    protected WkOptionBean option;

    @Bindable
    protected java.lang.String value;

    /**
     * A boxed Integer that may be null. Unboxing a null getIndex result throws
     * NullPointerException.
     */
    @Bindable
    protected java.lang.Integer index;

    protected BaseChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ChoiceItemView choiceItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceItemView = choiceItemView;
    }

    public abstract void setOption(@Nullable WkOptionBean option);

    @Nullable
    public WkOptionBean getOption() {
        return option;
    }

    public abstract void setValue(@Nullable java.lang.String value);

    @Nullable
    public java.lang.String getValue() {
        return value;
    }

    /**
     * Abstract like the other two setters; the three variables are set independently, so any of
     * them can still be null when the others are set.
     */
    public abstract void setIndex(@Nullable java.lang.Integer index);

    @Nullable
    public java.lang.Integer getIndex() {
        return index;
    }
}
