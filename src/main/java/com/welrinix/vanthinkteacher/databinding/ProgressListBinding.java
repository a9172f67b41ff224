package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.teacher.widget.ProgressTextView;

/**
 * Base of a list section with a title bar, progress and count texts, an empty-state text, a list,
 * a note and an action button. It has no included layouts, so nothing goes to setContainedBinding.
 * All views are final and assigned once, in constructor parameter order.
 */
public abstract class ProgressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressTextView progressText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final CornerTextView actionButton;

  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout topLayout, ImageView arrowIcon, TextView countText,
      ProgressTextView progressText, ConstraintLayout bottomLayout, TextView emptyText,
      RecyclerView listView, TextView noteText, CornerTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.arrowIcon = arrowIcon;
    this.countText = countText;
    this.progressText = progressText;
    this.bottomLayout = bottomLayout;
    this.emptyText = emptyText;
    this.listView = listView;
    this.noteText = noteText;
    this.actionButton = actionButton;
  }
}
