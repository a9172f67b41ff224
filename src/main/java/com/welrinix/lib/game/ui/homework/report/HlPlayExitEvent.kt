package com.welrinix.lib.game.ui.homework.report

/**
 * Posted on the event bus when the player leaves the listening practice, so that its report
 * loads again.
 */
class HlPlayExitEvent
