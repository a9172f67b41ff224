/*
 * Holds typed references to the views of a bill screen layout: a title include, a pager with an
 * indicator, a list, a select checkbox and several action views. Subclasses look the views up and
 * pass them to the protected constructor in a fixed order, and the final fields are set once
 * there.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.IndicatorView;
import com.welrinix.vanthinkteacher.widgets.BroadcastViewPaper;

public abstract class BillBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView dec;

  @NonNull
  public final ConstraintLayout headContainer;

  /**
   * A nested binding for an included layout rather than a plain view, and the only field the
   * constructor links as a child binding.
   */
  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sureEvaluate;

  @NonNull
  public final ImageView textArrow;

  @NonNull
  public final Button unify;

  @NonNull
  public final BroadcastViewPaper vp;

  /**
   * The views arrive by position. Several neighbours share a type (cancel, dec, name
   * and sureEvaluate are all TextView), so passing them in a different order compiles and casts fine
   * but binds the wrong view.
   */
  protected BillBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btn, TextView cancel, CheckBox cbSelect, TextView dec,
      ConstraintLayout headContainer, ImageTextBinding includeTitle, IndicatorView indicator,
      TextView name, RecyclerView rv, TextView sureEvaluate, ImageView textArrow,
      Button unify, BroadcastViewPaper vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cancel = cancel;
    this.cbSelect = cbSelect;
    this.dec = dec;
    this.headContainer = headContainer;
    this.includeTitle = includeTitle;
    // Registering the included binding as a child ties it to this binding. The other arguments are
    // plain views and need no such step.
    setContainedBinding(this.includeTitle);
    this.indicator = indicator;
    this.name = name;
    this.rv = rv;
    this.sureEvaluate = sureEvaluate;
    this.textArrow = textArrow;
    this.unify = unify;
    this.vp = vp;
  }
}
