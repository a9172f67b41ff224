package com.welrinix.lib.game.ui.paper;

/**
 * Carries no data. The type itself is the signal on the EventBus.
 */
public class PaperSubmittedEvent {
  // posted after a paper has been submitted successfully
}
