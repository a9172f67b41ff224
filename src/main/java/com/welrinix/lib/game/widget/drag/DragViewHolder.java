/*
 * Implemented by view holders that react when a drag picks them up or releases them.
 */
package com.welrinix.lib.game.widget.drag;

public interface DragViewHolder {

    void onDragSelected(int actionState);

    void onDragClear();
}
