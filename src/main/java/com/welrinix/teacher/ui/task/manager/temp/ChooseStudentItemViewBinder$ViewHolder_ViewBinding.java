/*
 * Connects a student row holder to its views: the constructor finds five views in the row by id
 * and stores them in the holder's fields, and unbind clears them again.
 */
package com.welrinix.teacher.ui.task.manager.temp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;

public class ChooseStudentItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ChooseStudentItemViewBinder.ViewHolder target;

  @UiThread
  public ChooseStudentItemViewBinder$ViewHolder_ViewBinding(ChooseStudentItemViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type, so the layout and the holder must agree.
    target.avatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.head, "field 'avatar'", ImageView.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    target.phone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'phone'", TextView.class);
    target.choose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", CheckBox.class);
    target.tags = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", MultipleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStudentItemViewBinder.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.avatar = null;
    target.name = null;
    target.phone = null;
    target.choose = null;
    target.tags = null;
  }
}
