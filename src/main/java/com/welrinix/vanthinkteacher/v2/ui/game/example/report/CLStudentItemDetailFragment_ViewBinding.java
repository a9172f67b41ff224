/*
 * ButterKnife view binding for CLStudentItemDetailFragment. After the base binding runs, it finds
 * the rich text view and the option container by id and stores them in the fragment's fields. It
 * fails if either view is missing or has the wrong type. unbind clears both fields, then the base
 * bindings, and throws if it is called a second time.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.RichTextView;

public class CLStudentItemDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
   private CLStudentItemDetailFragment target;

   @UiThread
   public CLStudentItemDetailFragment_ViewBinding(CLStudentItemDetailFragment target, View source) {
      super(target, source);
      this.target = target;
      target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", RichTextView.class);
      target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.option_container, "field 'mOptionContainer'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      CLStudentItemDetailFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mClContent = null;
         target.mOptionContainer = null;
         // The base bindings are cleared after this class's own fields.
         super.unbind();
      }
   }
}
