/*
 * Reports a long click on a child view of a list row, with that row's position.
 */
package com.welrinix.vanthinkteacher.widget.listener;

import android.view.View;

public interface OnItemChildLongClickListener {

    void onItemChildLongClick(View view, int position);
}
