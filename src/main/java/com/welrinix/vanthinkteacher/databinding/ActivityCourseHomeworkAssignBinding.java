/*
 * Stores the views of a form-like layout, together with one included title binding. The views are
 * a name input, a radio group with two radio buttons, course and topic rows, save and delete
 * texts, and several labels. A subclass finds each view and passes it to the protected
 * constructor, which only assigns the fields and registers the included binding. The class
 * declares no bound variables and no setters, so any values shown in these views come from code
 * that uses the fields directly.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCourseHomeworkAssignBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomButtonContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCourseContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clModeContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNameContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopicContainer;

  @NonNull
  public final android.widget.TextView delete;

  /**
   * This is the only editable view in the binding. Nothing in this class reads its text back, so
   * callers must take the typed value from etName themselves.
   */
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final com.welrinix.vanthinkteacher.databinding.ImageTextBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivTopicArrow;

  /**
   * The checked state lives in the widget itself; this binding neither reads nor sets it.
   */
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton rbFree;

  @NonNull
  public final android.widget.RadioButton rbStander;

  @NonNull
  public final android.widget.TextView tvCourse;

  @NonNull
  public final android.widget.TextView tvCourseSelect;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvMode;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvTopic;

  /**
   * The field is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View view;

  /**
   * The arguments arrive in the same order as the fields are declared. _localFieldCount goes
   * straight to the base class, which uses it to size its field-listener storage. No argument is
   * checked for null.
   */
  protected ActivityCourseHomeworkAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomButtonContainer,
      androidx.constraintlayout.widget.ConstraintLayout clCourseContainer,
      androidx.constraintlayout.widget.ConstraintLayout clModeContainer,
      androidx.constraintlayout.widget.ConstraintLayout clNameContainer,
      androidx.constraintlayout.widget.ConstraintLayout clTopicContainer,
      android.widget.TextView delete,
      android.widget.EditText etName,
      com.welrinix.vanthinkteacher.databinding.ImageTextBinding includeTitle,
      android.widget.ImageView ivArrow,
      android.widget.ImageView ivTopicArrow,
      android.widget.RadioGroup radioGroup,
      android.widget.RadioButton rbFree,
      android.widget.RadioButton rbStander,
      android.widget.TextView tvCourse,
      android.widget.TextView tvCourseSelect,
      android.widget.TextView tvHint,
      android.widget.TextView tvIntro,
      android.widget.TextView tvMode,
      android.widget.TextView tvName,
      android.widget.TextView tvSave,
      android.widget.TextView tvTopic,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonContainer = bottomButtonContainer;
    this.clCourseContainer = clCourseContainer;
    this.clModeContainer = clModeContainer;
    this.clNameContainer = clNameContainer;
    this.clTopicContainer = clTopicContainer;
    this.delete = delete;
    this.etName = etName;
    this.includeTitle = includeTitle;
    // This is placed right after includeTitle is assigned, because it works on the field. It makes
    // the title binding's rebind requests flow through this parent.
    setContainedBinding(this.includeTitle);
    this.ivArrow = ivArrow;
    this.ivTopicArrow = ivTopicArrow;
    this.radioGroup = radioGroup;
    this.rbFree = rbFree;
    this.rbStander = rbStander;
    this.tvCourse = tvCourse;
    this.tvCourseSelect = tvCourseSelect;
    this.tvHint = tvHint;
    this.tvIntro = tvIntro;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTopic = tvTopic;
    this.view = view;
  }
}
