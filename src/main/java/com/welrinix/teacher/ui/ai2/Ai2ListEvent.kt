/*
 * Declares Ai2ListEvent, an empty class with no fields or methods.
 */
package com.welrinix.teacher.ui.ai2

class Ai2ListEvent
