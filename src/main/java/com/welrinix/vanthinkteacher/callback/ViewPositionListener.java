/*
 * Declares one action callback that receives a view and a position index.
 */
package com.welrinix.vanthinkteacher.callback;

import android.view.View;

public interface ViewPositionListener {

    void onPositionAction(View v, int position);

}
