package com.welrinix.lib.core;

/**
 * Holds the binding variable ids under the names the lib.core base classes read, each copied from
 * the BR field of the same spelling.
 */
public final class BindingIds {
    public static final int event = BR.event;
    public static final int index = BR.index;
    public static final int item = BR.item;
    public static final int position = BR.position;
}
