/*
 * Gives typed access to the 25 views of one layout, among them three RecyclerViews, an EditText, a
 * Guideline, a plain View and a com.drake.brv PageRefreshLayout. It declares no bindable variables
 * and no behavior. The protected constructor stores each view once, and adapters, listeners and
 * text are left to the code holding the binding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract since ViewDataBinding's rebind hooks are left to a subclass.
 */
public abstract class FragmentAi2ChooseStudentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout actionPanel;

  @NonNull
  public final android.widget.TextView chooseBook;

  @NonNull
  public final android.widget.TextView chooseClass;

  @NonNull
  public final android.widget.TextView className;

  @NonNull
  public final android.widget.ImageView clear;

  /**
   * A Guideline draws nothing; code holding it can only move it by changing its position
   * constraints.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final android.view.View mask;

  @NonNull
  public final com.drake.brv.PageRefreshLayout page;

  @NonNull
  public final android.widget.ImageView question;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout reportContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * The only view in this class that takes typed input.
   */
  @NonNull
  public final android.widget.EditText search;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchContainer;

  @NonNull
  public final android.widget.TextView searchTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagRv;

  @NonNull
  public final android.widget.TextView termName;

  @NonNull
  public final android.widget.LinearLayout topContainer;

  /**
   * There are no tv13 or tv23 fields; only the six tv fields declared here exist, so code building
   * these names from numbers must skip the gaps.
   */
  @NonNull
  public final android.widget.TextView tv11;

  @NonNull
  public final android.widget.TextView tv12;

  @NonNull
  public final android.widget.TextView tv14;

  @NonNull
  public final android.widget.TextView tv21;

  @NonNull
  public final android.widget.TextView tv22;

  @NonNull
  public final android.widget.TextView tv24;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView jalderaList;

  /**
   * Parameter order follows the field order, ending with jalderaList. A subclass must pass views
   * in exactly this order, since a swap between same-typed parameters still compiles.
   */
  protected FragmentAi2ChooseStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout actionPanel,
      android.widget.TextView chooseBook,
      android.widget.TextView chooseClass,
      android.widget.TextView className,
      android.widget.ImageView clear,
      androidx.constraintlayout.widget.Guideline guideLine,
      android.view.View mask,
      com.drake.brv.PageRefreshLayout page,
      android.widget.ImageView question,
      androidx.constraintlayout.widget.ConstraintLayout reportContainer,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.EditText search,
      androidx.constraintlayout.widget.ConstraintLayout searchBox,
      androidx.constraintlayout.widget.ConstraintLayout searchContainer,
      android.widget.TextView searchTitle,
      androidx.recyclerview.widget.RecyclerView tagRv,
      android.widget.TextView termName,
      android.widget.LinearLayout topContainer,
      android.widget.TextView tv11,
      android.widget.TextView tv12,
      android.widget.TextView tv14,
      android.widget.TextView tv21,
      android.widget.TextView tv22,
      android.widget.TextView tv24,
      androidx.recyclerview.widget.RecyclerView jalderaList) {
    // Java requires the superclass call first; the root view and binding component are recorded
    // there before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPanel = actionPanel;
    this.chooseBook = chooseBook;
    this.chooseClass = chooseClass;
    this.className = className;
    this.clear = clear;
    this.guideLine = guideLine;
    this.mask = mask;
    this.page = page;
    this.question = question;
    this.reportContainer = reportContainer;
    this.rv = rv;
    this.search = search;
    this.searchBox = searchBox;
    this.searchContainer = searchContainer;
    this.searchTitle = searchTitle;
    this.tagRv = tagRv;
    this.termName = termName;
    this.topContainer = topContainer;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv14 = tv14;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv24 = tv24;
    this.jalderaList = jalderaList;
  }
}
