/*
 * Gathers the views of an assignment layout. These include a name field, a radio group with two
 * radio buttons, two lists, a custom grid, several label and action texts, two bare views, and an
 * included binding kept under the name toolbar. The protected constructor, called by a subclass,
 * assigns each field from its argument and registers the included binding, so the rebinds of the
 * two stay linked. No bound variables or setters are declared, so code that uses the fields fills
 * these views itself.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeworkAssignBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomButtonContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clModeContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNameContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTimingContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTestBank;

  @NonNull
  public final android.widget.EditText etName;

  /**
   * Despite its prefix this field is a TextView, so ImageView calls such as setImageResource are
   * not available on it.
   */
  @NonNull
  public final android.widget.TextView ivTimeTip;

  /**
   * This is a nested ImageTextBinding, not a view. Its own views are reached through its fields.
   */
  @NonNull
  public final ImageTextBinding toolbar;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.RadioGroup rgAssignType;

  @NonNull
  public final android.widget.RadioButton rbFree;

  @NonNull
  public final android.widget.RadioButton rbStander;

  /**
   * rvClass and rvTiming are two separate lists, and each needs its own adapter and layout manager
   * set by the caller before it shows anything.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClass;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTiming;

  /**
   * This widget comes from another module's game package, and its layout rules are defined there,
   * not in this binding.
   */
  @NonNull
  public final com.welrinix.lib.game.widget.CustomGridLayout sendTimeContainer;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvMode;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * This is a TextView under a button name. Click handling must be attached by the caller.
   */
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.TextView tvSendTo;

  @NonNull
  public final android.widget.TextView tvTiming;

  @NonNull
  public final android.widget.TextView tvAddTime;

  @NonNull
  public final android.widget.TextView tvTopic;

  @NonNull
  public final android.view.View view;

  @NonNull
  public final android.view.View view2;

  /**
   * The argument order matches the field order. The caller passes each view found in the layout,
   * plus _localFieldCount for the base class's listener slots. Nothing is null-checked here.
   */
  protected ActivityHomeworkAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomButtonContainer,
      androidx.constraintlayout.widget.ConstraintLayout clModeContainer,
      androidx.constraintlayout.widget.ConstraintLayout clNameContainer,
      androidx.constraintlayout.widget.ConstraintLayout clTimingContainer,
      androidx.constraintlayout.widget.ConstraintLayout llTestBank,
      android.widget.EditText etName,
      android.widget.TextView ivTimeTip,
      ImageTextBinding toolbar,
      android.widget.ImageView ivArrow,
      android.widget.RadioGroup rgAssignType,
      android.widget.RadioButton rbFree,
      android.widget.RadioButton rbStander,
      androidx.recyclerview.widget.RecyclerView rvClass,
      androidx.recyclerview.widget.RecyclerView rvTiming,
      com.welrinix.lib.game.widget.CustomGridLayout sendTimeContainer,
      android.widget.TextView tvHint,
      android.widget.TextView tvIntro,
      android.widget.TextView tvMode,
      android.widget.TextView tvName,
      android.widget.TextView btnSubmit,
      android.widget.TextView tvSendTo,
      android.widget.TextView tvTiming,
      android.widget.TextView tvAddTime,
      android.widget.TextView tvTopic,
      android.view.View view,
      android.view.View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonContainer = bottomButtonContainer;
    this.clModeContainer = clModeContainer;
    this.clNameContainer = clNameContainer;
    this.clTimingContainer = clTimingContainer;
    this.llTestBank = llTestBank;
    this.etName = etName;
    this.ivTimeTip = ivTimeTip;
    this.toolbar = toolbar;
    // This comes after toolbar is assigned because it uses that field. The included binding then
    // routes its rebind requests through this parent.
    setContainedBinding(this.toolbar);
    this.ivArrow = ivArrow;
    this.rgAssignType = rgAssignType;
    this.rbFree = rbFree;
    this.rbStander = rbStander;
    this.rvClass = rvClass;
    this.rvTiming = rvTiming;
    this.sendTimeContainer = sendTimeContainer;
    this.tvHint = tvHint;
    this.tvIntro = tvIntro;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.btnSubmit = btnSubmit;
    this.tvSendTo = tvSendTo;
    this.tvTiming = tvTiming;
    this.tvAddTime = tvAddTime;
    this.tvTopic = tvTopic;
    this.view = view;
    this.view2 = view2;
  }
}
