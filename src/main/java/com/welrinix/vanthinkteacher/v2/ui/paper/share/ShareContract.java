/*
 * An empty interface with no methods, constants or nested types.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

public interface ShareContract {
}
