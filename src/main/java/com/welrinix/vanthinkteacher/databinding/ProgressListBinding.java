/*
 * Abstract holder for a progress list layout: a header with title, type, description, count and
 * arrow icon, a progress section with its text, and a RecyclerView. The constructor forwards the
 * base arguments to ViewDataBinding and stores each view a subclass passes in; it binds no data
 * and includes no other bindings.
 */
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

public abstract class ProgressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dec;

  @NonNull
  public final ConstraintLayout headContainer;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView num;

  @NonNull
  public final ProgressTextView progress;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final CornerTextView type;

  /**
   * The argument order here fixes which mapped view becomes each field, so a subclass must pass
   * them in exactly this sequence.
   */
  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dec, ConstraintLayout headContainer, ImageView arrowIcon, TextView num,
      ProgressTextView progress, ConstraintLayout progressContainer, TextView progressText,
      RecyclerView rv, TextView title, CornerTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dec = dec;
    this.headContainer = headContainer;
    this.arrowIcon = arrowIcon;
    this.num = num;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.rv = rv;
    this.title = title;
    this.type = type;
  }
}
