/*
 * Holds the four text views of a dialog layout, which are a cancel action, a confirm button, body
 * text and a title. It declares no bindable variables, so it only carries view references.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class  DialogSplashGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * A concrete subclass looks up these views and passes them in. They are kept in final fields.
   */
  protected DialogSplashGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirmButton, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirmButton = confirmButton;
    this.content = content;
    this.title = title;
  }
}
