/*
 * Abstract binding base for an edit form. The form has three input sections (label, name and
 * resource number), each with a container and a hint view, plus title views, a help view, a
 * RecyclerView and an included ImageTextBinding. The constructor stores each view in a final field
 * and registers the included binding as a contained child of this one. No bindable variables are
 * declared, so callers work through the fields.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView labelHint;

  /**
   * name is an EditText, so its content is user input rather than bound text.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final TextView nameHint;

  /**
   * resourceNum is also an editable field, paired with its own container and hint view.
   */
  @NonNull
  public final EditText resourceNum;

  @NonNull
  public final ConstraintLayout resourceNumContainer;

  @NonNull
  public final TextView resourceNumHint;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView help, ImageTextBinding includeTitle,
      TextView labelView, ConstraintLayout labelContainer, TextView labelHint, EditText name,
      ConstraintLayout nameContainer, TextView nameHint, EditText resourceNum,
      ConstraintLayout resourceNumContainer, TextView resourceNumHint, RecyclerView rv,
      TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.help = help;
    this.includeTitle = includeTitle;
    // This call must follow the assignment above, since it passes the field just set. Registering
    // links the title binding to this one, so a rebind request from the child is routed through
    // this parent.
    setContainedBinding(this.includeTitle);
    this.labelView = labelView;
    this.labelContainer = labelContainer;
    this.labelHint = labelHint;
    this.name = name;
    this.nameContainer = nameContainer;
    this.nameHint = nameHint;
    this.resourceNum = resourceNum;
    this.resourceNumContainer = resourceNumContainer;
    this.resourceNumHint = resourceNumHint;
    this.rv = rv;
    this.title1 = title1;
    this.title2 = title2;
  }
}
