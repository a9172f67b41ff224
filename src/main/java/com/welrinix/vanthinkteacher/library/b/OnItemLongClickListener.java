package com.welrinix.vanthinkteacher.library.b;

/**
 * The same listener as library.listener.OnItemLongClickListener, under the package some screens import.
 */
public interface OnItemLongClickListener extends com.welrinix.vanthinkteacher.library.listener.OnItemLongClickListener {
}
