package com.welrinix.vanthinkteacher.library.b;

/**
 * The same listener as library.listener.OnItemClickListener, under the package some screens import.
 */
public interface OnItemClickListener extends com.welrinix.vanthinkteacher.library.listener.OnItemClickListener {
}
