/*
 * Reports a click on a child view inside a list row, with the row's position.
 */
package com.welrinix.vanthinkteacher.widget.listener;

import android.view.View;

public interface OnItemChildClickListener {

    void onItemChildClick(View view, int position);
}
