/*
 * RecyclerView whose height grows with its content. onMeasure keeps the parent's width spec but
 * replaces the height spec with an AT_MOST bound so large that it never limits the height.
 */
package com.welrinix.lib.game.ui.game.play.st;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 高度随内容撑开的RecyclerView
 */
public class StRecyclerView extends RecyclerView {

  public StRecyclerView(Context context) {
    super(context);
  }

  public StRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public StRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    // 以AT_MOST和极大的尺寸测量高度，使高度随内容变化
    int customHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    // The right shift by two keeps the size within the 30 bits that MeasureSpec reserves for size,
    // since the top two bits hold the mode. That makes the bound 536870911 px.
    super.onMeasure(widthSpec, customHeightSpec);
  }
}
