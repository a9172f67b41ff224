/*
 * Connects ClassInviteActivity to its layout. The constructor looks up the four view fields and
 * wires the share, copy link and copy code buttons to the activity's onViewClicked, and unbind
 * undoes both. The base binding is set up before these fields and released after them.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.invite;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class ClassInviteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassInviteActivity target;

  private View viewShare;

  private View viewCopyLink;

  private View viewCopyClassNum;

  @UiThread
  public ClassInviteActivity_ViewBinding(ClassInviteActivity target) {
    // With no explicit root, views are searched from the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassInviteActivity_ViewBinding(final ClassInviteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // change fails here instead of later with a null field.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.classNum = Utils.findRequiredViewAsType(source, R.id.class_num, "field 'classNum'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    viewShare = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_link, "method 'onViewClicked'");
    viewCopyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_class_num, "method 'onViewClicked'");
    viewCopyClassNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClassInviteActivity target = this.target;
    // The target is nulled first, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.className = null;
    target.classNum = null;
    target.hint = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the activity.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCopyLink.setOnClickListener(null);
    viewCopyLink = null;
    viewCopyClassNum.setOnClickListener(null);
    viewCopyClassNum = null;

    super.unbind();
  }
}
