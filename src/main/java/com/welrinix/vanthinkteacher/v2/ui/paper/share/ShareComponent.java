/*
 * The injection contract for the share screen: inject fills the activity's presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

public interface ShareComponent {
  void inject(ShareActivity activity);
}
