/*
 * Static helpers that show or hide the soft keyboard for a view through InputMethodManager, and
 * test whether a touch lies outside an EditText's bounds.
 */
package com.welrinix.vanthinkteacher.library.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘操作
 *
 */
public class KeyboardUtils {


  public static void showKeyboard(View eTContent) {
    InputMethodManager imm =
        (InputMethodManager) eTContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(eTContent, InputMethodManager.SHOW_FORCED);
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
        InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  public static void hideKeyboard(View view) {
    InputMethodManager imm =
        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Uses the view's window token, so the view must be attached to a window for the hide to reach
    // it.
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /*
   * 判断触摸点是否落在输入框之外
   */

  public static boolean isTouchOutside(View keyboardContainer, MotionEvent event) {
    if (keyboardContainer != null) {
      // A null view, or any view that is not an EditText, gives false, meaning the touch is not
      // treated as outside.
      if (keyboardContainer instanceof EditText) {
        int[] location    = {0, 0};
        int   editTextTop = 0, editTextBottom = 0;
        int   editTextLeft = 0, editTextRight = 0;

                // 获取输入框当前的location位置
        keyboardContainer.getLocationInWindow(location);

                // 此时location[]是刚才的左、上的坐标
        editTextLeft = location[0];
        editTextTop = location[1];
                // 计算输入框右下坐标，这里的高和宽是基于输入框的
        editTextBottom = editTextTop + keyboardContainer.getHeight();
        editTextRight = editTextLeft + keyboardContainer.getWidth();

        // Bounds are strict, so a touch exactly on an edge counts as outside; for example, with
        // left 10 and width 100, an x of 10 or 110 returns true.
        return !(event.getX() > editTextLeft && event.getX() < editTextRight
                && event.getY() > editTextTop && event.getY() < editTextBottom);
      }
    }
    return false;
  }


}
