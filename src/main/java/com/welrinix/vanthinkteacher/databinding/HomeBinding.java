/*
 * Holds the list and two text views of a test bank home layout, plus a bindable
 * TestBankHomePageBean for subclasses to assign. getHomePage only reads it back.
 */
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
  public final RecyclerView rvInner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSelectedLabel;

  @Bindable
  protected TestBankHomePageBean mTestBankHomePage;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInner, TextView titleText, TextView tvSelectedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInner = rvInner;
    this.titleText = titleText;
    this.tvSelectedLabel = tvSelectedLabel;
  }

  @Nullable
  public TestBankHomePageBean getHomePage() {
    return mTestBankHomePage;
  }
}
