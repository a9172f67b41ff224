/*
 * Callback interface that reports a new position as an int.
 */
package com.welrinix.lib.game.ui.game.play.base;

public interface GameCallback {
  void onPositionChanged(int position);
}
