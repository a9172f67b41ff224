/*
 * Binding base that only holds three views of its layout, an arrow ImageView and two TextViews,
 * and has no variables. A subclass resolves the views and passes them to the constructor, which
 * stores them in order.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView arrow, android.widget.TextView text1,
        android.widget.TextView text2) {
      super(_bindingComponent, _root, _localFieldCount);
      this.arrow = arrow;
      this.text1 = text1;
      this.text2 = text2;
    }
}
