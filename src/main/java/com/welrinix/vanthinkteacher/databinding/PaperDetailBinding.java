/*
 * Holds the views of a paper detail screen: top and bottom containers, a RecyclerView, a status
 * bar placeholder, title and score texts, an included title bar and seven DrawableTextView views,
 * plus one bindable PaperDetailBean. Callers can use either setPaperDetail or setItem, because
 * setItem just delegates to the abstract setter. getItem reads mPaperDetail back.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.paper.PaperDetailBean;
import com.welrinix.vanthinkteacher.widgets.DrawableTextView;
import com.welrinix.vanthinkteacher.widgets.PlaceHolderStatusBar;

public abstract class PaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final DrawableTextView btnEdit;

  @NonNull
  public final DrawableTextView btnShare;

  @NonNull
  public final DrawableTextView btnDelete;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final DrawableTextView tvLabeling;

  @NonNull
  public final DrawableTextView btnSubmit;

  @NonNull
  public final DrawableTextView tvCollect;

  @NonNull
  public final DrawableTextView btnExport;

  @Bindable
  protected PaperDetailBean mPaperDetail;

  protected PaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout clBottomContainer, ConstraintLayout clTopContainer,
      ImageTextBinding includeTitle, RecyclerView rv, PlaceHolderStatusBar statusBar,
      DrawableTextView btnEdit, DrawableTextView btnShare, DrawableTextView btnDelete,
      TextView titleText, TextView scoreText, DrawableTextView tvLabeling,
      DrawableTextView btnSubmit, DrawableTextView tvCollect, DrawableTextView btnExport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.clBottomContainer = clBottomContainer;
    this.clTopContainer = clTopContainer;
    this.includeTitle = includeTitle;
    // Links the included title bar to this binding, so its rebind requests run through this
    // parent.
    setContainedBinding(this.includeTitle);
    this.rv = rv;
    this.statusBar = statusBar;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.btnDelete = btnDelete;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.tvLabeling = tvLabeling;
    this.btnSubmit = btnSubmit;
    this.tvCollect = tvCollect;
    this.btnExport = btnExport;
  }

  /**
   * Abstract; the subclass decides how storing the detail leads to a rebind, and mPaperDetail
   * stays null until it is set.
   */
  public abstract void setPaperDetail(@Nullable PaperDetailBean paperDetail);

  /**
   * Alias under the generic name item, so code that binds by that name can pass a PaperDetailBean;
   * it adds no logic, and any rebind comes from setPaperDetail.
   */
  public void setItem(@Nullable PaperDetailBean item) {
    setPaperDetail(item);
  }

  /**
   * Returns the value stored through setPaperDetail, or null before any call; this class has no
   * getPaperDetail.
   */
  @Nullable
  public PaperDetailBean getItem() {
    return mPaperDetail;
  }
}
