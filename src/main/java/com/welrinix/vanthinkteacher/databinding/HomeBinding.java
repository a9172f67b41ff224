package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.testbank.TestBankHomePageBean;

public abstract class HomeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView moreText;

  /**
   * No setter appears here, so this stays null until something assigns it.
   */
  @Bindable
  protected TestBankHomePageBean mHomePage;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, TextView headerText, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.headerText = headerText;
    this.moreText = moreText;
  }

  /**
   * May return null, so callers must check before reading the page data.
   */
  @Nullable
  public TestBankHomePageBean getHomePage() {
    return mHomePage;
  }
}
