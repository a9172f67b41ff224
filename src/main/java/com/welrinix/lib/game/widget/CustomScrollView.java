/*
 * Scroll view that forwards each scroll change to a single optional listener, passing itself and
 * the new vertical offset.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

  private OnScrollChangedListener scrollListener;

  public CustomScrollView(Context context) {
    super(context);
  }

  public CustomScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Replaces any earlier listener; passing null stops notifications.
   */
  public void setScrollViewListener(OnScrollChangedListener scrollViewListener) {
    this.scrollListener = scrollViewListener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // Only the new top offset t is reported; the horizontal offset and the old values are dropped.
    if (scrollListener != null) {
      scrollListener.onScrolled(this, t);
    }
  }

  public interface OnScrollChangedListener {
    void onScrolled(View scrollView, int y);
  }
}
