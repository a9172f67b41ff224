/*
 * Abstract binding base that holds seven views of an inflated layout as public final fields: three
 * ConstraintLayout containers, two TextViews and two RecyclerViews, all set once by the
 * constructor. It also holds one bindable page bean in mBean. Concrete subclasses decide how
 * setBean stores the bean and schedules work, and getBean reads it back.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBankHomeBase extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchHistoryContainer;

  @NonNull
  public final android.widget.TextView btnClearHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout labelContainer;

  @NonNull
  public final android.widget.TextView tvSelectedLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLabels;

  @Bindable
  protected com.welrinix.teacher.data.model.testbank.TestBankHomePageBean mBean;

  /**
   * Subclasses pass the views they found in the inflated layout, and each one is stored as given.
   * The first three arguments go to ViewDataBinding unchanged.
   */
  protected ActivityTestBankHomeBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout searchContainer,
      androidx.constraintlayout.widget.ConstraintLayout searchHistoryContainer,
      android.widget.TextView btnClearHistory,
      androidx.recyclerview.widget.RecyclerView rvHistory,
      androidx.constraintlayout.widget.ConstraintLayout labelContainer,
      android.widget.TextView tvSelectedLabel,
      androidx.recyclerview.widget.RecyclerView rvLabels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchContainer = searchContainer;
    this.searchHistoryContainer = searchHistoryContainer;
    this.btnClearHistory = btnClearHistory;
    this.rvHistory = rvHistory;
    this.labelContainer = labelContainer;
    this.tvSelectedLabel = tvSelectedLabel;
    this.rvLabels = rvLabels;
  }

  /**
   * In ActivityTestBankHomeBinding this stores the bean in mBean, sets a dirty bit, notifies
   * property id 14 and requests a rebind.
   */
  public abstract void setBean(@Nullable com.welrinix.teacher.data.model.testbank.TestBankHomePageBean bean);

  @Nullable
  public com.welrinix.teacher.data.model.testbank.TestBankHomePageBean getBean() {
    return mBean;
  }
}
