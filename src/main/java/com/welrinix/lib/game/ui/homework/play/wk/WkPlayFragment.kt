/*
 * Feeds the shared word pages from the activity-scoped WkPlayViewModel, used as the WkPlayHost.
 */
package com.welrinix.lib.game.ui.homework.play.wk

import androidx.lifecycle.ViewModelProvider
import java.util.Objects

class WkPlayFragment : BaseWkPlayFragment() {

    override fun createPlayHost(): WkPlayHost {
        return ViewModelProvider(Objects.requireNonNull(activity!!)).get(WkPlayViewModel::class.java)
    }

}
