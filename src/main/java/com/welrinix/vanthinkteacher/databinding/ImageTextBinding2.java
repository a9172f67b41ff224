package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon, a content text and a time text. The references are final and fixed once the
 * constructor has run, and no bindable variables are declared.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icInfo;
    @NonNull
    public final android.widget.TextView textContent;
    @NonNull
    public final android.widget.TextView textTime;
    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView icInfo, android.widget.TextView textContent,
        android.widget.TextView textTime) {
      super(_bindingComponent, _root, _localFieldCount);
      this.icInfo = icInfo;
      this.textContent = textContent;
      this.textTime = textTime;
    }
}
