/*
 * Gives code direct, typed access to the views of one inflated layout: three image views, several
 * text views, ConstraintLayout containers, two RecyclerViews and the binding of an included
 * layout. It declares no bindable variables and no binding logic of its own. A subclass builds it
 * through the protected constructor. The constructor stores each view once in a final field and
 * then registers the included binding with this one, so the set of views is fixed for the life of
 * the object.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because ViewDataBinding leaves executeBindings, setVariable and the other rebind hooks
 * to a subclass; this class only adds the view fields those hooks would use.
 */
public abstract class CreateTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowAfterTime;

  @NonNull
  public final android.widget.ImageView arrowBeforeTime;

  @NonNull
  public final android.widget.ImageView arrowStartTime;

  @NonNull
  public final android.widget.TextView create;

  @NonNull
  public final android.widget.TextView help;

  /**
   * Not a view but a nested binding object; the included layout's views are reached through its
   * own fields, not through fields of this class.
   */
  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout objectContainer;

  /**
   * This class sets no adapter on either RecyclerView; that is left to the code holding the
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView objectRv;

  @NonNull
  public final android.widget.TextView objectTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendTimeChooseAfterContainer;

  @NonNull
  public final android.widget.TextView sendTimeChooseAfterText;

  @NonNull
  public final android.widget.TextView sendTimeChooseAfterTextTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendTimeChooseBeforeContainer;

  @NonNull
  public final android.widget.TextView sendTimeChooseBeforeText;

  @NonNull
  public final android.widget.TextView sendTimeChooseBeforeTextTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendTimeContainer;

  @NonNull
  public final android.widget.TextView sendTimeTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout startTimeChooseContainer;

  @NonNull
  public final android.widget.TextView startTimeChooseText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout startTimeContainer;

  @NonNull
  public final android.widget.TextView startTimeHint;

  @NonNull
  public final android.widget.TextView startTimeTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout timeDayContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timeDayRv;

  protected CreateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrowAfterTime,
      android.widget.ImageView arrowBeforeTime,
      android.widget.ImageView arrowStartTime,
      android.widget.TextView create,
      android.widget.TextView help,
      ImageTextBinding includeTitle,
      androidx.constraintlayout.widget.ConstraintLayout objectContainer,
      androidx.recyclerview.widget.RecyclerView objectRv,
      android.widget.TextView objectTitle,
      androidx.constraintlayout.widget.ConstraintLayout sendTimeChooseAfterContainer,
      android.widget.TextView sendTimeChooseAfterText,
      android.widget.TextView sendTimeChooseAfterTextTitle,
      androidx.constraintlayout.widget.ConstraintLayout sendTimeChooseBeforeContainer,
      android.widget.TextView sendTimeChooseBeforeText,
      android.widget.TextView sendTimeChooseBeforeTextTitle,
      androidx.constraintlayout.widget.ConstraintLayout sendTimeContainer,
      android.widget.TextView sendTimeTitle,
      androidx.constraintlayout.widget.ConstraintLayout startTimeChooseContainer,
      android.widget.TextView startTimeChooseText,
      androidx.constraintlayout.widget.ConstraintLayout startTimeContainer,
      android.widget.TextView startTimeHint,
      android.widget.TextView startTimeTitle,
      androidx.constraintlayout.widget.ConstraintLayout timeDayContainer,
      androidx.recyclerview.widget.RecyclerView timeDayRv) {
    // Java requires this call first; ViewDataBinding keeps the root view and binding component
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowAfterTime = arrowAfterTime;
    this.arrowBeforeTime = arrowBeforeTime;
    this.arrowStartTime = arrowStartTime;
    this.create = create;
    this.help = help;
    this.includeTitle = includeTitle;
    // Makes this binding the container of includeTitle, so rebind requests and
    // executePendingBindings calls on the included binding are forwarded here. It reads the field,
    // so it has to come after the assignment above.
    setContainedBinding(this.includeTitle);
    this.objectContainer = objectContainer;
    this.objectRv = objectRv;
    this.objectTitle = objectTitle;
    this.sendTimeChooseAfterContainer = sendTimeChooseAfterContainer;
    this.sendTimeChooseAfterText = sendTimeChooseAfterText;
    this.sendTimeChooseAfterTextTitle = sendTimeChooseAfterTextTitle;
    this.sendTimeChooseBeforeContainer = sendTimeChooseBeforeContainer;
    this.sendTimeChooseBeforeText = sendTimeChooseBeforeText;
    this.sendTimeChooseBeforeTextTitle = sendTimeChooseBeforeTextTitle;
    this.sendTimeContainer = sendTimeContainer;
    this.sendTimeTitle = sendTimeTitle;
    this.startTimeChooseContainer = startTimeChooseContainer;
    this.startTimeChooseText = startTimeChooseText;
    this.startTimeContainer = startTimeContainer;
    this.startTimeHint = startTimeHint;
    this.startTimeTitle = startTimeTitle;
    this.timeDayContainer = timeDayContainer;
    this.timeDayRv = timeDayRv;
  }
}
