/*
 * Lets the drag callback ask an adapter to move one item from one position to another.
 */
package com.welrinix.lib.game.widget.drag;

public interface DragAdapter {

    void moveItem(int from, int to);
}
