/*
 * Holds the two views of a word-item layout and the three bindable variables that a concrete
 * binding fills in: the word item, its index and a listener taking an integer.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class WordItemBindingBase extends ViewDataBinding {

@NonNull
    public final ConstraintLayout constraintRoot;
@NonNull
    public final TextView wordText;
    @Bindable
    protected YYTYLJModel.WordItem mWordItem;
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected Function1<Integer, Unit> mListener;

    protected WordItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintRoot
        , TextView wordText
    ) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observed local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.wordText = wordText;
    }

}
