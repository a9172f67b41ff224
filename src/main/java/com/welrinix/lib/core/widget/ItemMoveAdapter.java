/*
 * Lets an adapter receive drag-reorder moves from ItemTouchCallback as adapter positions.
 */
package com.welrinix.lib.core.widget;

public interface ItemMoveAdapter {

    void onItemMove(int fromPosition, int toPosition);
}
