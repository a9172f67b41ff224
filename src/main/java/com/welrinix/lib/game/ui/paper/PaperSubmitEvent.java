/*
 * Empty event type with no fields or methods, carrying no data.
 */
package com.welrinix.lib.game.ui.paper;

public class PaperSubmitEvent {
}
