/*
 * Binding base for a history-query layout. It holds a RecyclerView, a root ConstraintLayout, a
 * clear ImageView and a query TextView, plus a bindable HisQueryBean, mHisQuery, for a subclass to
 * set and display.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryQueryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView tvClear;
    @NonNull
    public final android.widget.TextView queryText;
    protected HistoryQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rv,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.ImageView tvClear,
        android.widget.TextView queryText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rv = rv;
      this.rootLayout = rootLayout;
      this.tvClear = tvClear;
      this.queryText = queryText;
    }
    @Bindable
    protected com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean mHisQuery;
}
