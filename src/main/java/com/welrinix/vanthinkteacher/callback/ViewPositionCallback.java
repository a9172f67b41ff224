/*
 * Declares a single callback that receives a view and an integer position.
 */
package com.welrinix.vanthinkteacher.callback;

import android.view.View;

public interface ViewPositionCallback {

    void onPositionClick(View view, int position);
}
