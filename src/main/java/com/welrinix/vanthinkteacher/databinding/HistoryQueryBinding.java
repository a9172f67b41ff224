package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryQueryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusEmptyContainer;
    @NonNull
    public final android.widget.ImageView statusEmptyIconImage;
    @NonNull
    public final android.widget.TextView statusEmptyTitleText;
    protected HistoryQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rv,
        androidx.constraintlayout.widget.ConstraintLayout statusEmptyContainer,
        android.widget.ImageView statusEmptyIconImage,
        android.widget.TextView statusEmptyTitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rv = rv;
      this.statusEmptyContainer = statusEmptyContainer;
      this.statusEmptyIconImage = statusEmptyIconImage;
      this.statusEmptyTitleText = statusEmptyTitleText;
    }
    @Bindable
    protected com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean mHisQuery;
}
