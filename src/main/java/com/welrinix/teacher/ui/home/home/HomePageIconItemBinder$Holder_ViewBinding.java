/*
 * Connects a HomePageIconItemBinder.Holder to its item layout: the constructor finds five views by
 * id and stores them in the holder's fields, and unbind() clears them again. ButterKnife.bind in
 * the Holder constructor creates an instance of this class.
 */
package com.welrinix.teacher.ui.home.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.vanthinkteacher.R;

import butterknife.internal.Utils;

public class HomePageIconItemBinder$Holder_ViewBinding implements Unbinder {
  private HomePageIconItemBinder.Holder target;

  @UiThread
  public HomePageIconItemBinder$Holder_ViewBinding(HomePageIconItemBinder.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.reminderText = Utils.findRequiredViewAsType(source, R.id.reminder_text, "field 'reminderText'", TextView.class);
    target.reminderSmall = Utils.findRequiredViewAsType(source, R.id.reminder_small, "field 'reminderSmall'", ImageView.class);
    target.reminderImg = Utils.findRequiredViewAsType(source, R.id.reminder_img, "field 'reminderImg'", ImageView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageIconItemBinder.Holder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeText = null;
    target.reminderText = null;
    target.reminderSmall = null;
    target.reminderImg = null;
    target.notice = null;
  }
}
