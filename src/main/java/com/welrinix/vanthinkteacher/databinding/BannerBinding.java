/*
 * Abstract data-binding holder for a banner-style layout: the constructor receives views that have
 * already been located and stores each one in a public final field, so callers reach a
 * BroadcastViewPaper, an IndicatorView, a RecyclerView, the buttons and the text views directly.
 * One member, includeTitle, is a nested binding rather than a view, and the constructor registers
 * it with this parent binding. Because the class is abstract, a subclass has to supply the located
 * views and all binding logic.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.IndicatorView;
import com.welrinix.vanthinkteacher.widgets.BroadcastViewPaper;

public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final Button unify;
    @NonNull
    public final TextView sureEvaluate;
    @NonNull
    public final BroadcastViewPaper vp;
    @NonNull
    public final LinearLayout btn;
    @NonNull
    public final ConstraintLayout headContainer;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageTextLayoutBinding includeTitle;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView cancel;

    protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btn, TextView cancel, ImageView iconImage,
        TextView summaryText, ConstraintLayout headContainer, ImageTextLayoutBinding includeTitle,
        IndicatorView indicator, RecyclerView rv, TextView sureEvaluate, Button unify,
        BroadcastViewPaper vp) {
        // Passes _localFieldCount straight to ViewDataBinding, which sizes its tracking of
        // observable fields from it; the view assignments that follow do not depend on it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.cancel = cancel;
        this.iconImage = iconImage;
        this.summaryText = summaryText;
        this.headContainer = headContainer;
        this.includeTitle = includeTitle;
        // Runs after includeTitle is assigned because it passes that field; earlier it would pass
        // null. Registration makes the nested binding's pending changes run when this binding
        // executes its own.
        setContainedBinding(this.includeTitle);
        this.indicator = indicator;
        this.rv = rv;
        this.sureEvaluate = sureEvaluate;
        this.unify = unify;
        this.vp = vp;
    }
}
