/*
 * Subclass of GameFragmentFactory with an empty body, so it only inherits.
 */
package com.welrinix.lib.game.ui.game.play.base;

public class GameFactoryDefault extends GameFragmentFactory {}
