/*
 * ButterKnife view binding for a word-list row holder. The constructor finds five views in the row
 * by id and stores them in the holder's fields. It fails if a view is missing or has the wrong
 * type. unbind clears those fields, and it may run only once.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class WordGameFragment$WordAdapter$Holder_ViewBinding implements Unbinder {
   private WordGameFragment.WordAdapter.Holder target;

   @UiThread
   public WordGameFragment$WordAdapter$Holder_ViewBinding(WordGameFragment.WordAdapter.Holder target, View source) {
      this.target = target;
      // The quoted field name appears in the exception message when the view is missing or has the
      // wrong type.
      target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
      target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
      target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
      target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
      target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      WordGameFragment.WordAdapter.Holder target = this.target;
      // A second unbind finds target already null and throws.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.word = null;
         target.remove = null;
         target.explain = null;
         target.index = null;
         target.audio = null;
      }
   }
}
