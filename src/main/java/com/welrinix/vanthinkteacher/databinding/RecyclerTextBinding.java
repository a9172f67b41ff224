/*
 * Binding base holding a RecyclerView and a school-name TextView from its layout, with no
 * variables. The constructor forwards the base-class arguments first and then stores both views.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView schoolName;
    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView schoolName) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rv = rv;
      this.schoolName = schoolName;
    }
}
