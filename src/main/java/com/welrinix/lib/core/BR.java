package com.welrinix.lib.core;

/**
 * Binding variable ids of lib.core. Its adapters set variables on the app module's bindings, so
 * the ids are the app's (com.welrinix.vanthinkteacher.BR); event, which only lib.core's base view model announces,
 * takes the id after lib.game's.
 */
public class BR {
  public static final int _all = 0;

  public static final int event = 167;

  // The share screen's handler variable, which no app or lib.game binding declares.
  public static final int handler = 168;

  public static final int index = 29;

  public static final int item = 34;

  // lib.game's id: many of its row bindings take the row's index under this name.
  public static final int position = 140;
}
