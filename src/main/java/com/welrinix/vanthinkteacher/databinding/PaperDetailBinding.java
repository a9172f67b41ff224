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

/**
 * Paper detail screen. The only bindable variable is mPaperDetail, and all view fields are fixed
 * at construction.
 */
public abstract class PaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ImageTextBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final DrawableTextView btnPreview;

  @NonNull
  public final DrawableTextView btnSubmit;

  @NonNull
  public final DrawableTextView btnCopy;

  @NonNull
  public final DrawableTextView btnExport;

  /**
   * Assigned only through a subclass's setPaperDetail. getPaperDetail returns it as stored,
   * possibly null.
   */
  @Bindable
  protected PaperDetailBean mPaperDetail;

  protected PaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout bottomContainer, ConstraintLayout topContainer,
      ImageTextBinding headerBinding, RecyclerView recyclerView, PlaceHolderStatusBar statusBar,
      DrawableTextView btnEdit, DrawableTextView btnShare, DrawableTextView btnDelete,
      TextView titleText, TextView scoreText, DrawableTextView btnPreview,
      DrawableTextView btnSubmit, DrawableTextView btnCopy, DrawableTextView btnExport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
    this.headerBinding = headerBinding;
    // The included header becomes a contained binding and rebinds along with this one.
    setContainedBinding(this.headerBinding);
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.btnDelete = btnDelete;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.btnPreview = btnPreview;
    this.btnSubmit = btnSubmit;
    this.btnCopy = btnCopy;
    this.btnExport = btnExport;
  }

  /**
   * The implementing subclass decides how the value is stored and which views refresh.
   */
  public abstract void setPaperDetail(@Nullable PaperDetailBean paperDetail);

  @Nullable
  public PaperDetailBean getPaperDetail() {
    return mPaperDetail;
  }
}
