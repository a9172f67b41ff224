package com.welrinix.lib.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.share.ShareActivity;
import com.welrinix.lib.core.widget.StatusLayout;

/**
 * Holds the share overlay (core_activity_share): the image, the mask over it, the status layout
 * and the handler whose onViewClick the share buttons call.
 */
public abstract class ShareActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final View mask;

  @NonNull
  public final StatusLayout statusLayout;

  @Nullable
  protected ShareActivity mHandler;

  protected ShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View mask, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mask = mask;
    this.statusLayout = statusLayout;
  }

  public abstract void setHandler(@Nullable ShareActivity handler);

  @Nullable
  public ShareActivity getHandler() {
    return mHandler;
  }
}
