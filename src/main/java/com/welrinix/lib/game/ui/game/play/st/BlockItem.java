/*
 * Observable data-binding model holding a block's text and an integer state that starts at -1.
 * Each setter stores the value and then notifies the matching BR property, so bound views refresh.
 */
package com.welrinix.lib.game.ui.game.play.st;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.welrinix.lib.game.BR;


public class BlockItem extends BaseObservable {

  private String text;
  private int state = -1;

  public BlockItem(String text) {
    this.text = text;
  }

  @Bindable
  public String getText() {
    return text;
  }

  @Bindable
  public int getState() {
    return state;
  }

  public void setText(String text) {
    this.text = text;
    notifyPropertyChanged(BR.text);
  }

  public void setState(int state) {
    this.state = state;
    notifyPropertyChanged(BR.state);
  }
}
