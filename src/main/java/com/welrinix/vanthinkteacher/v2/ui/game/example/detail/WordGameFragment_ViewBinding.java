/*
 * ButterKnife view binding for WordGameFragment. After the base binding runs, it stores the rv
 * view in mRv and fails if the view is missing. unbind clears mRv, then the base bindings, and
 * throws if it is called twice.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class WordGameFragment_ViewBinding extends BaseAppFragment_ViewBinding {
   private WordGameFragment target;

   @UiThread
   public WordGameFragment_ViewBinding(WordGameFragment target, View source) {
      super(target, source);
      this.target = target;
      target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      WordGameFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mRv = null;
         // The base bindings are cleared only after this class's own field.
         super.unbind();
      }
   }
}
