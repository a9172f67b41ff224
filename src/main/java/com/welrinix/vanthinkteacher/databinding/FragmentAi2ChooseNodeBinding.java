/*
 * Holds the views of a screen with three RecyclerViews, a CheckBox, a Button, a Guideline, a mask
 * view and several TextViews. A concrete subclass finds the views, and the constructor stores them
 * in final fields. No bindable variables or included bindings are declared, so there is nothing to
 * register as a contained binding, and all updates are made directly on these fields.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAi2ChooseNodeBinding extends ViewDataBinding {

    @NonNull public final ConstraintLayout actionPanel;
    @NonNull public final LinearLayout btn;
    @NonNull public final TextView cancel;
    @NonNull public final CheckBox cbSelect;
    @NonNull public final TextView chooseBook;
    @NonNull public final TextView chooseClass;
    @NonNull public final TextView scoreText;
    @NonNull public final androidx.constraintlayout.widget.Guideline guideLine;
    @NonNull public final android.view.View mask;
    @NonNull public final RecyclerView rv;
    @NonNull public final TextView sureEvaluate;
    @NonNull public final RecyclerView tagRv;
    @NonNull public final TextView timeText;
    @NonNull public final Button unify;
    @NonNull
    public final RecyclerView jalderaList;

    /**
     * The view parameters follow the same order as the field declarations. A subclass must pass
     * arguments in exactly that order, because several parameters share a type: swapping two
     * TextViews or two RecyclerViews would compile but wire the wrong views.
     */
    protected FragmentAi2ChooseNodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionPanel,
                                    LinearLayout btn, TextView cancel, CheckBox cbSelect, TextView chooseBook,
                                    TextView chooseClass, TextView scoreText, androidx.constraintlayout.widget.Guideline guideLine, android.view.View mask,
                                    RecyclerView rv, TextView sureEvaluate, RecyclerView tagRv,
                                    TextView timeText, Button unify,
                                    RecyclerView jalderaList) {
        // The local field count is passed on unchanged to ViewDataBinding, which sizes its
        // observed-field tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionPanel = actionPanel;
        this.btn = btn;
        this.cancel = cancel;
        this.cbSelect = cbSelect;
        this.chooseBook = chooseBook;
        this.chooseClass = chooseClass;
        this.scoreText = scoreText;
        this.guideLine = guideLine;
        this.mask = mask;
        this.rv = rv;
        this.sureEvaluate = sureEvaluate;
        this.tagRv = tagRv;
        this.timeText = timeText;
        this.unify = unify;
        this.jalderaList = jalderaList;
    }
}
