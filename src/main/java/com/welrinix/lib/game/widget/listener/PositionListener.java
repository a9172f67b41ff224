/*
 * Callback that receives a new integer position whenever it changes.
 */
package com.welrinix.lib.game.widget.listener;

public interface PositionListener {
    void onPositionChanged(int position);
}
