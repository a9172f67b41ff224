/*
 * Keyboard and touch helpers: hideKeyboard closes the soft keyboard for the view's window.
 * isTouchOutside tells whether a touch falls outside an EditText's bounds in window coordinates.
 */
package com.welrinix.vanthinkteacher.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ViewUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isTouchOutside(View v, MotionEvent event) {
        boolean isTouchOutsideFlag = false;
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges are exclusive, so a touch exactly on the border counts as outside. For a null
            // or non-EditText view the result stays false.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
            } else {
                //若不在此范围内则为不在输入框内
                isTouchOutsideFlag = true;
            }
        }
        return isTouchOutsideFlag;
    }
}
