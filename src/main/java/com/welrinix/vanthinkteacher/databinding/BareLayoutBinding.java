/*
 * Abstract base binding that declares no views and only passes the component, root and local field
 * count to ViewDataBinding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BareLayoutBinding extends ViewDataBinding {
  protected BareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
