/*
 * Swaps the button's icon by state. State 1 shows the start image. State 2 shows a StatusDrawable
 * and disables the button. State 3 shows the end image. Any other value is stored and enables the
 * button, but leaves the image unchanged.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.util.AttributeSet;

import com.welrinix.lib.core.widget.StatusDrawable;
import com.welrinix.lib.game.R;

public class StatusFloatingActionButton extends FloatingActionButton {

  private int status = 1;
  private int startImageRes;
  private int endImageRes;
  private StatusDrawable statusDrawable;

  public StatusFloatingActionButton(Context context) {
    this(context, null);
  }

  public StatusFloatingActionButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StatusFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatusFloatingActionButton);
    startImageRes = a.getResourceId(R.styleable.StatusFloatingActionButton_startImg, 0);
    // Either resource id is 0 when its attribute is absent.
    endImageRes = a.getResourceId(R.styleable.StatusFloatingActionButton_endImg, 0);
    // The default of 30 is used as raw pixels and is not scaled by density.
    statusDrawable = new StatusDrawable(a.getDimensionPixelSize(R.styleable.StatusFloatingActionButton_size, 30));
    a.recycle();

    // The constructor applies the initial start state, so the start image shows from the outset.
    setStatus(status);
  }

  /**
   * 设置状态：1 开始，2 加载中，3 结束
   */
  public void setStatus(int status) {
    this.status = status;
    statusDrawable.reset();
    // Only the loading state blocks clicks.
    setEnabled(this.status != 2);
    switch (this.status) {
      case 1:
        setImageResource(startImageRes);
        break;
      case 2:
        setImageDrawable(statusDrawable);
        statusDrawable.reset();
        break;
      case 3:
        setImageResource(endImageRes);
        break;
      default:
        break;
    }
  }

  public int getStatus() {
    return status;
  }
}
