package com.welrinix.lib.core;

/**
 * Binding variable ids of lib.core. Its adapters set variables on the app module's bindings, so
 * the ids are the app's (com.welrinix.vanthinkteacher.BR).
 */
public class BR {
  public static final int _all = 0;

  // The view models' own property (BaseViewModel's message event): no app binding declares it, so
  // it takes the first id after the app's.
  public static final int event = 100;

  public static final int index = 29;

  public static final int item = 34;
}
