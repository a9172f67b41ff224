/*
 * Binds clicks on the fb_add_label view to LabelManageListFragment.onClick through Butter Knife's
 * debouncing listener, on top of the bindings made by RefreshFragment_ViewBinding. It keeps the
 * target and the view so that unbind can detach the listener.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;

public class LabelManageListFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private LabelManageListFragment target;
  
  private View viewFbAddLabel;
  
  @UiThread
  public LabelManageListFragment_ViewBinding(final LabelManageListFragment target, View source) {
    super(target, source);
    
    this.target = target;
    
    View view;
    // findRequiredView fails if the layout lacks fb_add_label; the text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.fb_add_label, "method 'onClick'");
    viewFbAddLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
  
  @Override
  public void unbind() {
    // unbind may run only once: target is set to null first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    
    viewFbAddLabel.setOnClickListener(null);
    viewFbAddLabel = null;
    
    super.unbind();
  }
}
