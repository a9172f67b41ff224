/*
 * Empty event; Ai2ListFragment reloads its list whenever one is observed.
 */
package com.welrinix.teacher.ui.ai2

class RefreshEvent
