/*
 * Abstract binding base for a detail item layout. It holds six view references and three bindable
 * values: the spModel, a text, and a Kotlin click callback that receives a View and a String. A
 * concrete subclass supplies the setters and the binding logic.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.yy.game.detail.YYSpModel;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYRoundCornerImageView;

abstract public class YyDetailBinding extends ViewDataBinding {

  @Bindable
  protected YYSpModel mSpModel;

  @Bindable
  protected String mText;

  @Bindable
  protected kotlin.jvm.functions.Function2<View, String, kotlin.Unit> mItemClickListener;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final YYRoundCornerImageView roundImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final com.welrinix.lib.game.widget.yy.AudioView ivMole;

  /**
   * Subclasses must pass the views in this parameter order, with thumbnail before audioView, which
   * differs from the order of the fields.
   */
  protected YyDetailBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView avatar, ImageView thumbnail, AudioView audioView, YYRoundCornerImageView roundImage,
      Space spacer, com.welrinix.lib.game.widget.yy.AudioView ivMole) {
    super(bindingComponent, root, localFieldCount);
    this.ivMole = ivMole;
    this.avatar = avatar;
    this.thumbnail = thumbnail;
    this.audioView = audioView;
    this.roundImage = roundImage;
    this.spacer = spacer;
  }

  public abstract void setSpModel(@Nullable YYSpModel spModel);

  public abstract void setItemClickListener(
      @Nullable kotlin.jvm.functions.Function2<View, String, kotlin.Unit> itemClickListener);
}
