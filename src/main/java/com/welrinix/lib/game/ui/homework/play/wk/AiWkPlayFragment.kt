/*
 * Feeds the shared word pages from the activity-scoped AiWkPlayViewModel, which must therefore
 * implement WkPlayHost.
 */
package com.welrinix.lib.game.ui.homework.play.wk

import androidx.lifecycle.ViewModelProvider
import com.welrinix.lib.game.ui.ai.AiWkPlayViewModel
import java.util.Objects

class AiWkPlayFragment : BaseWkPlayFragment() {

    override fun createPlayHost(): WkPlayHost {
        return ViewModelProvider(Objects.requireNonNull(activity!!)).get(AiWkPlayViewModel::class.java)
    }

}
