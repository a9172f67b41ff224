/*
 * Callbacks a ViewHolder implements to react when ItemTouchCallback drags and later clears it.
 */
package com.welrinix.lib.core.widget;

public interface ItemTouchHolder {

    void onItemSelected(int actionState);

    void onItemClear();

}
